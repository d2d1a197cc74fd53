/*
 * Supplies the Boolean for KeyModule's key-set entry as a Dagger Factory. Both get and the static
 * provide forward to KeyModule.provide, which returns true. Because the factory holds no state,
 * create returns one shared instance.
 */
package com.torlavio.unfold.product.preview.story;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewStoryProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewStoryProductViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PreviewStoryProductViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder on the first call to getInstance, so the single instance is
  // built lazily and only once.
  public static final class InstanceHolder {
    private static final PreviewStoryProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewStoryProductViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PreviewStoryProductViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
