package app.ui.roll;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class DeleteCardClickListener implements View.OnClickListener {

    public final Function1 onDeleteCard;

    public final ListItem item;

    public DeleteCardClickListener(Function1 onDeleteCard, ListItem item) {
        this.onDeleteCard = onDeleteCard;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Function1 onDeleteCard = this.onDeleteCard;
        ListItem listItem = this.item;
        Intrinsics.checkNotNullParameter(onDeleteCard, "$onDeleteCard");
        Intrinsics.checkNotNullParameter(listItem, "$item");
        // Hands the item's id, boxed as Integer, to onDeleteCard. The callback decides what
        // deleting means.
        onDeleteCard.invoke(Integer.valueOf(listItem.getId()));
    }
}
