/*
 * Dagger's factory for the provide binding of KeyModule. Both get and the static provide return
 * SocialMediaOauthViewModel_HiltModules.KeyModule.provide(), which is true.
 */
package com.torlavio.unfold.social_feed.internal.oauth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialMediaOauthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SocialMediaOauthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SocialMediaOauthViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, on the first create call. JVM class
     * initialization guards against two copies being made.
     */
    static final SocialMediaOauthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialMediaOauthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
