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
        MainFragment mainFragment = this.fragment;
        d.j.b.i.e(mainFragment, "this$0");
        int i = MainFragment.DEFAULT_TAB;
        d.j.b.i.f(mainFragment, "$this$findNavController");
        // The NavController comes from the fragment's host, so the fragment must sit inside a
        // navigation host when clicked.
        NavController controller = NavHostFragment.findNavController(mainFragment);
        d.j.b.i.b(controller, "NavHostFragment.findNavController(this)");
        controller.navigate(new MainToEditorDirections());
    }
}
