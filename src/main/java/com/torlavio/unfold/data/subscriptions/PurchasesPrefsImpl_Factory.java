/*
 * Supplies PurchasesPrefsImpl objects to the dependency graph, each one built around the
 * UnfoldPreferences obtained from a single provider. create wraps that provider in a new factory.
 * get resolves the preferences and hands them to newInstance, which invokes the constructor.
 */
package com.torlavio.unfold.data.subscriptions;

import com.torlavio.unfold.util.storage.UnfoldPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasesPrefsImpl_Factory implements Factory<PurchasesPrefsImpl> {
  private final Provider<UnfoldPreferences> unfoldPrefsProvider;

  public PurchasesPrefsImpl_Factory(Provider<UnfoldPreferences> unfoldPrefsProvider) {
    this.unfoldPrefsProvider = unfoldPrefsProvider;
  }

  @Override
  public PurchasesPrefsImpl get() {
    // The preferences are resolved on each call, and a new PurchasesPrefsImpl is returned each
    // time rather than a cached one.
    return newInstance(unfoldPrefsProvider.get());
  }

  public static PurchasesPrefsImpl_Factory create(
      Provider<UnfoldPreferences> unfoldPrefsProvider) {
    return new PurchasesPrefsImpl_Factory(unfoldPrefsProvider);
  }

  public static PurchasesPrefsImpl newInstance(UnfoldPreferences unfoldPrefs) {
    return new PurchasesPrefsImpl(unfoldPrefs);
  }
}
