/*
 * Registers UploadAssetsViewModel with Hilt's view-model maps in two halves: BindsModule maps the
 * class key to the view model typed as ViewModel, and KeyModule adds the same class key to the key
 * set with the value true.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadAssetsViewModel_HiltModules {
    private UploadAssetsViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(UploadAssetsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(UploadAssetsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(UploadAssetsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // A constant; what this binding contributes is the key, not the value.
            return true;
        }
    }
}
