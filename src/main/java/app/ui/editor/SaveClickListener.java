/*
 * Click handler that adds a chip from the current input through the fragment's addChipFromInput().
 */
package app.ui.editor;

import android.view.View;

import com.dorvoza.dicegainz.ui.editor.EditorFragment;

public final class SaveClickListener implements View.OnClickListener {
	public final EditorFragment fragment;

	public SaveClickListener(EditorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.addChipFromInput();

	}
}
