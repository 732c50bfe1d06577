// Stand-in for AndroidX ViewModelProvider (a shrunk-build name): d_2 is its NewInstanceFactory,
// whose a is create.
package b.m;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class y {
    private y() {}

    public abstract static class d_2 extends ViewModelProvider.NewInstanceFactory {
        public abstract <T extends ViewModel> T a(Class<T> modelClass);

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return a(modelClass);
        }
    }
}
