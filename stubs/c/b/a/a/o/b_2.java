// Stand-in for Material's MaterialAlertDialogBuilder (a shrunk-build name): a is create.
package c.b.a.a.o;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public b_2(Context context) {
        super(context);
    }

    public AlertDialog a() {
        return create();
    }
}
