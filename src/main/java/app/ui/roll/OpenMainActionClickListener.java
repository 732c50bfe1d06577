package app.ui.roll;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.main.MainToEditorDirections;

import kotlin.jvm.internal.Intrinsics;

public final class OpenMainActionClickListener implements View.OnClickListener {

    public final RollFragment fragment;

    public OpenMainActionClickListener(RollFragment rollFragment) {
        this.fragment = rollFragment;
    }

    @Override
    public final void onClick(View view) {
        RollFragment rollFragment = this.fragment;
        int i = RollFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(rollFragment, "this$0");
        Intrinsics.checkNotNullParameter(rollFragment, "$this$findNavController");
        // The NavController comes from RollFragment's host, so the fragment must be inside a
        // navigation host when clicked.
        NavController controller = NavHostFragment.findNavController(rollFragment);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        controller.navigate(new MainToEditorDirections());
    }
}
