package com.dorvoza.dicegainz.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import b.k.b.l;

import com.dorvoza.dicegainz.R;

/**
 * The dialog is built from a string-resource title, message and OK button, and is shown before it
 * is returned.
 */
public final class AboutDialog extends l {
    
    @Override
    public Dialog x0(Bundle savedInstanceState) {
        c.b.a.a.o.b_2 builder = new c.b.a.a.o.b_2(k0());
        builder.setTitle(A(R.string.about));
        builder.setPositiveButton(A(R.string.ok), null);
        // getText keeps the message's styled spans, which the link handling below depends on.
        builder.setMessage(builder.getContext().getText(R.string.about_message));
        Dialog dialog = builder.a();
        // The message TextView is looked up only after show(), once the dialog's views exist.
        // Links are clickable only with this movement method.
        dialog.show();
        TextView textView = dialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return dialog;
    }
}
