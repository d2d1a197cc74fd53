/*
 * Dagger factory that builds a CrowdfundingViewModel from six providers: saved state, the bio-site
 * repository, the payments repository, the duplicate use case, resources and the tracker. create
 * stores the providers. Each get call asks every provider for a value in constructor order and
 * passes the values to newInstance, so every call builds a new view model. newInstance can also be
 * called alone with ready values.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase;
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider;
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository;
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrowdfundingViewModel_Factory implements Factory<CrowdfundingViewModel> {
    private final Provider<BioSiteRepository> bioSiteRepositoryProvider;
    private final Provider<DuplicateBioSiteUseCase> duplicateBioSiteUseCaseProvider;
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<BioSiteTracker> trackerProvider;

    /**
     * All six parameter types differ, so passing providers in the wrong order fails to compile
     * instead of wiring the wrong dependency.
     */
    private CrowdfundingViewModel_Factory(Provider<SavedStateHandle> provider, Provider<BioSiteRepository> provider2, Provider<PaymentsRepository> provider3, Provider<DuplicateBioSiteUseCase> provider4, Provider<ResourceProvider> provider5, Provider<BioSiteTracker> provider6) {
        this.savedStateHandleProvider = provider;
        this.bioSiteRepositoryProvider = provider2;
        this.paymentsRepositoryProvider = provider3;
        this.duplicateBioSiteUseCaseProvider = provider4;
        this.resourceProvider = provider5;
        this.trackerProvider = provider6;
    }

    @Override // javax.inject.Provider
    public CrowdfundingViewModel get() {
        // Java evaluates these arguments left to right. If any provider throws, the later ones are
        // not called and no view model is built.
        return newInstance(this.savedStateHandleProvider.get(), this.bioSiteRepositoryProvider.get(), this.paymentsRepositoryProvider.get(), this.duplicateBioSiteUseCaseProvider.get(), this.resourceProvider.get(), this.trackerProvider.get());
    }

    public static CrowdfundingViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<BioSiteRepository> provider2, Provider<PaymentsRepository> provider3, Provider<DuplicateBioSiteUseCase> provider4, Provider<ResourceProvider> provider5, Provider<BioSiteTracker> provider6) {
        return new CrowdfundingViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Takes values directly and does no provider lookup. Its parameter order must match the
     * CrowdfundingViewModel constructor.
     */
    public static CrowdfundingViewModel newInstance(SavedStateHandle savedStateHandle, BioSiteRepository bioSiteRepository, PaymentsRepository paymentsRepository, DuplicateBioSiteUseCase duplicateBioSiteUseCase, ResourceProvider resourceProvider, BioSiteTracker bioSiteTracker) {
        return new CrowdfundingViewModel(savedStateHandle, bioSiteRepository, paymentsRepository, duplicateBioSiteUseCase, resourceProvider, bioSiteTracker);
    }
}
