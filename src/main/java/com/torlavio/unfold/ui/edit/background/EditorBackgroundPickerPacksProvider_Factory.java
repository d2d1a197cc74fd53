/*
 * Supplies EditorBackgroundPickerPacksProvider instances for Dagger from six dependencies: an
 * Android Context, the subscription repository, coroutine dispatchers, and the solid-color,
 * brand-color and gradient-image providers. create stores one provider per dependency, and get
 * resolves all six and hands them to newInstance, which calls the constructor. Argument order is
 * the same in the constructor, create, get and newInstance, so adding or reordering a dependency
 * means changing all four together.
 */
package com.torlavio.unfold.ui.edit.background;

import android.content.Context;

import com.torlavio.unfold.backgroundpicker.provider.BrandColorsProvider;
import com.torlavio.unfold.backgroundpicker.provider.GradientImagesProvider;
import com.torlavio.unfold.backgroundpicker.provider.SolidColorsProvider;
import com.torlavio.unfold.domain.subscription.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditorBackgroundPickerPacksProvider_Factory implements Factory<EditorBackgroundPickerPacksProvider> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SolidColorsProvider> solidColorsProvider;

  private final Provider<BrandColorsProvider> brandColorsProvider;

  private final Provider<GradientImagesProvider> gradientImagesProvider;

  private EditorBackgroundPickerPacksProvider_Factory(Provider<Context> contextProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SolidColorsProvider> solidColorsProvider,
      Provider<BrandColorsProvider> brandColorsProvider,
      Provider<GradientImagesProvider> gradientImagesProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.solidColorsProvider = solidColorsProvider;
    this.brandColorsProvider = brandColorsProvider;
    this.gradientImagesProvider = gradientImagesProvider;
  }

  @Override
  public EditorBackgroundPickerPacksProvider get() {
    // The six providers are resolved left to right in constructor order. A provider that throws
    // stops construction before any packs provider exists. No value is cached here, so every call
    // resolves them again.
    return newInstance(contextProvider.get(), subscriptionRepositoryProvider.get(), dispatchersProvider.get(), solidColorsProvider.get(), brandColorsProvider.get(), gradientImagesProvider.get());
  }

  public static EditorBackgroundPickerPacksProvider_Factory create(	Provider<Context> contextProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SolidColorsProvider> solidColorsProvider,
      Provider<BrandColorsProvider> brandColorsProvider,
      Provider<GradientImagesProvider> gradientImagesProvider) {
    return new EditorBackgroundPickerPacksProvider_Factory(contextProvider, subscriptionRepositoryProvider, dispatchersProvider, solidColorsProvider, brandColorsProvider, gradientImagesProvider);
  }

  /**
   * This is the direct construction path for callers that already hold the resolved values. It
   * passes them straight to the constructor without any check, so a null argument arrives there
   * unchanged.
   */
  public static EditorBackgroundPickerPacksProvider newInstance(Context context,
      SubscriptionRepository subscriptionRepository, CoroutineDispatchers dispatchers,
      SolidColorsProvider solidColorsProvider, BrandColorsProvider brandColorsProvider,
      GradientImagesProvider gradientImagesProvider) {
    return new EditorBackgroundPickerPacksProvider(context, subscriptionRepository, dispatchers, solidColorsProvider, brandColorsProvider, gradientImagesProvider);
  }
}
