package app.ui.editor;

import android.view.View;

import com.dorvoza.dicegainz.ui.editor.EditorFragment;

import kotlin.jvm.internal.Intrinsics;


/**
 * Same effect as picking a suggestion: a click adds a chip from the current input.
 */
public final class SaveClickListener implements View.OnClickListener {
	public final EditorFragment fragment;

	public SaveClickListener(EditorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		EditorFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.addChipFromInput();

	}
}
