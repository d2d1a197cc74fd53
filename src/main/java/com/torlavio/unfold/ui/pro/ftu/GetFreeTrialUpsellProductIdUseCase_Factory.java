/*
 * Dagger factory for the use case that gets the product ID for the free-trial upsell. It holds
 * four providers: preferences, remote-config product ID parsing, free-trial eligibility checking
 * and remote feature config. Each get call takes one value from every provider in that order and
 * passes them to newInstance, which calls the constructor in the same order. create only stores
 * the providers, so nothing is resolved until get runs, and newInstance can be used directly when
 * the four dependencies are already at hand.
 */
package com.torlavio.unfold.ui.pro.ftu;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserFreeTrialEligibilityUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.ParseRemoteConfigProductIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFreeTrialUpsellProductIdUseCase_Factory implements Factory<GetFreeTrialUpsellProductIdUseCase> {
    private final Provider<CheckUserFreeTrialEligibilityUseCase> checkUserFreeTrialEligibilityUseCaseProvider;
    private final Provider<ParseRemoteConfigProductIdUseCase> parseRemoteConfigProductIdUseCaseProvider;
    private final Provider<PreferenceRepository> preferencesRepositoryProvider;
    private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

    /**
     * Parameters are positional: preferences, parser, eligibility check, feature config; field
     * declaration order differs, so matching is by assignment, not by position in the class.
     */
    private GetFreeTrialUpsellProductIdUseCase_Factory(Provider<PreferenceRepository> provider, Provider<ParseRemoteConfigProductIdUseCase> provider2, Provider<CheckUserFreeTrialEligibilityUseCase> provider3, Provider<RemoteFeatureConfigProvider> provider4) {
        this.preferencesRepositoryProvider = provider;
        this.parseRemoteConfigProductIdUseCaseProvider = provider2;
        this.checkUserFreeTrialEligibilityUseCaseProvider = provider3;
        this.remoteFeatureConfigProvider = provider4;
    }

    @Override
    public GetFreeTrialUpsellProductIdUseCase get() {
        // A new use case is built on every call, so the factory holds no cached instance.
        return newInstance(this.preferencesRepositoryProvider.get(), this.parseRemoteConfigProductIdUseCaseProvider.get(), this.checkUserFreeTrialEligibilityUseCaseProvider.get(), this.remoteFeatureConfigProvider.get());
    }

    public static GetFreeTrialUpsellProductIdUseCase_Factory create(Provider<PreferenceRepository> provider, Provider<ParseRemoteConfigProductIdUseCase> provider2, Provider<CheckUserFreeTrialEligibilityUseCase> provider3, Provider<RemoteFeatureConfigProvider> provider4) {
        return new GetFreeTrialUpsellProductIdUseCase_Factory(provider, provider2, provider3, provider4);
    }

    public static GetFreeTrialUpsellProductIdUseCase newInstance(PreferenceRepository preferenceRepository, ParseRemoteConfigProductIdUseCase parseRemoteConfigProductIdUseCase, CheckUserFreeTrialEligibilityUseCase checkUserFreeTrialEligibilityUseCase, RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
        return new GetFreeTrialUpsellProductIdUseCase(preferenceRepository, parseRemoteConfigProductIdUseCase, checkUserFreeTrialEligibilityUseCase, remoteFeatureConfigProvider);
    }
}
