/*
 * Undo action for the lift-deleted snackbar. On click it passes the view model's selected lift and
 * its tag list to AppRepository.addLift. Nothing happens if no lift is selected, as after
 * SnackbarDismissCallback has cleared the selection.
 */
package app.ui.main;

import android.view.View;

import app.data.tasks.AppRepository;

import com.dorvoza.dicegainz.database.Lift;
import com.dorvoza.dicegainz.ui.main.MainFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LiftExportClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public LiftExportClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainViewModel viewModel = fragment.getViewModel();
        Lift lift = viewModel.selectedLift.getValue();
        if (lift != null) {
            List<String> tags = viewModel.tagList.getValue();
            // A missing tag list is swapped for an empty list, so addLift is never passed null.
            if (tags == null) {
                tags = CollectionsKt.emptyList();
            }
            AppRepository.INSTANCE.addLift(lift, tags);
        }
    }
}
