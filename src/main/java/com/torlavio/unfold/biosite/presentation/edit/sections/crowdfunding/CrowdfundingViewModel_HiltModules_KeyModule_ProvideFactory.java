/*
 * Dagger factory for KeyModule's boolean. create always returns the one shared instance from
 * InstanceHolder, and get boxes the module's constant result.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding;

import dagger.internal.Factory;

public final class CrowdfundingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * Java class initialization creates this once, on first access to InstanceHolder, and does
         * so thread-safely without explicit locking.
         */
        static final CrowdfundingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CrowdfundingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static CrowdfundingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CrowdfundingViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
