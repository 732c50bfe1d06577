package app.ui.editor;

import android.view.KeyEvent;
import android.widget.TextView;

import d.j.a.a;
import d.j.b.i;

public final class EditorActionListener implements TextView.OnEditorActionListener {
	public final a action;

	public EditorActionListener(a action) {
		this.action = action;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		a action = this.action;
		i.e(action, "$func");
		// 6 is the IME "done" action
		if (actionId == 6) {
			action.a();
		}
		// Every action is consumed, even ones other than done, which then do nothing.
		return true;
	}
}
