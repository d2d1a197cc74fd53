/*
 * Supplies the constant true marker that KeyModule contributes to the view model key set. The
 * factory has no state, so create() always returns one shared instance. InstanceHolder builds that
 * instance on first access to INSTANCE, through Java class initialisation. get() boxes the value
 * from provide(), which delegates to KeyModule.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EmailAutomationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailAutomationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmailAutomationsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EmailAutomationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailAutomationsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
