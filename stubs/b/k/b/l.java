// Stand-in for AndroidX DialogFragment (a shrunk-build name): x0 is onCreateDialog, w0 dismiss,
// and A, j0, k0 and w the Fragment calls that b.k.b.m names the same way.
package b.k.b;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class l extends DialogFragment {
    public Dialog x0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return x0(savedInstanceState);
    }

    public final void w0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final String A(int resId) {
        return getString(resId);
    }

    public final FragmentActivity j0() {
        return requireActivity();
    }

    public final Context k0() {
        return requireContext();
    }

    public final Resources w() {
        return getResources();
    }
}
