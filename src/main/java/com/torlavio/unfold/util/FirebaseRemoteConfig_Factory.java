/*
 * Creates FirebaseRemoteConfig objects for Dagger, passing each one the
 * RemoteConfig.OnDataLoadedCallback taken from the stored provider. The ScopeMetadata records a
 * singleton scope, yet get() itself builds a new instance on every call. Keeping one shared object
 * is therefore left to whatever holds this factory.
 */
package com.torlavio.unfold.util;

import com.torlavio.unfold.config.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseRemoteConfig_Factory implements Factory<FirebaseRemoteConfig> {
  private final Provider<RemoteConfig.OnDataLoadedCallback> onDataLoadedCallbackProvider;

  public FirebaseRemoteConfig_Factory(
      Provider<RemoteConfig.OnDataLoadedCallback> onDataLoadedCallbackProvider) {
    this.onDataLoadedCallbackProvider = onDataLoadedCallbackProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The callback is fetched from its provider at each get(), not when the factory is created.
    return newInstance(onDataLoadedCallbackProvider.get());
  }

  public static FirebaseRemoteConfig_Factory create(
      Provider<RemoteConfig.OnDataLoadedCallback> onDataLoadedCallbackProvider) {
    return new FirebaseRemoteConfig_Factory(onDataLoadedCallbackProvider);
  }

  public static FirebaseRemoteConfig newInstance(
      RemoteConfig.OnDataLoadedCallback onDataLoadedCallback) {
    return new FirebaseRemoteConfig(onDataLoadedCallback);
  }
}
