/*
 * Builds the transitions background picker view model from a data source, solid and brand color
 * providers and a store kit. create keeps four providers, and each get resolves all four and
 * passes them to newInstance, which calls the constructor. Because the data source comes from its
 * own provider, whether the view model shares a data source with other users depends on how that
 * provider is scoped.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.color;

import com.torlavio.unfold.backgroundpicker.provider.BrandColorsProvider;
import com.torlavio.unfold.backgroundpicker.provider.SolidColorsProvider;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransitionsBackgroundPickerViewModel_Factory implements Factory<TransitionsBackgroundPickerViewModel> {
  /**
   * Resolved once per get call, so each view model receives whatever instance this provider yields
   * at that moment.
   */
  private final Provider<TransitionsBackgroundPickerDataSource> dataSourceProvider;

  private final Provider<SolidColorsProvider> solidColorsProvider;

  private final Provider<BrandColorsProvider> brandColorsProvider;

  private final Provider<StoreKit> storeKitProvider;

  private TransitionsBackgroundPickerViewModel_Factory(
      Provider<TransitionsBackgroundPickerDataSource> dataSourceProvider,
      Provider<SolidColorsProvider> solidColorsProvider,
      Provider<BrandColorsProvider> brandColorsProvider, Provider<StoreKit> storeKitProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.solidColorsProvider = solidColorsProvider;
    this.brandColorsProvider = brandColorsProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public TransitionsBackgroundPickerViewModel get() {
    // Argument order follows the constructor: data source, solid colors, brand colors, store kit.
    return newInstance(dataSourceProvider.get(), solidColorsProvider.get(), brandColorsProvider.get(), storeKitProvider.get());
  }

  public static TransitionsBackgroundPickerViewModel_Factory create(
      Provider<TransitionsBackgroundPickerDataSource> dataSourceProvider,
      Provider<SolidColorsProvider> solidColorsProvider,
      Provider<BrandColorsProvider> brandColorsProvider, Provider<StoreKit> storeKitProvider) {
    return new TransitionsBackgroundPickerViewModel_Factory(dataSourceProvider, solidColorsProvider, brandColorsProvider, storeKitProvider);
  }

  public static TransitionsBackgroundPickerViewModel newInstance(
      TransitionsBackgroundPickerDataSource dataSource, SolidColorsProvider solidColorsProvider,
      BrandColorsProvider brandColorsProvider, StoreKit storeKit) {
    return new TransitionsBackgroundPickerViewModel(dataSource, solidColorsProvider, brandColorsProvider, storeKit);
  }
}
