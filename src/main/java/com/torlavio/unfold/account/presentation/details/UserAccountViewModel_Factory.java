/*
 * Builds UserAccountViewModel from six providers: the authentication repository, the Unfold Pro
 * repository, its file storage and media handler, the store kit, and a Context. create stores the
 * providers. On every call, get asks each provider for a value and passes the values in
 * constructor order to newInstance, which calls the constructor directly. newInstance can also be
 * used alone when the dependencies are already at hand. Any change to the constructor's parameters
 * must be made in the fields, create, get and newInstance together.
 */
package com.torlavio.unfold.account.presentation.details;

import android.content.Context;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler;
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage;
import com.torlavio.unfold.pro.domain.UnfoldProRepository;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserAccountViewModel_Factory implements Factory<UserAccountViewModel> {
  // Providers are kept instead of values, so each get can receive fresh dependencies wherever the
  // bindings are unscoped.
  private final Provider<AuthenticationRepository> authRepositoryProvider;

  private final Provider<UnfoldProRepository> unfoldProRepositoryProvider;

  private final Provider<UnfoldProFileStorage> proFileStorageProvider;

  private final Provider<StoreKit> storeKitProvider;

  private final Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider;

  private final Provider<Context> contextProvider;

  private UserAccountViewModel_Factory(Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<UnfoldProRepository> unfoldProRepositoryProvider,
      Provider<UnfoldProFileStorage> proFileStorageProvider, Provider<StoreKit> storeKitProvider,
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider,
      Provider<Context> contextProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.unfoldProRepositoryProvider = unfoldProRepositoryProvider;
    this.proFileStorageProvider = proFileStorageProvider;
    this.storeKitProvider = storeKitProvider;
    this.unfoldProMediaHandlerProvider = unfoldProMediaHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserAccountViewModel get() {
    // Every call builds a new view model; keeping and reusing one is left to the caller.
    return newInstance(authRepositoryProvider.get(), unfoldProRepositoryProvider.get(), proFileStorageProvider.get(), storeKitProvider.get(), unfoldProMediaHandlerProvider.get(), contextProvider.get());
  }

  public static UserAccountViewModel_Factory create(
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<UnfoldProRepository> unfoldProRepositoryProvider,
      Provider<UnfoldProFileStorage> proFileStorageProvider, Provider<StoreKit> storeKitProvider,
      Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider,
      Provider<Context> contextProvider) {
    return new UserAccountViewModel_Factory(authRepositoryProvider, unfoldProRepositoryProvider, proFileStorageProvider, storeKitProvider, unfoldProMediaHandlerProvider, contextProvider);
  }

  public static UserAccountViewModel newInstance(AuthenticationRepository authRepository,
      UnfoldProRepository unfoldProRepository, UnfoldProFileStorage proFileStorage,
      StoreKit storeKit, UnfoldProMediaHandler unfoldProMediaHandler, Context context) {
    return new UserAccountViewModel(authRepository, unfoldProRepository, proFileStorage, storeKit, unfoldProMediaHandler, context);
  }
}
