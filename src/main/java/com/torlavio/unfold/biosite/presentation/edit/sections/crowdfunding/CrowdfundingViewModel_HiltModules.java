/*
 * Two Dagger modules register CrowdfundingViewModel with Hilt's view-model maps. BindsModule binds
 * the view model into the ViewModel map under its class key, and KeyModule adds the same class key
 * to the key set with the value true. The outer class and both modules have private constructors,
 * and BindsModule is also abstract.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CrowdfundingViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CrowdfundingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CrowdfundingViewModel crowdfundingViewModel);
    }

    private CrowdfundingViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CrowdfundingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Constant true. What KeyModule contributes is the entry keyed by
            // CrowdfundingViewModel's class, not a varying value.
            return true;
        }
    }
}
