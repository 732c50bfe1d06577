/*
 * Zero-argument function that returns the hosting activity's default ViewModelProvider.Factory for
 * MainFragment's lazy view model. The activity is looked up only when invoked, so the object can
 * be built in a field initializer. It must then be invoked while the fragment is attached.
 */
package com.dorvoza.dicegainz.ui.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    
    public ViewModelFactoryProvider(Fragment fragment) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.fragment = fragment;
    }
    
    public final Fragment fragment;
    
    @Override
    public ViewModelProvider.Factory invoke() {
        ComponentActivity activity = fragment.requireActivity();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
