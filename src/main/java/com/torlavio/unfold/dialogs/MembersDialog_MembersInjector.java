/*
 * Fills the injected fields of a MembersDialog after it has been constructed. injectMembers()
 * takes a StoreKit from the provider and passes it to injectStoreKit(), which writes the dialog's
 * storeKit field directly.
 */
package com.torlavio.unfold.dialogs;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembersDialog_MembersInjector implements MembersInjector<MembersDialog> {
  private final Provider<StoreKit> storeKitProvider;

  public MembersDialog_MembersInjector(Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  public static MembersInjector<MembersDialog> create(Provider<StoreKit> storeKitProvider) {
    return new MembersDialog_MembersInjector(storeKitProvider);
  }

  @Override
  public void injectMembers(MembersDialog instance) {
    // The provider is asked once per injectMembers call, so whether the same StoreKit is shared
    // depends on the provider, not on this class.
    injectStoreKit(instance, storeKitProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.dialogs.MembersDialog.storeKit")
  public static void injectStoreKit(MembersDialog instance, StoreKit storeKit) {
    // Direct field assignment, so storeKit stays unset until injection has run and must be visible
    // to this package.
    instance.storeKit = storeKit;
  }
}
