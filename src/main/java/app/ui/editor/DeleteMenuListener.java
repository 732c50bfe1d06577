/*
 * Toolbar delete action for an existing lift: it publishes the lift and its old tags to the shared
 * MainViewModel, launches DeleteLiftCoroutine on the IO dispatcher and closes the editor. It casts
 * state to EditingState, and StateObserver attaches it only for that kind of state.
 */
package app.ui.editor;

import android.view.MenuItem;

import app.data.tasks.AppRepository;
import app.data.tasks.DeleteLiftCoroutine;
import app.ui.main.MainViewModel;

import com.dorvoza.dicegainz.database.Lift;
import com.dorvoza.dicegainz.ui.editor.EditorFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class DeleteMenuListener implements MenuItem.OnMenuItemClickListener {
	public final EditorFragment fragment;
	public final EditorState state;

	public DeleteMenuListener(EditorFragment fragment, EditorState state) {
		this.fragment = fragment;
		this.state = state;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem it) {
		// A null state throws here, before anything is published or deleted.
		Intrinsics.checkNotNullExpressionValue(state, "state");

		((MainViewModel) fragment.sharedViewModelLazy.getValue()).selectedLift.setValue(((EditorState.EditingState)state).lift);
		((MainViewModel) fragment.sharedViewModelLazy.getValue()).tagList.setValue(((EditorState.EditingState)state).oldTags);

		// The shared view model's values are set before the delete is launched, so observers get
		// them even though the row is being removed.
		Lift lift = ((EditorState.EditingState)state).lift;
		Intrinsics.checkNotNullParameter(lift, "lift");
		// launchTask returns without waiting, so the editor closes while the delete may still be
		// running.
		AppRepository.INSTANCE.launchTask(Dispatchers.getIO(), new DeleteLiftCoroutine(lift, null));
		fragment.closeEditor();

		return true;
	}
}
