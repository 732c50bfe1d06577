/*
 * Maps the filter text to the LiveData source that LiftsViewModel switches to: lifts for that tag
 * when the text is a known tag, otherwise every lift.
 */
package app.ui.lifts;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.dao.LiftDao;
import app.data.tasks.AppRepository;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiftsForFilterFunction implements Function {
    public final LiftsViewModel viewModel;

    public LiftsForFilterFunction(LiftsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        String tag = (String) o;
        // Null until the tag names have loaded; then the filter falls back to all lifts.
        List<String> tags = viewModel.tagList.getValue();
        LiveData<List<Lift>> liveData = null;
        if (tags != null) {
            if (tags.contains(tag)) {
                LiftDao liftDao = AppRepository.liftDao;
                // The repository's DAO must be set before a tag filter is applied, or this throws.
                if (liftDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("liftDao");
                    throw null;
                }
                liveData = liftDao.observeLiftsForTag(tag);
            } else {
                liveData = AppRepository.INSTANCE.observeAllLifts();
            }
        }
        if (liveData == null) {
            liveData = AppRepository.INSTANCE.observeAllLifts();
        }
        return liveData;
    }
}
