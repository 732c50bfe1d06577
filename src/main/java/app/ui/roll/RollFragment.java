/*
 * Builds the screen that lists the roll cards and wires its callbacks to an activity-scoped
 * MainViewModel and to AppRepository. onCreateView looks up the three required child views, wraps
 * them in a ProgressListBinding, attaches observers and a RollAdapter, and returns the root. The
 * adapter reports remove, roll, filter change and add through RollCardListener. Those handlers
 * keep three things in step: the view model's card list, its cardPositions map from card id to
 * list position, and the per-position filter strings in SharedPreferences. The NUM_ROLL_CARDS
 * count is kept in the same way.
 */
package app.ui.roll;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressListBinding;
import app.data.tasks.AppRepository;
import app.ui.main.MainViewModel;

import com.dorvoza.dicegainz.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class RollFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public ProgressListBinding binding;
    /**
     * Scoped to the hosting activity's ViewModelStore, so every fragment of that activity shares
     * one MainViewModel. requireActivity only runs on first access, so the fragment must be
     * attached by then.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(MainViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.roll_fragment, null, false);
        // missingId always holds the ID of the view being looked up next, so the exception at the
        // end names the first absent view. For example, with loading present but roll_card_list
        // absent, the message names roll_card_list.
        int missingId = R.id.loading;
        ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
        if (loading != null) {
            missingId = R.id.roll_card_list;
            RecyclerView rollCardList = (RecyclerView) view.findViewById(R.id.roll_card_list);
            if (rollCardList != null) {
                missingId = R.id.welcome_message;
                TextView welcomeMessage = (TextView) view.findViewById(R.id.welcome_message);
                if (welcomeMessage != null) {
                    // The inflated layout's root is expected to be a CoordinatorLayout. Any other
                    // root type fails this cast.
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    ProgressListBinding newBinding = new ProgressListBinding(root, loading, rollCardList, welcomeMessage);
                    this.binding = newBinding;

                    // The click handler gets this fragment. The lifts observer gets the new
                    // binding, not the field, so it keeps working with the views created here.
                    welcomeMessage.setOnClickListener(new OpenMainActionClickListener(this));
                    getViewModel().lifts.observe(getViewLifecycleOwner(), new CardListVisibilityObserver(newBinding));

                    // Each handler resolves the view model through getViewModel at call time, not
                    // once when the callback is built.
                    RollAdapter.RollCardListener callback = new RollAdapter.RollCardListener() {
                        @Override
                        public void remove(int id) {
                            MainViewModel model = getViewModel();
                            List<ListItem.RollCard> cards = model.cards.getValue();
                            if (cards != null) {
                                // cardPositions maps card id to the card's index in the list.
                                // Unknown ids are ignored.
                                Integer position = model.cardPositions.get(id);
                                if (position != null) {
                                    // The int overload removes by index, while the Integer.valueOf
                                    // below removes the map key.
                                    cards.remove(position.intValue());
                                    model.cardPositions.remove(Integer.valueOf(id));
                                    // shift the stored positions of the cards after the removed one
                                    int index = position;
                                    // Every card after the removed one moves up one slot, so its
                                    // map entry is rewritten. For ids [4,7,9], removing 7 at
                                    // position 1 leaves [4,9], and the loop sets 9→1 once.
                                    int size = cards.size();
                                    if (index < size) {
                                        while (true) {
                                            int next = index + 1;
                                            model.cardPositions.put(cards.get(index).id, index);
                                            if (next >= size) {
                                                break;
                                            }
                                            index = next;
                                        }
                                    }
                                    // The same list instance is mutated and posted again. setValue
                                    // still dispatches it to observers.
                                    model.cards.setValue(cards);
                                    int cardIndex = position;
                                    // The stored filters are keyed by position ("0", "1", …).
                                    // Removing a card means shifting the later keys down and
                                    // dropping the last one.
                                    Number count = AppRepository.numRollCards.getValue();
                                    Intrinsics.checkNotNull(count);
                                    int numCards = count.intValue();
                                    SharedPreferences prefs = AppRepository.prefs;
                                    if (prefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                        throw null;
                                    }
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putInt("NUM_ROLL_CARDS", numCards - 1);
                                    // move each saved filter of the following cards one slot down
                                    while (true) {
                                        int next = cardIndex + 1;
                                        if (next >= numCards) {
                                            break;
                                        }
                                        String key = String.valueOf(cardIndex);
                                        SharedPreferences currentPrefs = AppRepository.prefs;
                                        if (currentPrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                            throw null;
                                        }
                                        editor.putString(key, currentPrefs.getString(String.valueOf(next), "All"));
                                        cardIndex = next;
                                    }
                                    editor.remove(String.valueOf(cardIndex));
                                    // After the loop, cardIndex is the last old index. That equals
                                    // numCards - 1 when the removed position was below numCards,
                                    // matching the value written to NUM_ROLL_CARDS.
                                    AppRepository.numRollCards.setValue(cardIndex);
                                    editor.apply();
                                    model.saveResults();
                                }
                            }
                        }

                        @Override
                        public void rollCard(int id) {
                            // Rolling is done entirely by the view model.
                            getViewModel().roll(id);
                        }

                        @Override
                        public void changeFilter(int id, String text) {
                            MainViewModel model = getViewModel();
                            Integer position = model.cardPositions.get(id);
                            if (position != null) {
                                // A fresh copy of the list is posted instead of the same instance.
                                // The card at that index is replaced by RollCard.copy given the
                                // new text.
                                MutableLiveData<List<ListItem.RollCard>> cards = model.cards;
                                int index = position;
                                List<ListItem.RollCard> current = cards.getValue();
                                List<ListItem.RollCard> updated;
                                if (current == null) {
                                    updated = null;
                                } else {
                                    updated = CollectionsKt.toMutableList(current);
                                }
                                if (updated == null) {
                                    updated = new ArrayList<>();
                                }
                                updated.set(index, ListItem.RollCard.copy(updated.get(index), 0, text, null, 5));
                                cards.setValue(updated);
                                SharedPreferences prefs = AppRepository.prefs;
                                if (prefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                    throw null;
                                }
                                SharedPreferences.Editor editor = prefs.edit();
                                // The filter is persisted under the card's position, the same key
                                // scheme remove shifts.
                                editor.putString(String.valueOf(index), text);
                                editor.apply();
                            }
                        }

                        @Override
                        public void add() {
                            MainViewModel model = getViewModel();
                            List<ListItem.RollCard> cards = model.cards.getValue();
                            if (cards != null) {
                                // The new id is the last card's id plus one, or 0 for an empty
                                // list. For ids [0,3] it is 4, so ids follow the last card, not
                                // the maximum.
                                int newId;
                                if (cards.isEmpty()) {
                                    newId = 0;
                                } else {
                                    if (cards.isEmpty()) {
                                        throw new NoSuchElementException("List is empty.");
                                    }
                                    newId = cards.get(cards.size() - 1).id + 1;
                                }
                                cards.add(new ListItem.RollCard(newId, "", ""));
                                // The appended card sits at the final index, so its position is
                                // size - 1 after the add.
                                model.cardPositions.put(newId, cards.size() - 1);
                                model.cards.setValue(cards);
                                MutableLiveData<Integer> numRollCards = AppRepository.numRollCards;
                                Integer count = numRollCards.getValue();
                                Intrinsics.checkNotNull(count);
                                // The in-memory count is bumped first, then read back and written
                                // to NUM_ROLL_CARDS, so both hold the same value.
                                numRollCards.setValue(count.intValue() + 1);
                                SharedPreferences prefs = AppRepository.prefs;
                                if (prefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                    throw null;
                                }
                                SharedPreferences.Editor editor = prefs.edit();
                                Number newCount = AppRepository.numRollCards.getValue();
                                Intrinsics.checkNotNull(newCount);
                                editor.putInt("NUM_ROLL_CARDS", newCount.intValue());
                                editor.apply();
                                model.saveResults();
                            }
                        }
                    };

                    Resources resources = getResources();
                    RollAdapter adapter = new RollAdapter(callback, resources);
                    rollCardList.setAdapter(adapter);
                    // The tags and cards observers are tied to the view lifecycle, so they stop
                    // when the view is destroyed.
                    getViewModel().tags.observe(getViewLifecycleOwner(), new TierTagsObserver(adapter, this));
                    getViewModel().cards.observe(getViewLifecycleOwner(), new CardListObserver(adapter));

                    ProgressListBinding current = this.binding;
                    Intrinsics.checkNotNull(current);
                    return current.root;
                }
            }
        }
        // Reached only when one of the three findViewById lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Drops the binding so no view references outlive this call; binding stays null until onCreateView builds
     * a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final MainViewModel getViewModel() {
        // The first call creates or fetches the shared MainViewModel. Later calls return the same
        // instance.
        return (MainViewModel) viewModel.getValue();
    }
}
