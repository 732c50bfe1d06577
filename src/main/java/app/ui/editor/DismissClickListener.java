/*
 * Click handler that closes the editor through EditorFragment.closeEditor() and does nothing else.
 */
package app.ui.editor;

import android.view.View;

import com.dorvoza.dicegainz.ui.editor.EditorFragment;

public final class DismissClickListener implements View.OnClickListener {
	public final EditorFragment fragment;

	public DismissClickListener(EditorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.closeEditor();
	}
}
