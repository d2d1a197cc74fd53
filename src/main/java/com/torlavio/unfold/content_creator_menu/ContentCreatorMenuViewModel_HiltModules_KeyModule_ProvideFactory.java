/*
 * Gives Dagger the key-set value for ContentCreatorMenuViewModel. get() and the static provide()
 * both forward to ContentCreatorMenuViewModel_HiltModules.KeyModule.provide(), so each returns
 * true.
 */
package com.torlavio.unfold.content_creator_menu;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentCreatorMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContentCreatorMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContentCreatorMenuViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created the first time create() touches this holder class, and class
  // initialization guarantees that this happens once.
  public static final class InstanceHolder {
    static final ContentCreatorMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentCreatorMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
