/*
 * Supplies the remote-config data-loaded callback to Dagger. get() calls the static provider
 * method, which asks the single UtilsModule.INSTANCE for the callback.
 * Preconditions.checkNotNullFromProvides makes a null result fail at once. The factory holds no
 * state, so create() always returns the one shared copy kept in InstanceHolder.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.config.RemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvidesRemoteConfigOnDataLoadedCallbackFactory implements Factory<RemoteConfig.OnDataLoadedCallback> {
  @Override
  public RemoteConfig.OnDataLoadedCallback get() {
    // No caching happens here: each get() asks the module again, so repeated calls return whatever
    // the module method returns on each call.
    return providesRemoteConfigOnDataLoadedCallback();
  }

  public static UtilsModule_ProvidesRemoteConfigOnDataLoadedCallbackFactory create() {
    return InstanceHolder.getInstance();
  }

  // Throws a NullPointerException if the module returns null, so callers never receive a null
  // callback.
  public static RemoteConfig.OnDataLoadedCallback providesRemoteConfigOnDataLoadedCallback() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.providesRemoteConfigOnDataLoadedCallback());
  }

  // The shared factory is built when this nested class is first initialised, which is on the first
  // create() call.
  public static final class InstanceHolder {
    private static final UtilsModule_ProvidesRemoteConfigOnDataLoadedCallbackFactory INSTANCE = new UtilsModule_ProvidesRemoteConfigOnDataLoadedCallbackFactory();

    private InstanceHolder() {
    }

    public static UtilsModule_ProvidesRemoteConfigOnDataLoadedCallbackFactory getInstance() {
      return INSTANCE;
    }
  }
}
