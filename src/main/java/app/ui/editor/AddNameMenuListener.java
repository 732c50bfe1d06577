/*
 * Toolbar save action for the editor: it checks the trimmed name, and if the name is empty it
 * shows an error and stays open. Otherwise it copies the name and chosen tier into the current
 * EditorState, saves it and closes the editor. The fragment's binding and tierStrings must both be
 * set before a click.
 */
package app.ui.editor;

import android.text.Editable;
import android.view.MenuItem;

import app.binding.EditorBinding;

import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.ui.editor.EditorFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddNameMenuListener implements MenuItem.OnMenuItemClickListener {
	public final EditorFragment fragment;

	public AddNameMenuListener(EditorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem it) {
		Editable text = ((EditorBinding)fragment.binding).nameInput.getText();
		// Trimming means a name of only spaces counts as empty and is blanked in the field.
		CharSequence trimmedName = text == null ? null : StringsKt.trim(text);
		if (trimmedName == null || trimmedName.length() == 0) {
			((EditorBinding)fragment.binding).nameInput.setText("");
			((EditorBinding)fragment.binding).nameLayout.setErrorEnabled(true);
			((EditorBinding)fragment.binding).nameLayout.setError(fragment.getString(R.string.empty_name_error_msg));
		} else {
			EditorState state = (EditorState)fragment.getViewModel().state.getValue();
			// Because instanceof implies non-null, this branch runs whenever a state exists, new
			// or editing.
			if (state instanceof EditorState.EditingState || state != null) {
				state.setName(StringsKt.trim(String.valueOf(((EditorBinding)fragment.binding).nameInput.getText())).toString());
				String[] tierStrings = fragment.tierStrings;
				// tierStrings must be set before the first click, or this throws
				// UninitializedPropertyAccessException.
				if (tierStrings == null) {
					Intrinsics.throwUninitializedPropertyAccessException("tierStrings");
					throw null;
				}
				String tierText = ((EditorBinding)fragment.binding).tierInput.getText().toString();
				// position of the chosen tier label, -1 if it is not in the list
				int tierIndex = -1;
				for (int index = 0; index < tierStrings.length; index++) {
					if (Intrinsics.areEqual(tierText, tierStrings[index])) {
						tierIndex = index;
						break;
					}
				}
				// With three tier labels and the field showing the third, tierIndex is 2; text
				// that matches no label is stored as -1.
				state.setTier(tierIndex);
				// The name and tier are set before save(), so they are part of what is saved, and
				// the editor closes only after that.
				state.save();
				fragment.closeEditor();
			}
		}

		// The click counts as handled in every branch, including the error one.
		return true;
	}
}
