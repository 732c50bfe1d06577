/*
 * Keyboard action handler that runs the given function when the IME action is "done".
 */
package app.ui.editor;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class EditorActionListener implements TextView.OnEditorActionListener {
	public final Function0 action;

	public EditorActionListener(Function0 action) {
		this.action = action;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		// 6 is the IME "done" action
		if (actionId == 6) {
			action.invoke();
		}
		// Returning true for every action ID means the text view also consumes actions other than
		// "done", which then do nothing.
		return true;
	}
}
