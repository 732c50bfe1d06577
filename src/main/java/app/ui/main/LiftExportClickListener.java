package app.ui.main;

import android.view.View;

import app.data.tasks.AppRepository;

import com.dorvoza.dicegainz.database.Lift;
import com.dorvoza.dicegainz.ui.main.MainFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LiftExportClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public LiftExportClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        int i = MainFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        MainViewModel viewModel = mainFragment.getViewModel();
        // No selected lift means the click does nothing, so a click after the selection was
        // cleared is ignored.
        Lift lift = viewModel.selectedLift.getValue();
        if (lift != null) {
            AppRepository appRepository = AppRepository.INSTANCE;
            List<String> tags = viewModel.tagList.getValue();
            // A missing tag list is swapped for CollectionsKt.emptyList(), so addLift is never passed null.
            if (tags == null) {
                tags = CollectionsKt.emptyList();
            }
            appRepository.addLift(lift, tags);
        }
    }
}
