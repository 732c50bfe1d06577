package app.ui.lifts;

import androidx.lifecycle.LiveData;

import app.dao.LiftDao;
import app.data.tasks.AppRepository;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

public final class LiftsForFilterFunction implements b.c.a.c.a {
    public final LiftsViewModel viewModel;

    public LiftsForFilterFunction(LiftsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only a value found in the current tag list selects that tag's lifts. Anything else, or a tag
     * list not yet loaded, selects all lifts.
     */
    @Override
    public final Object a(Object o) {
        LiftsViewModel viewModel = this.viewModel;
        String tag = (String) o;
        d.j.b.i.e(viewModel, "this$0");
        List<String> it = viewModel.tagList.getValue();
        LiveData<List<Lift>> liveData = null;
        if (it != null) {
            if (it.contains(tag)) {
                AppRepository repository = AppRepository.INSTANCE;
                d.j.b.i.d(tag, "tag");
                d.j.b.i.e(tag, "tag");
                LiftDao liftDao = AppRepository.liftDao;
                // Filtering by a tag while liftDao is unset ends in an exception here.
                if (liftDao == null) {
                    d.j.b.i.i("liftDao");
                    throw null;
                }
                liveData = liftDao.observeLiftsByName(tag);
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
