/*
 * Supplies KeyModule's key-set entry as a Factory. create returns one shared instance from a lazy
 * holder, and both get and provide return KeyModule.provide(), which always returns true.
 */
package com.torlavio.unfold.account.presentation.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, and class initialization makes that creation
     * happen only once across threads.
     */
    static final UserAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
