/*
 * Click handler on the roll fragment that navigates with the main-to-editor action and empty
 * directions, so the editor opens with a liftId of 0.
 */
package app.ui.roll;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.main.MainToEditorDirections;

public final class OpenMainActionClickListener implements View.OnClickListener {

    public final RollFragment fragment;

    public OpenMainActionClickListener(RollFragment rollFragment) {
        this.fragment = rollFragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(new MainToEditorDirections());
    }
}
