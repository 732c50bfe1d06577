/*
 * Holds the root, dropdown and RecyclerView of a list screen; the caller looks up the views, and
 * this class only stores them.
 */
package app.binding;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {

	public final LinearLayout root;
	public final AutoCompleteTextView dropdown;
	public final RecyclerView recyclerView;

	public ListBinding(LinearLayout root, AutoCompleteTextView dropdown, RecyclerView recyclerView) {
		this.root = root;
		this.dropdown = dropdown;
		this.recyclerView = recyclerView;
	}
}
