// Stand-in for AndroidX Fragment (a shrunk-build name): P is onCreateView, Q onDestroyView, H the
// called flag, A getString, B getViewLifecycleOwner, j0 requireActivity, k0 requireContext and w
// getResources.
package b.k.b;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public class m extends Fragment {
    public boolean H;

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P(inflater, container, savedInstanceState);
    }

    public void Q() {
        H = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Q();
    }

    public final String A(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner B() {
        return getViewLifecycleOwner();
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
