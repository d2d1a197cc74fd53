/*
 * Creates EditorBackgroundPickerViewModel for Dagger from a background picker data source, a packs
 * provider and a StoreKit. get resolves the three providers and calls newInstance, which passes
 * them to the constructor in the same order.
 */
package com.torlavio.unfold.ui.edit.background;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditorBackgroundPickerViewModel_Factory implements Factory<EditorBackgroundPickerViewModel> {
  private final Provider<EditorBackgroundPickerDataSource> dataSourceProvider;

  /**
   * Holds the packs provider. It is always the second argument, between the data source and the
   * store kit, in the constructor, create, get and newInstance.
   */
  private final Provider<EditorBackgroundPickerPacksProvider> colorsProvider;

  private final Provider<StoreKit> storeKitProvider;

  private EditorBackgroundPickerViewModel_Factory(
      Provider<EditorBackgroundPickerDataSource> dataSourceProvider,
      Provider<EditorBackgroundPickerPacksProvider> colorsProvider,
      Provider<StoreKit> storeKitProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.colorsProvider = colorsProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public EditorBackgroundPickerViewModel get() {
    // Each call resolves all three providers again and builds a new view model; this factory
    // caches nothing.
    return newInstance(dataSourceProvider.get(), colorsProvider.get(), storeKitProvider.get());
  }

  public static EditorBackgroundPickerViewModel_Factory create(
      Provider<EditorBackgroundPickerDataSource> dataSourceProvider,
      Provider<EditorBackgroundPickerPacksProvider> colorsProvider,
      Provider<StoreKit> storeKitProvider) {
    return new EditorBackgroundPickerViewModel_Factory(dataSourceProvider, colorsProvider, storeKitProvider);
  }

  public static EditorBackgroundPickerViewModel newInstance(
      EditorBackgroundPickerDataSource dataSource,
      EditorBackgroundPickerPacksProvider colorsProvider, StoreKit storeKit) {
    return new EditorBackgroundPickerViewModel(dataSource, colorsProvider, storeKit);
  }
}
