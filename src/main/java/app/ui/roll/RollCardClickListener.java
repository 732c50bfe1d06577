package app.ui.roll;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RollCardClickListener implements View.OnClickListener {

    public final RollAdapter adapter;

    public final ListItem item;

    public RollCardClickListener(RollAdapter rollAdapter, ListItem listItem) {
        this.adapter = rollAdapter;
        this.item = listItem;
    }

    @Override
    public final void onClick(View view) {
        RollAdapter rollAdapter = this.adapter;
        ListItem listItem = this.item;
        Intrinsics.checkNotNullParameter(rollAdapter, "this$0");
        // Rolls only this card, found by its id. The clicked view is not used.
        rollAdapter.viewModel.changeTier(listItem.getId());
    }
}
