package com.dorvoza.dicegainz.ui.main;

import androidx.activity.ComponentActivity;

import b.k.b.m;
import androidx.lifecycle.ViewModelProvider;

import d.j.a.a;
import d.j.b.i;
import d.j.b.j;

/**
 * The factory comes from the host activity, matching the activity-scoped store, so both providers
 * resolve the view model the same way.
 */
public final class ViewModelFactoryProvider extends j implements a {
    
    public ViewModelFactoryProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    public final m fragment;
    
    @Override
    public Object a() {
        ComponentActivity activity = fragment.j0();
        i.b(activity, "requireActivity()");
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        i.b(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
