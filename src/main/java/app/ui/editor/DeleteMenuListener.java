package app.ui.editor;

import android.view.MenuItem;

import app.data.tasks.AppRepository;
import app.data.tasks.DeleteLiftCoroutine;
import app.ui.main.MainViewModel;

import com.dorvoza.dicegainz.database.Lift;
import com.dorvoza.dicegainz.ui.editor.EditorFragment;

import d.j.b.i;

import e.a.c0;

/**
 * Only attached by StateObserver for an EditingState, so the casts below hold. Any other state
 * would throw ClassCastException.
 */
public final class DeleteMenuListener implements MenuItem.OnMenuItemClickListener {
	public final EditorFragment fragment;
	public final EditorState state;

	public DeleteMenuListener(EditorFragment fragment, EditorState state) {
		this.fragment = fragment;
		this.state = state;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem it) {
		EditorFragment fragment = this.fragment;
		EditorState state = this.state;
		i.e(fragment, "this$0");
		i.d(state, "state");

		((MainViewModel) fragment.sharedViewModelLazy.getValue()).selectedLift.k(((EditorState.EditingState)state).lift);
		((MainViewModel) fragment.sharedViewModelLazy.getValue()).tagList.k(((EditorState.EditingState)state).oldTags);

		// The shared view model receives the lift and its old tags before the delete coroutine is
		// launched.
		AppRepository repo = AppRepository.INSTANCE;
		Lift lift = ((EditorState.EditingState)state).lift;
		i.e(lift, "lift");
		c.b.a.a.a.D(c.b.a.a.a.a(c0.b), null, 0, new DeleteLiftCoroutine(lift, null), 3, null);
		fragment.closeEditor();

		// Returning true marks the click as handled.
		return true;
	}
}
