/*
 * Builds MediaSlideshowSpeedPresetsViewModel from a StoreKit provider; get() resolves the provider
 * on every call and hands the result to newInstance, so each call returns a new view model.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaSlideshowSpeedPresetsViewModel_Factory implements Factory<MediaSlideshowSpeedPresetsViewModel> {
  private final Provider<StoreKit> storeKitProvider;

  private MediaSlideshowSpeedPresetsViewModel_Factory(Provider<StoreKit> storeKitProvider) {
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public MediaSlideshowSpeedPresetsViewModel get() {
    return newInstance(storeKitProvider.get());
  }

  public static MediaSlideshowSpeedPresetsViewModel_Factory create(
      Provider<StoreKit> storeKitProvider) {
    return new MediaSlideshowSpeedPresetsViewModel_Factory(storeKitProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a StoreKit.
   */
  public static MediaSlideshowSpeedPresetsViewModel newInstance(StoreKit storeKit) {
    return new MediaSlideshowSpeedPresetsViewModel(storeKit);
  }
}
