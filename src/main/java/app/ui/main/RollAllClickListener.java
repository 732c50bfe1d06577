/*
 * Rolls every card on the main screen when clicked, calling the view model's roll with each card's
 * id in list order. It does nothing when the card list is unset, or when the lift list is unset or
 * empty.
 */
package app.ui.main;

import android.view.View;

import app.ui.roll.ListItem;

import com.dorvoza.dicegainz.ui.main.MainFragment;

import java.util.Collection;
import java.util.List;

public final class RollAllClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public RollAllClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainViewModel viewModel = fragment.getViewModel();
        List<ListItem.RollCard> cards = viewModel.cards.getValue();
        if (cards != null) {
            Collection lifts = viewModel.lifts.getValue();
            boolean hasLifts = true;
            if (lifts == null || lifts.isEmpty()) {
                hasLifts = false;
            }
            if (hasLifts) {
                for (ListItem.RollCard card : cards) {
                    viewModel.roll(card.id);
                }
            }
        }
    }
}
