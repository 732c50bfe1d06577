package com.dorvoza.dicegainz.ui.main;

import androidx.activity.ComponentActivity;

import b.k.b.m;
import androidx.lifecycle.ViewModelStore;

import d.j.a.a;
import d.j.b.i;
import d.j.b.j;

/**
 * The store comes from the host activity, not the fragment, so the view model lives as long as
 * that activity.
 */
public final class ViewModelStoreProvider extends j implements a {
    
    public ViewModelStoreProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    public final m fragment;
    
    @Override
    public Object a() {
        ComponentActivity activity = this.fragment.j0();
        i.b(activity, "requireActivity()");
        ViewModelStore store = activity.getViewModelStore();
        i.b(store, "requireActivity().viewModelStore");
        return store;
    }
}
