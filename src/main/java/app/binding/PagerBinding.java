/*
 * Keeps typed references to the main screen's views: the add button, toolbar, tab strip and
 * ViewPager2 under a CoordinatorLayout root. inflate() builds one from main_fragment, and the
 * constructor only stores its arguments.
 */
package app.binding;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dorvoza.dicegainz.R;

public final class PagerBinding {
	public final FloatingActionButton addButton;
	public final ViewPager2 pager;
	public final TabLayout tabs;
	public final MaterialToolbar toolbar;
	public final CoordinatorLayout root;


	public PagerBinding(
				CoordinatorLayout root,
				FloatingActionButton addButton,
				MaterialToolbar toolbar,
				TabLayout tabs,
				ViewPager2 pager
	) {
		this.root = root;
		this.addButton = addButton;
		this.toolbar = toolbar;
		this.tabs = tabs;
		this.pager = pager;
	}

	/**
	 * Inflates main_fragment without a parent and looks up its views; a missing one throws.
	 */
	public static PagerBinding inflate(LayoutInflater inflater) {
		// Because the root has no parent, the caller must attach it itself, usually by returning
		// it from onCreateView.
		CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.main_fragment, null, false);
		// The lookups are in constructor order, and each result is cast to that parameter's type,
		// so a view with the right id but the wrong class throws a ClassCastException.
		return new PagerBinding(root, ViewCompat.requireViewById(root, R.id.add_button),
				ViewCompat.requireViewById(root, R.id.toolbar), ViewCompat.requireViewById(root, R.id.tabs),
				ViewCompat.requireViewById(root, R.id.pager));
	}
}
