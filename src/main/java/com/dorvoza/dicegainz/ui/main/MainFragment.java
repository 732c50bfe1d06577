/*
 * Inflates a pager screen with tabs, a toolbar and one floating button whose icon and click
 * handler follow the selected page. The MainViewModel is obtained lazily from the activity's
 * ViewModelStore, so it is shared at activity scope. Its selectedLift LiveData is observed for the
 * view's lifetime. onCreateView sets up these parts in order: binding, observer, pager adapter,
 * page callback, tab mediator, tab position and toolbar menu listener.
 */
package com.dorvoza.dicegainz.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerBinding;
import app.ui.BindingFragment;
import app.ui.main.RollAllClickListener;
import app.ui.main.LiftDeletedSnackbarObserver;
import app.ui.main.MainFragmentCallback;
import app.ui.main.MainPagerAdapter;
import app.ui.main.MainViewModel;
import app.ui.main.NavigateOnClickListener;
import app.ui.main.ToolbarMenuListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorvoza.dicegainz.R;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragment extends BindingFragment<PagerBinding> {
    
    public static final int DEFAULT_TAB = 0;
    
    /**
     * Nothing is created until getViewModel() first reads the value. The activity's store and
     * default factory are used, so every fragment of the same activity that asks for MainViewModel
     * this way gets the same instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    
    /**
     * Static accessor that throws through checkNotNull while binding is still null, that is before
     * onCreateView assigns it; the page callbacks rely on it because they run later.
     */
    public static final PagerBinding requireBinding(MainFragment fragment) {
        PagerBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding must be assigned here, before any requireBinding call below.
        binding = PagerBinding.inflate(inflater);
        
        // Tied to the view lifecycle, so observation stops when the view is destroyed even if the
        // fragment instance survives.
        getViewModel().selectedLift.observe(
                getViewLifecycleOwner(), new LiftDeletedSnackbarObserver(this));
    
        final ViewPager2 viewPager = binding.pager;
        
        viewPager.setAdapter(new MainPagerAdapter(this));
    
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                FloatingActionButton addButton = null;
                // Position 0 sets the casino icon with RollAllClickListener, and position 1 sets
                // the plus icon with NavigateOnClickListener; any other position leaves the button
                // as it was.
                switch (position) {
                    case 0:
                        addButton = requireBinding(MainFragment.this).addButton;
                        addButton.setImageDrawable(
                                AppCompatResources.getDrawable(
                                        MainFragment.this.requireContext(), R.drawable.ic_baseline_casino_24
                                )
                        );
                        addButton.setOnClickListener(
                                new RollAllClickListener(MainFragment.this));
                        break;
                    case 1:
                        addButton = requireBinding(MainFragment.this).addButton;
                        addButton.setImageDrawable(
                                AppCompatResources.getDrawable(
                                        MainFragment.this.requireContext(), R.drawable.ic_round_add_24));
                        addButton.setOnClickListener(
                                new NavigateOnClickListener(MainFragment.this));
                        break;
                }
            }
        
            @Override
            public void onPageScrollStateChanged(int state) {
                // The button hides while a swipe is settling and shows again once the pager is
                // idle; the dragging state is not handled, so the button stays visible while the
                // user drags.
                switch (state) {
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        requireBinding(MainFragment.this).addButton.hide();
                        break;
                    case ViewPager2.SCROLL_STATE_IDLE:
                        requireBinding(MainFragment.this).addButton.show();
                        break;
                }
            }
        };
        viewPager.registerOnPageChangeCallback(pageCallback);
    
        // Attach the tabs to the pager
        TabLayout tabs = requireBinding(this).tabs;
        ViewPager2 pager = requireBinding(this).pager;
        // MainFragmentCallback configures each tab. attach() must come after the pager's adapter
        // is set, because TabLayoutMediator refuses to attach to an adapterless pager.
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabs, pager, new MainFragmentCallback(this)
        );
        mediator.attach();
    
        // Moves the tab indicator and selection to the pager's current item with zero offset, for
        // example tab 0 on a fresh start.
        requireBinding(this).tabs.setScrollPosition(viewPager.getCurrentItem(), 0F, true,
                true);
        
        requireBinding(this).toolbar.setOnMenuItemClickListener(
                new ToolbarMenuListener(MainFragment.this));
        
        return requireBinding(this).root;
    }
    
    /**
     * The first call resolves the lazy value, and both providers call requireActivity, so this
     * needs the fragment to be attached.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }
}
