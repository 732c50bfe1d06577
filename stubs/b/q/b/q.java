// Stand-in for AndroidX DiffUtil (a shrunk-build name): d_2 is its ItemCallback, with a
// areContentsTheSame and b areItemsTheSame.
package b.q.b;

import androidx.recyclerview.widget.DiffUtil;

public final class q {
    private q() {}

    public abstract static class d_2 extends DiffUtil.ItemCallback<Object> {
        public abstract boolean a(Object oldItem, Object newItem);

        public abstract boolean b(Object oldItem, Object newItem);

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return b(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return a(oldItem, newItem);
        }
    }
}
