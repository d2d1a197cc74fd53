/*
 * A stateless factory supplies the true marker that KeyModule registers under
 * FacebookOAuthViewModel's class key.
 */
package com.torlavio.unfold.authentication.social.facebook;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookOAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean.
    return provide();
  }

  public static FacebookOAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacebookOAuthViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this only when create() first reads it, and only once.
     */
    static final FacebookOAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacebookOAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
