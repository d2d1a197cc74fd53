/*
 * Produces the list of enabled config strings by reading a RemoteConfig from configProvider and
 * handing it to RemoteConfigValuesModule.INSTANCE.enabledConfigs. Unlike most factories here, it
 * holds no module field, because it reaches the module through its static INSTANCE.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.config.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() recomputes the list from whatever RemoteConfig the provider
 * returns at that moment. The RemoteConfigEnabled qualifier separates this List<String> from other
 * string-list bindings.
 */
@QualifierMetadata("com.torlavio.unfold.tracker.internal.RemoteConfigEnabled")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigValuesModule_EnabledConfigsFactory implements Factory<List<String>> {
  private final Provider<RemoteConfig> configProvider;

  public RemoteConfigValuesModule_EnabledConfigsFactory(Provider<RemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public List<String> get() {
    return enabledConfigs(configProvider.get());
  }

  public static RemoteConfigValuesModule_EnabledConfigsFactory create(
      Provider<RemoteConfig> configProvider) {
    return new RemoteConfigValuesModule_EnabledConfigsFactory(configProvider);
  }

  public static List<String> enabledConfigs(RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigValuesModule.INSTANCE.enabledConfigs(config));
  }
}
