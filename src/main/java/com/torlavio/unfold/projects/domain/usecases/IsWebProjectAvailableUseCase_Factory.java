/*
 * Builds IsWebProjectAvailableUseCase objects from a UserMembershipCase and a
 * PreferenceRepository. create() stores one provider for each; get() resolves both at call time,
 * and newInstance() passes them to the constructor in that order, membership case first.
 */
package com.torlavio.unfold.projects.domain.usecases;

import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsWebProjectAvailableUseCase_Factory implements Factory<IsWebProjectAvailableUseCase> {
  private final Provider<UserMembershipCase> membershipCaseProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private IsWebProjectAvailableUseCase_Factory(Provider<UserMembershipCase> membershipCaseProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.membershipCaseProvider = membershipCaseProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public IsWebProjectAvailableUseCase get() {
    // Arguments are evaluated left to right, so if the membership provider throws, the preference
    // provider is never called; each successful call yields a new use case.
    return newInstance(membershipCaseProvider.get(), preferenceRepositoryProvider.get());
  }

  public static IsWebProjectAvailableUseCase_Factory create(
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new IsWebProjectAvailableUseCase_Factory(membershipCaseProvider, preferenceRepositoryProvider);
  }

  /**
   * Callers holding already resolved objects can use this directly and skip the providers; get()
   * routes through it too, so construction lives in one place.
   */
  public static IsWebProjectAvailableUseCase newInstance(UserMembershipCase membershipCase,
      PreferenceRepository preferenceRepository) {
    return new IsWebProjectAvailableUseCase(membershipCase, preferenceRepository);
  }
}
