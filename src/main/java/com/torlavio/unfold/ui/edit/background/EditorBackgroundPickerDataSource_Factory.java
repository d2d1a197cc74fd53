/*
 * Builds EditorBackgroundPickerDataSource for Dagger from a StoreKit and an
 * AuthenticationRepository. create keeps the two providers, and get resolves both and passes them
 * to newInstance. Callers that already hold both values can call newInstance directly, and it
 * calls the constructor with them in the same order.
 */
package com.torlavio.unfold.ui.edit.background;

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditorBackgroundPickerDataSource_Factory implements Factory<EditorBackgroundPickerDataSource> {
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private EditorBackgroundPickerDataSource_Factory(Provider<StoreKit> storeKitProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.storeKitProvider = storeKitProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public EditorBackgroundPickerDataSource get() {
    // The providers are resolved on every call, store kit first, so whether each get receives a
    // fresh or a shared dependency depends on how that provider is bound.
    return newInstance(storeKitProvider.get(), authenticationRepositoryProvider.get());
  }

  public static EditorBackgroundPickerDataSource_Factory create(
      Provider<StoreKit> storeKitProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new EditorBackgroundPickerDataSource_Factory(storeKitProvider, authenticationRepositoryProvider);
  }

  public static EditorBackgroundPickerDataSource newInstance(StoreKit storeKit,
      AuthenticationRepository authenticationRepository) {
    return new EditorBackgroundPickerDataSource(storeKit, authenticationRepository);
  }
}
