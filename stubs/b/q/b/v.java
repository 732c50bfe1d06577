// Stand-in for AndroidX ListAdapter (a shrunk-build name): g is onBindViewHolder, h
// onCreateViewHolder and m submitList.
package b.q.b;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class v extends ListAdapter<Object, RecyclerView.ViewHolder> {
    protected v(q.d_2 diffCallback) {
        super(diffCallback);
    }

    public abstract void g(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder h(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    public void m(List list) {
        submitList(list);
    }
}
