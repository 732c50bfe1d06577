package app.ui.editor;

import android.view.View;

import com.dorvoza.dicegainz.ui.editor.EditorFragment;

import kotlin.jvm.internal.Intrinsics;


/**
 * Closes the editor. Unlike AddNameMenuListener, it never calls save().
 */
public final class DismissClickListener implements View.OnClickListener {
	public final EditorFragment fragment;

	public DismissClickListener(EditorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		EditorFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.closeEditor();
	}
}
