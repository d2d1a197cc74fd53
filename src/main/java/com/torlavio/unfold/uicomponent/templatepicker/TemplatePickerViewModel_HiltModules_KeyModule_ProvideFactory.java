/*
 * Supplies true for the TemplatePickerViewModel key in the HiltViewModelMap key set. get() boxes
 * the result of the static provide(), which forwards to
 * TemplatePickerViewModel_HiltModules.KeyModule.provide(), and create() returns the one instance
 * held in InstanceHolder.
 */
package com.torlavio.unfold.uicomponent.templatepicker;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplatePickerViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE once, when InstanceHolder is first used.
  public static final class InstanceHolder {
    static final TemplatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplatePickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
