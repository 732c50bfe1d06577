package app.ui.roll;

import android.view.View;

public final class AddCardClickListener implements View.OnClickListener {

    public final RollAdapter adapter;

    public AddCardClickListener(RollAdapter rollAdapter) {
        this.adapter = rollAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Adds a card through the adapter's listener. The clicked view is not used.
        adapter.listener.add();
    }
}
