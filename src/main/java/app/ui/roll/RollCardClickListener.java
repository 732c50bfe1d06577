/*
 * Click handler that asks the adapter's listener to roll the card with the bound item's id.
 */
package app.ui.roll;

import android.view.View;

public final class RollCardClickListener implements View.OnClickListener {

    public final RollAdapter adapter;

    public final ListItem item;

    public RollCardClickListener(RollAdapter rollAdapter, ListItem listItem) {
        this.adapter = rollAdapter;
        this.item = listItem;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.rollCard(item.getId());
    }
}
