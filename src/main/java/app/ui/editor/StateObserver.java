/*
 * Reacts to EditorState changes by filling in the name and tier fields, then setting up the
 * toolbar and chips for the kind of state. A NewState hides the delete item, shows the keyboard
 * and focuses the name field. An EditingState shows the delete item with a DeleteMenuListener tied
 * to that state.
 */
package app.ui.editor;

import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.binding.EditorBinding;

import com.google.android.material.chip.Chip;
import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.ui.editor.EditorFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies each emitted EditorState to the editor views. It needs fragment.binding, which
 * BindingFragment clears in onDestroyView().
 */
public final class StateObserver implements Observer {
	public final EditorFragment fragment;

	public StateObserver(EditorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value) {
		EditorState it = (EditorState) value;

		((EditorBinding)fragment.binding).nameInput.setText(it.getName());
		// A tier with no entry in tierLabelIds gives null, and then the tier field's text is
		// cleared.
		Number tierLabelId = (Integer) fragment.tierLabelIds.get(it.getTier());
		((EditorBinding)fragment.binding).tierInput.setText(tierLabelId == null ? null : fragment.getString(tierLabelId.intValue()), false);


		if (it instanceof EditorState.NewState) {
			// toolbar
			Toolbar toolbar = (((EditorBinding)fragment.binding).toolbar);
			// The title text comes from the state's own resource id, so new and edited lifts can
			// show different titles.
			toolbar.setTitle(fragment.getResources().getText(((EditorState.NewState)it).editorTitleId));
			toolbar.getMenu().findItem(R.id.editor_delete_btn).setVisible(false);

			Iterator toDisplay = it.getTags().iterator();
			while(toDisplay.hasNext()) {
				String s = (String) toDisplay.next();
				// Each tag gets its chip from createChip, which sets how a chip looks and how it
				// is removed.
				Chip chip = fragment.createChip(s);
				((EditorBinding)fragment.binding).chipGroup.addView(chip);
			}

			InputMethodManager inputMethodManager = fragment.inputMethodManager;
			// inputMethodManager must be set before a NewState is observed, or this throws
			// UninitializedPropertyAccessException.
			if (inputMethodManager != null) {
				inputMethodManager.toggleSoftInput(1, 2);

				((EditorBinding)fragment.binding).nameInput.requestFocus();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("imm");
				throw null;
			}
		} else if (it instanceof EditorState.EditingState) {
			Toolbar toolbar = (((EditorBinding)fragment.binding).toolbar);
			toolbar.setTitle(fragment.getResources().getText(((EditorState.EditingState)it).editorTitleId));
			MenuItem delButton = toolbar.getMenu().findItem(R.id.editor_delete_btn);
			// A new listener holding the current state replaces any earlier one, so a delete
			// always acts on the latest editing state.
			delButton.setOnMenuItemClickListener(new DeleteMenuListener(fragment, it));
			delButton.setVisible(true);

			Iterator toDisplay = it.getTags().iterator();
			while(toDisplay.hasNext()) {
				String s = (String) toDisplay.next();
				Chip chip = fragment.createChip(s);
				((EditorBinding)fragment.binding).chipGroup.addView(chip);
			}
		}

	}
}
