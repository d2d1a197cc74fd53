/*
 * Builds AccountVerificationViewModel from two Dagger providers: one for the authentication
 * repository and one for the account verification repository. Only create() can make a factory,
 * because the constructor is private. Each get() asks both providers for a value and passes them
 * to newInstance, so this class caches no view model. Any reuse of repositories depends on what
 * the providers hand back.
 */
package com.torlavio.unfold.biosite.presentation.auth;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.biosite.domain.auth.AccountVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for AccountVerificationViewModel that builds a new view model on every get().
 */
public final class AccountVerificationViewModel_Factory implements Factory<AccountVerificationViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<AccountVerificationRepository> accountVerificationRepositoryProvider;

  private AccountVerificationViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountVerificationRepository> accountVerificationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.accountVerificationRepositoryProvider = accountVerificationRepositoryProvider;
  }

  @Override
  public AccountVerificationViewModel get() {
    // Both providers are queried on each call, not once at construction, so the repositories are
    // resolved only when a view model is actually requested.
    return newInstance(authenticationRepositoryProvider.get(), accountVerificationRepositoryProvider.get());
  }

  public static AccountVerificationViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AccountVerificationRepository> accountVerificationRepositoryProvider) {
    return new AccountVerificationViewModel_Factory(authenticationRepositoryProvider,
        accountVerificationRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model directly.
   * get() also goes through here.
   */
  public static AccountVerificationViewModel newInstance(
      AuthenticationRepository authenticationRepository,
      AccountVerificationRepository accountVerificationRepository) {
    return new AccountVerificationViewModel(authenticationRepository, accountVerificationRepository);
  }
}
