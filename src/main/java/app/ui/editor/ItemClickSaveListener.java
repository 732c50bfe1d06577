/*
 * Dropdown item-click handler that turns the current input into a chip through addChipFromInput(),
 * ignoring which item or position was picked.
 */
package app.ui.editor;

import android.view.View;
import android.widget.AdapterView;

import com.dorvoza.dicegainz.ui.editor.EditorFragment;

public final class ItemClickSaveListener implements AdapterView.OnItemClickListener {
	public final EditorFragment fragment;

	public ItemClickSaveListener(EditorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		fragment.addChipFromInput();
	}
}
