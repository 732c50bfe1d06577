package app.ui.lifts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.data.tasks.AppRepository;

import com.dorvoza.dicegainz.database.Lift;

import java.util.List;

/**
 * Holds the state of the lift list shown by LiftsFragment
 *
 * @property tagList: LiveData containing the list of all tags in the Repository
 * @property liftsFilterText: String that holds the filter text value, if any
 * @property lifts: Returns the list of Lifts based on the filter text
 */
public final class LiftsViewModel extends ViewModel {
    /**
     * Created once per view model. LiftsForFilterFunction reads its current value, which is null
     * until the first emission.
     */
    public final LiveData<List<String>> tagList = AppRepository.INSTANCE.observeTagNames();

    /**
     * Starts as empty text. Each new value re-picks the lift source through
     * LiftsForFilterFunction.
     */
    public MutableLiveData<String> liftsFilterText = new MutableLiveData<>("");
    public final LiveData<List<Lift>> lifts;

    /**
     * Initializing the lifts LiveData filters using the liftsFilterText LiveData via a SwitchMap.
     * This allows the lifts LiveData to be auto-updated when the tag filter value changes,
     * as well as when the value of the objects change.
     */
    public LiftsViewModel() {
        LiftsForFilterFunction filterFunction = new LiftsForFilterFunction(this);
        // The lift source is picked again only when the filter text changes. A later change to
        // tagList alone does not re-pick it.
        LiveData<List<Lift>> mediator = Transformations.switchMap(liftsFilterText, filterFunction);
        lifts = mediator;
    }
}
