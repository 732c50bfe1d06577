package app.ui.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.PagerBinding;

import b.m.q;

import c.b.a.a.y.o;
import c.b.a.a.y.p;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.dorvoza.dicegainz.R;
import com.dorvoza.dicegainz.database.Lift;
import com.dorvoza.dicegainz.ui.main.MainFragment;

import java.util.ArrayList;

/**
 * Shows a snackbar for each non-null lift it observes. The snackbar's action runs
 * LiftExportClickListener against the still-selected lift.
 */
public final class LiftDeletedSnackbarObserver implements q {

    public final MainFragment fragment;

    public LiftDeletedSnackbarObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void a(Object obj) {
        MainFragment mainFragment = this.fragment;
        Lift lift = (Lift) obj;
        int i = MainFragment.DEFAULT_TAB;
        d.j.b.i.e(mainFragment, "this$0");
        // A null value means nothing was deleted, so no snackbar is shown.
        if (lift != null) {
            Object pagerBinding = mainFragment.binding;
            // The fragment's binding is read here and again for the anchor, so this observer must
            // only fire while the binding is set.
            d.j.b.i.c(pagerBinding);
            View view = ((PagerBinding) pagerBinding).root;
            String message = mainFragment.A(R.string.lift_deleted);
            ViewGroup viewGroup = null;
            int[] attrs = Snackbar.u;
            // Walk up to the nearest CoordinatorLayout; otherwise use the content view or the outermost FrameLayout found
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == 16908290) {
                        viewGroup = (ViewGroup) view;
                        break;
                    }
                    viewGroup = (ViewGroup) view;
                }
                // A FrameLayout is overwritten on each step up, so the outermost one wins unless a
                // CoordinatorLayout or the content view comes first.
                if (view != null) {
                    ViewParent parent = view.getParent();
                    view = parent instanceof View ? (View) parent : null;
                }
                // The climb ends at the top of the hierarchy, where the parent is no longer a
                // View.
                if (view == null) {
                    break;
                }
            }
            if (viewGroup != null) {
                Context context = viewGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.u);
                // -1 marks an attribute the theme lacks. The mtrl layout is chosen only when both
                // attributes resolve.
                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                // Recycled once both ids are read. The TypedArray must not be touched after this.
                obtainStyledAttributes.recycle();
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate((resourceId != -1 && resourceId2 != -1) ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
                ((SnackbarContentLayout) snackbar.f.getChildAt(0)).getMessageView().setText(message);
                snackbar.h = 0;
                String actionText = mainFragment.A(R.string.undo);
                LiftExportClickListener liftExportClickListener = new LiftExportClickListener(mainFragment);
                TextView actionView = ((SnackbarContentLayout) snackbar.f.getChildAt(0)).getActionView();
                // An empty action text hides the action view and removes its listener, so nothing
                // stays clickable.
                if (TextUtils.isEmpty(actionText)) {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.w = false;
                } else {
                    snackbar.w = true;
                    actionView.setVisibility(0);
                    actionView.setText(actionText);
                    // Pressing the action runs LiftExportClickListener through the snackbar's own
                    // click wrapper.
                    actionView.setOnClickListener(new o(snackbar, liftExportClickListener));
                }
                Object anchorBinding = mainFragment.binding;
                d.j.b.i.c(anchorBinding);
                View anchorView = ((PagerBinding) anchorBinding).addButton;
                // The layout listener is removed from the previous anchor before being attached to
                // addButton, so it is never registered on two views.
                View oldAnchorView = snackbar.i;
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = snackbar.j;
                if (oldAnchorView != null) {
                    oldAnchorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                }
                snackbar.i = anchorView;
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener2 = snackbar.j;
                if (anchorView != null) {
                    anchorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener2);
                }
                SnackbarDismissCallback snackbarDismissCallback = new SnackbarDismissCallback(mainFragment);
                // The callback list is created on first use. Adding keeps any callbacks already
                // registered.
                if (snackbar.r == null) {
                    snackbar.r = new ArrayList<>();
                }
                snackbar.r.add(snackbarDismissCallback);
                p manager = p.b();
                int duration = snackbar.j();
                p.b_2 callback = snackbar.t;
                // In this method the manager's current and next entries are only read or written
                // while holding manager.b.
                synchronized (manager.b) {
                    if (manager.c(callback)) {
                        p.c_2 current = manager.d;
                        current.b = duration;
                        manager.c.removeCallbacksAndMessages(current);
                        manager.g(manager.d);
                        // This branch returns early and leaves the queued entry unchanged.
                        return;
                    }
                    if (manager.d(callback)) {
                        manager.e.b = duration;
                    } else {
                        manager.e = new p.c_2(duration, callback);
                    }
                    p.c_2 current = manager.d;
                    if (current == null || !manager.a(current, 4)) {
                        manager.d = null;
                        manager.h();
                    }
                }
            } else {
                // Reached only when no CoordinatorLayout or FrameLayout lies on the path to the
                // root.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
        }
    }
}
