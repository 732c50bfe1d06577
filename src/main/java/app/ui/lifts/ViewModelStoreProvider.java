package app.ui.lifts;

import androidx.activity.ComponentActivity;

import b.k.b.m;
import androidx.lifecycle.ViewModelStore;

/**
 * Returns the view model store for a given fragment
 *
 * @param fragment the fragment to pull the store from
 */
public final class ViewModelStoreProvider extends d.j.b.j implements d.j.a.a {
    public final m fragment;

    public ViewModelStoreProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Uses the activity's store, so the view model lives as long as the activity rather than the
     * fragment.
     */
    @Override
    public Object a() {
        ComponentActivity requireActivity = fragment.j0();
        d.j.b.i.b(requireActivity, "requireActivity()");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        d.j.b.i.b(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
