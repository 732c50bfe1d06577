/*
 * Clears the view model's selected lift and tag list whenever the lift-deleted snackbar is
 * dismissed, whatever the dismiss event, so the undo listener that reads them has nothing left to
 * add back.
 */
package app.ui.main;

import com.google.android.material.snackbar.Snackbar;
import com.dorvoza.dicegainz.ui.main.MainFragment;

public final class SnackbarDismissCallback extends Snackbar.Callback {

    public final MainFragment fragment;

    public SnackbarDismissCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onDismissed(Snackbar snackbar, int event) {
        MainViewModel viewModel = fragment.getViewModel();
        viewModel.selectedLift.setValue(null);
        viewModel.tagList.setValue(null);
    }
}
