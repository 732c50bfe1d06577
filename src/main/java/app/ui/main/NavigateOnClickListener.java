package app.ui.main;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorvoza.dicegainz.ui.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateOnClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public NavigateOnClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        int i = MainFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(mainFragment, "$this$findNavController");
        // The NavController comes from the fragment's host, so the fragment must sit inside a
        // navigation host when clicked.
        NavController controller = NavHostFragment.findNavController(mainFragment);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        controller.navigate(new MainToEditorDirections());
    }
}
