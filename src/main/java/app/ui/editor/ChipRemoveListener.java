/*
 * Click handler for a chip's close icon: it removes the chip's text from the current EditorState's
 * tags, then removes the clicked chip view from the editor's chip group.
 */
package app.ui.editor;

import android.view.View;

import app.binding.EditorBinding;

import com.dorvoza.dicegainz.ui.editor.EditorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChipRemoveListener implements View.OnClickListener {
	public final EditorFragment fragment;
	public final String chipText;

	public ChipRemoveListener(EditorFragment fragment, String chipText) {
		this.fragment = fragment;
		this.chipText = chipText;
	}

	@Override
	public final void onClick(View view) {
		EditorState state = (EditorState)fragment.getViewModel().state.getValue();
		if (state != null) {
			// A null chipText throws here, before the tags are changed.
			Intrinsics.checkNotNullParameter(chipText, "name");
			state.getTags().remove(chipText);
		}

		(((EditorBinding)fragment.binding).chipGroup).removeView(view);
	}
}
