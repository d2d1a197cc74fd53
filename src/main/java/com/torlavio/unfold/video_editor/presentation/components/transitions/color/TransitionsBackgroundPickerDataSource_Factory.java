/*
 * Builds the transitions background picker data source from a store kit and an authentication
 * repository. create stores both providers, and each get resolves them and calls newInstance,
 * which runs the constructor. Nothing is cached here, so every get produces a new data source.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.color;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransitionsBackgroundPickerDataSource_Factory implements Factory<TransitionsBackgroundPickerDataSource> {
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private TransitionsBackgroundPickerDataSource_Factory(Provider<StoreKit> storeKitProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.storeKitProvider = storeKitProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public TransitionsBackgroundPickerDataSource get() {
    // The store kit is resolved before the authentication repository, matching the constructor's
    // parameter order.
    return newInstance(storeKitProvider.get(), authenticationRepositoryProvider.get());
  }

  public static TransitionsBackgroundPickerDataSource_Factory create(
      Provider<StoreKit> storeKitProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new TransitionsBackgroundPickerDataSource_Factory(storeKitProvider, authenticationRepositoryProvider);
  }

  /**
   * Lets callers build the data source from values they already hold, without going through
   * providers.
   */
  public static TransitionsBackgroundPickerDataSource newInstance(StoreKit storeKit,
      AuthenticationRepository authenticationRepository) {
    return new TransitionsBackgroundPickerDataSource(storeKit, authenticationRepository);
  }
}
