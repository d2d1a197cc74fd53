/*
 * Supplies the app's RemoteConfig by passing a FirebaseRemoteConfig from its provider to
 * RemoteConfigModule.remoteConfig. The flow is provider lookup, module call, then null check.
 * get() uses the same static remoteConfig method that any caller holding the module and a
 * FirebaseRemoteConfig can call directly. RemoteConfigValuesModule_EnabledConfigsFactory takes a
 * RemoteConfig provider, so it depends on a binding of this type.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.config.RemoteConfig;
import com.torlavio.unfold.util.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigModule_RemoteConfigFactory implements Factory<RemoteConfig> {
  private final RemoteConfigModule module;

  // This FirebaseRemoteConfig is the com.torlavio.unfold.util type. A binding for the Firebase SDK
  // class of the same simple name does not satisfy it.
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigModule_RemoteConfigFactory(RemoteConfigModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfig get() {
    // The FirebaseRemoteConfig is fetched at get() time. This class stores no RemoteConfig, so
    // repeated calls go to the module again.
    return remoteConfig(module, firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigModule_RemoteConfigFactory create(RemoteConfigModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigModule_RemoteConfigFactory(module, firebaseRemoteConfigProvider);
  }

  public static RemoteConfig remoteConfig(RemoteConfigModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.remoteConfig(firebaseRemoteConfig));
  }
}
