/*
 * Holds the views of a list screen that has a loading indicator and empty-state text beside the
 * RecyclerView, so the caller can switch between them; the caller supplies every view.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding {
	public final RecyclerView recyclerView;
	public final TextView emptyText;
	public final ProgressBar progressBar;
	public final CoordinatorLayout root;

	public ProgressListBinding(
				CoordinatorLayout root,
				ProgressBar progressBar,
				RecyclerView recyclerView,
				TextView emptyText
	) {
		this.root = root;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
	}

}
