/*
 * Click handler that reports a card's deletion by calling the given one-argument function with the
 * item's id, boxed as an Integer.
 */
package app.ui.roll;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DeleteCardClickListener implements View.OnClickListener {

    public final Function1 onDeleteCard;

    public final ListItem item;

    public DeleteCardClickListener(Function1 onDeleteCard, ListItem item) {
        this.onDeleteCard = onDeleteCard;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        onDeleteCard.invoke(Integer.valueOf(item.getId()));
    }
}
