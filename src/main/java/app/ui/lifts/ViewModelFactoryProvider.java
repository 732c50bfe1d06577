package app.ui.lifts;

import androidx.activity.ComponentActivity;

import b.k.b.m;
import androidx.lifecycle.ViewModelProvider;

/**
 * Returns the view model factory for a given fragment
 *
 * @param fragment the fragment to pull the factory from
 */
public final class ViewModelFactoryProvider extends d.j.b.j implements d.j.a.a {
    public final m fragment;

    public ViewModelFactoryProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Uses the activity's default factory, so LiftsViewModel is built through its no-argument
     * constructor.
     */
    @Override
    public Object a() {
        ComponentActivity requireActivity = fragment.j0();
        d.j.b.i.b(requireActivity, "requireActivity()");
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        d.j.b.i.b(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
