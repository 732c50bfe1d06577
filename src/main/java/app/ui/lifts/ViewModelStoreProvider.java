package app.ui.lifts;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the view model store for a given fragment
 *
 * @param fragment the fragment to pull the store from
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Uses the activity's store, so the view model lives as long as the activity rather than the
     * fragment.
     */
    @Override
    public ViewModelStore invoke() {
        ComponentActivity requireActivity = fragment.requireActivity();
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        return viewModelStore;
    }
}
