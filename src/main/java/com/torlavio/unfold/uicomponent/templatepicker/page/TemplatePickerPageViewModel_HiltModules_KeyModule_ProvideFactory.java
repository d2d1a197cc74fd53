/*
 * Supplies the true flag that KeyModule stores under the view model's class key. get() and the
 * static provide() both go to KeyModule.provide, so every call returns true.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplatePickerPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplatePickerPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  // Static form, so a caller can read the value without an instance.
  public static boolean provide() {
    return TemplatePickerPageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded on the first read of INSTANCE, so the shared factory is created
     * lazily and only once.
     */
    static final TemplatePickerPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplatePickerPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
