/*
 * Provides the true value that marks TemplatePickerFavoriteViewModel in the HiltViewModelMap key
 * set. get() and the static provide() both end in
 * TemplatePickerFavoriteViewModel_HiltModules.KeyModule.provide(), with get() boxing the result,
 * and create() returns InstanceHolder.INSTANCE without allocating.
 */
package com.torlavio.unfold.uicomponent.templatepicker.favorite;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplatePickerFavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplatePickerFavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplatePickerFavoriteViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created by class initialization on first access to InstanceHolder, so at most one
  // exists.
  public static final class InstanceHolder {
    static final TemplatePickerFavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplatePickerFavoriteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
