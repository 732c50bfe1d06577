/*
 * Zero-argument function that returns the hosting activity's ViewModelStore, so view models
 * obtained through it live as long as the activity rather than the fragment. requireActivity runs
 * only on invoke, which must happen while the fragment is attached.
 */
package com.dorvoza.dicegainz.ui.main;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    
    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    public final Fragment fragment;
    
    @Override
    public ViewModelStore invoke() {
        ComponentActivity activity = this.fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
