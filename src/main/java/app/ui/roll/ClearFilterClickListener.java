package app.ui.roll;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFilterClickListener implements View.OnClickListener {

    public final RollAdapter adapter;

    public ClearFilterClickListener(RollAdapter rollAdapter) {
        this.adapter = rollAdapter;
    }

    @Override
    public final void onClick(View view) {
        RollAdapter rollAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(rollAdapter, "this$0");
        // Adds a card through the adapter's listener. The clicked view is not used.
        rollAdapter.viewModel.add();
    }
}
