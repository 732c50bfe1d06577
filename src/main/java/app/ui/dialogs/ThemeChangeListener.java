/*
 * Dialog click handler that turns a theme choice into an int, saves it in SharedPreferences under
 * themeKey, then dismisses the dialog and recreates the activity. Nothing happens if the choice
 * equals the value that was current when the dialog opened.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.dorvoza.dicegainz.ui.dialogs.ThemeDialogFragment;

public final class ThemeChangeListener implements DialogInterface.OnClickListener {
	public final int previousTheme;
	public final SharedPreferences prefs;
	public final ThemeDialogFragment fragment;
	public final String themeKey;

	public ThemeChangeListener(int dayNightTheme, SharedPreferences sharedPrefs, ThemeDialogFragment dialogFragment, String themeString) {
		previousTheme = dayNightTheme;
		prefs = sharedPrefs;
		fragment = dialogFragment;
		themeKey = themeString;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which 0 gives 1, which 1 gives 2, and any other index, such as 2, gives -1.
		int themeInt;

		// map the chosen option to the stored night mode value
		if (which != 0) {
			if (which == 1) {
				themeInt = 2;
			}
			else {
				themeInt = -1;
			}
		}
		else {
			themeInt = 1;
		}
		// When the choice matches previousTheme, nothing is written and the dialog stays open.
		if (themeInt != previousTheme) {
			SharedPreferences.Editor editor = prefs.edit();
			// apply() saves in the background, so the new value is already in memory when
			// recreate() runs.
			editor.putInt(themeKey, themeInt).apply();
			fragment.dismiss();
			// Recreating the host activity rebuilds its UI with the value just stored.
			fragment.requireActivity().recreate();
		}

	}
}
