package app.ui.roll;

import android.view.View;

import d.j.a.l;

public final class DeleteCardClickListener implements View.OnClickListener {

    public final l onDeleteCard;

    public final ListItem item;

    public DeleteCardClickListener(l onDeleteCard, ListItem item) {
        this.onDeleteCard = onDeleteCard;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        l onDeleteCard = this.onDeleteCard;
        ListItem listItem = this.item;
        d.j.b.i.e(onDeleteCard, "$onDeleteCard");
        d.j.b.i.e(listItem, "$item");
        // Hands the item's id, boxed as Integer, to onDeleteCard. The callback decides what
        // deleting means.
        onDeleteCard.e(Integer.valueOf(listItem.getId()));
    }
}
