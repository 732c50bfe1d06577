/*
 * Builds an About dialog with a title, an OK button and a message read with getText so its styled
 * spans and links are kept, then makes those links tappable.
 */
package com.dorvoza.dicegainz.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorvoza.dicegainz.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AboutDialog extends DialogFragment {
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(getString(R.string.about));
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setMessage(builder.getContext().getText(R.string.about_message));
        Dialog dialog = builder.create();
        // The dialog is shown first because an AlertDialog creates its message view only then;
        // before that the lookup returns null and the links would stay inert.
        dialog.show();
        TextView textView = dialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return dialog;
    }
}
