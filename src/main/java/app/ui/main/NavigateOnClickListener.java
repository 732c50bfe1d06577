/*
 * Click handler on the main fragment that navigates to the editor with empty directions, so the
 * editor receives a liftId of 0. The nav controller is looked up from the fragment on each click.
 */
package app.ui.main;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorvoza.dicegainz.ui.main.MainFragment;

public final class NavigateOnClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public NavigateOnClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(new MainToEditorDirections());
    }
}
