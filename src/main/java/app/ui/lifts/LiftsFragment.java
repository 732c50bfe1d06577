/*
 * Shows the lift list under a tag filter dropdown. onCreateView builds the binding, then wires the
 * view model both ways: tag names fill the dropdown, the filter text is written back into it, a
 * picked suggestion becomes the new filter, and each filtered lift list goes to the adapter.
 * Clicking a lift navigates to the editor with its id.
 */
package app.ui.lifts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.ui.BindingFragment;
import app.ui.main.MainToEditorDirections;

import androidx.navigation.NavDestination;

import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.database.Lift;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiftsFragment extends BindingFragment<ListBinding> {
    public static final int NO_ID = 0;

    /**
     * Resolved on the first getViewModel call; the store and factory come from the activity, so
     * the view model is scoped to the activity rather than to this fragment.
     */
    public final Lazy viewModel;

    public LiftsFragment() {
        super();
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(LiftsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the root is returned for the fragment manager to attach.
        View view = inflater.inflate(R.layout.lifts_fragment, null, false);
        // resId tracks the lookup in progress so the exception below names the first missing view.
        int resId = R.id.filter_bar;
        AutoCompleteTextView dropdown = (AutoCompleteTextView) view.findViewById(R.id.filter_bar);
        if (dropdown != null) {
            resId = R.id.lift_list;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.lift_list);
            if (recyclerView != null) {
                ListBinding binding = new ListBinding((LinearLayout) view, dropdown, recyclerView);
                // Set before the observers are registered, since their callbacks read binding and
                // require it non-null.
                this.binding = binding;
                // Tier list observer
                getViewModel().tagList.observe(getViewLifecycleOwner(), new TierListObserver(this));
                // Filter text observer
                getViewModel().liftsFilterText.observe(getViewLifecycleOwner(), new FilterTextObserver(this));
                // Dropdown onClickListener -> sets the value of the filter string
                ListBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                current.dropdown.setOnItemClickListener(new TagSuggestionClickListener(this));
                // Opens the editor for the clicked lift
                final class OpenEditor extends Lambda<Unit> implements Function1<Lift, Unit> {
                    @Override
                    public Unit invoke(Lift it) {
                        LiftsFragment fragment = LiftsFragment.this;
                        NavController navController = NavHostFragment.findNavController(fragment);
                        MainToEditorDirections directions = new MainToEditorDirections();
                        long liftId = it.id;
                        directions.arguments.put("liftId", liftId);
                        NavDestination destination = navController.getCurrentDestination();
                        // Navigates only while the current destination still offers the editor
                        // action; once a first click has left this screen, a repeated click is
                        // skipped.
                        if (destination != null && destination.getAction(R.id.action_mainFragment_to_editorFragment) != null) {
                            navController.navigate(directions);
                        }
                        return Unit.INSTANCE;
                    }

                    public OpenEditor() {
                        super(1);
                    }
                }
                LiftAdapter adapter = new LiftAdapter(new LiftAdapter.LiftClickHandler(new OpenEditor()));
                ListBinding currentForList = this.binding;
                Intrinsics.checkNotNull(currentForList);
                currentForList.recyclerView.setAdapter(adapter);
                // Tied to the view lifecycle, so list updates stop once this view is destroyed.
                getViewModel().lifts.observe(getViewLifecycleOwner(), new SubmitListObserver(adapter));
                ListBinding currentForRoot = this.binding;
                Intrinsics.checkNotNull(currentForRoot);
                LinearLayout root = currentForRoot.root;
                return root;
            }
        }
        String name = view.getResources().getResourceName(resId);
        // Reached only when the layout lacks the filter bar or the list.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }


    /**
     * Creates the view model on the first call and returns the same instance afterwards.
     */
    public final LiftsViewModel getViewModel() {
        return (LiftsViewModel) viewModel.getValue();
    }
}
