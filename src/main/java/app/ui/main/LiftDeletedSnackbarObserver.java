/*
 * Shows a long snackbar with an undo action whenever the observed value is a non-null deleted
 * lift. The snackbar's parent is found by climbing up from the pager binding's root. Its undo
 * action is a LiftExportClickListener, which hands the view model's selected lift and tags back to
 * the repository. A SnackbarDismissCallback clears that selection when the snackbar goes away. The
 * fragment's binding must be set when a change arrives, because both reads of it are checked for
 * null.
 */
package app.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import app.binding.PagerBinding;

import com.google.android.material.snackbar.Snackbar;
import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.database.Lift;
import com.dorvoza.dicegainz.ui.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LiftDeletedSnackbarObserver implements Observer {

    public final MainFragment fragment;

    public LiftDeletedSnackbarObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Lift lift = (Lift) obj;
        // A null value shows no snackbar.
        if (lift != null) {
            PagerBinding pagerBinding = fragment.binding;
            Intrinsics.checkNotNull(pagerBinding);
            View view = pagerBinding.root;
            String message = fragment.getString(R.string.lift_deleted);
            ViewGroup viewGroup = null;
            // Walk up to the nearest CoordinatorLayout; otherwise use the content view or the outermost FrameLayout found
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                // A FrameLayout other than the content view is remembered, but climbing goes on,
                // so an outer FrameLayout found later replaces it. For example, a root inside
                // FrameLayout A inside FrameLayout B, with no content view above, ends with B.
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        viewGroup = (ViewGroup) view;
                        break;
                    }
                    viewGroup = (ViewGroup) view;
                }
                // A parent that is not a View ends the climb with null, which stops the loop
                // below.
                if (view != null) {
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                }
                if (view == null) {
                    break;
                }
            }
            // Reaching the top without finding any CoordinatorLayout or FrameLayout throws rather
            // than silently showing nothing.
            if (viewGroup != null) {
                Snackbar snackbar = Snackbar.make(viewGroup, message, Snackbar.LENGTH_LONG);
                String actionText = fragment.getString(R.string.undo);
                LiftExportClickListener liftExportClickListener = new LiftExportClickListener(fragment);
                snackbar.setAction(actionText, liftExportClickListener);
                PagerBinding anchorBinding = fragment.binding;
                Intrinsics.checkNotNull(anchorBinding);
                View anchorView = anchorBinding.addButton;
                // Anchoring to the add button places the snackbar above that button instead of
                // over it.
                snackbar.setAnchorView(anchorView);
                // The callback ignores the dismiss event type, so it clears the selection on every
                // dismissal, including one caused by tapping undo.
                SnackbarDismissCallback snackbarDismissCallback = new SnackbarDismissCallback(fragment);
                snackbar.addCallback(snackbarDismissCallback);
                snackbar.show();
            } else {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
        }
    }
}
