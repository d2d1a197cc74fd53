/*
 * Builds SelectUnfoldBadgeUseCase from six providers; the first yields a FindPaidContentUseCase,
 * the type whose own factory appears earlier in this document. create stores the providers behind
 * a private constructor. On each call, get resolves all six in field order and hands them to
 * newInstance, which calls the use case constructor. Nothing is cached, so every get builds a
 * fresh badge use case from whatever the providers return.
 */
package com.torlavio.unfold.ui.edit.usecase;

import com.torlavio.unfold.authentication.AuthenticationPreferences;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectUnfoldBadgeUseCase_Factory implements Factory<SelectUnfoldBadgeUseCase> {
  /**
   * Each get resolves this provider; if it is backed by FindPaidContentUseCase_Factory, that
   * factory in turn resolves all thirteen of its dependencies.
   */
  private final Provider<FindPaidContentUseCase> findPaidContentUseCaseProvider;

  private final Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider;

  /**
   * UserMembershipCase is also a FindPaidContentUseCase dependency; whether both use cases share
   * one instance depends on how this provider is scoped.
   */
  private final Provider<UserMembershipCase> membershipCaseProvider;

  private final Provider<AuthenticationPreferences> preferencesProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SelectUnfoldBadgeUseCase_Factory(
      Provider<FindPaidContentUseCase> findPaidContentUseCaseProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider,
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<AuthenticationPreferences> preferencesProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.findPaidContentUseCaseProvider = findPaidContentUseCaseProvider;
    this.checkPlusPlanAvailableUseCaseProvider = checkPlusPlanAvailableUseCaseProvider;
    this.membershipCaseProvider = membershipCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SelectUnfoldBadgeUseCase get() {
    // Arguments are evaluated left to right, so FindPaidContentUseCase is obtained first and the
    // dispatchers last; an exception from any provider stops get before the constructor runs.
    return newInstance(findPaidContentUseCaseProvider.get(), checkPlusPlanAvailableUseCaseProvider.get(), membershipCaseProvider.get(), preferencesProvider.get(), remoteFeatureConfigProvider.get(), dispatchersProvider.get());
  }

  public static SelectUnfoldBadgeUseCase_Factory create(
      Provider<FindPaidContentUseCase> findPaidContentUseCaseProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider,
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<AuthenticationPreferences> preferencesProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SelectUnfoldBadgeUseCase_Factory(findPaidContentUseCaseProvider, checkPlusPlanAvailableUseCaseProvider, membershipCaseProvider, preferencesProvider, remoteFeatureConfigProvider, dispatchersProvider);
  }

  /**
   * Works with dependencies that are already built, bypassing the providers. All six parameter
   * types differ, so a reordered constructor shows up as a compile error.
   */
  public static SelectUnfoldBadgeUseCase newInstance(
      FindPaidContentUseCase findPaidContentUseCase,
      CheckPlusPlanAvailableUseCase checkPlusPlanAvailableUseCase,
      UserMembershipCase membershipCase, AuthenticationPreferences preferences,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, CoroutineDispatchers dispatchers) {
    // Returns a new SelectUnfoldBadgeUseCase on each call, with the arguments in the order the
    // parameters are declared.
    return new SelectUnfoldBadgeUseCase(findPaidContentUseCase, checkPlusPlanAvailableUseCase, membershipCase, preferences, remoteFeatureConfigProvider, dispatchers);
  }
}
