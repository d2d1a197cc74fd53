/*
 * Dagger members injector that fills the two injected fields of a BioSiteErrorDialog from
 * providers: create wraps the providers, and injectMembers pulls one value from each and assigns
 * it through the static setters, which generated component code can also call directly.
 */
package com.torlavio.unfold.biosite.presentation.components;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BioSiteErrorDialog_MembersInjector implements MembersInjector<BioSiteErrorDialog> {
  private final Provider<AuthDelegate> authDelegateProvider;

  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  /**
   * Private so that instances come only from create.
   */
  private BioSiteErrorDialog_MembersInjector(Provider<AuthDelegate> authDelegateProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    this.authDelegateProvider = authDelegateProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  @Override
  public void injectMembers(BioSiteErrorDialog instance) {
    // get() is called on every injection, so whether the dialog receives a shared or a fresh
    // instance depends on each provider's binding scope.
    injectAuthDelegate(instance, authDelegateProvider.get());
    injectErrorMessageMapper(instance, errorMessageMapperProvider.get());
  }

  public static MembersInjector<BioSiteErrorDialog> create(
      Provider<AuthDelegate> authDelegateProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    return new BioSiteErrorDialog_MembersInjector(authDelegateProvider, errorMessageMapperProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog.authDelegate")
  public static void injectAuthDelegate(BioSiteErrorDialog instance, AuthDelegate authDelegate) {
    // A direct field write, so the dialog's field must not be private.
    instance.authDelegate = authDelegate;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog.errorMessageMapper")
  public static void injectErrorMessageMapper(BioSiteErrorDialog instance,
      ErrorMessageMapper errorMessageMapper) {
    instance.errorMessageMapper = errorMessageMapper;
  }
}
