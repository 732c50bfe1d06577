/*
 * Shows a single-choice dialog for picking the app's night mode. The last saved mode is read from
 * the activity's private preferences, with the theme string as the key. That mode is mapped to a
 * row of the theme string array so the row starts checked. The choice is handled by a
 * ThemeChangeListener, which is given the old mode, the preferences, this fragment and the key.
 */
package com.dorvoza.dicegainz.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import app.ui.dialogs.ThemeChangeListener;

import com.dorvoza.dicegainz.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ThemeDialogFragment extends DialogFragment {
    
    public static final int DEFAULT_INDEX = 0;
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] themeStrings =
                getResources().getStringArray(R.array.theme_string_array);
        SharedPreferences sharedPrefs =
                requireActivity().getPreferences(Context.MODE_PRIVATE);
        String themeString =
                getString(R.string.theme);
        
        int checkedItem;
        // The -1 default matches neither night constant, so a missing key falls through to the
        // default branch.
        int oldTheme = sharedPrefs.getInt(themeString, -1);
        // Row 0 is MODE_NIGHT_NO, row 1 is MODE_NIGHT_YES and row 2 is anything else, such as the
        // -1 fallback or another stored mode, so the string array's order must match this mapping.
        switch (oldTheme) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                checkedItem = 0;
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                checkedItem = 1;
                break;
            default:
                /* Follow system by default */
                checkedItem = 2;
        }
        
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(themeString);
        // The listener receives the previously saved mode and the same key that was used to read
        // it.
        // The saved choice's row is shown pre-selected.
        builder.setSingleChoiceItems(themeStrings, checkedItem,
                new ThemeChangeListener(oldTheme, sharedPrefs, this, themeString));
        Dialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
