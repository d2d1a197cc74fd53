/*
 * Builds DduiGlideRequestResolver objects for Dagger from a single dependency, a
 * NetworkBuildConfigProvider. The factory holds a Provider for that dependency and resolves it
 * only when get() is called, then hands it to newInstance. The static create method and the public
 * constructor just wrap the Provider.
 */
package com.torlavio.unfold.data.discovery;

import com.torlavio.unfold.network.NetworkBuildConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DduiGlideRequestResolver_Factory implements Factory<DduiGlideRequestResolver> {
    private final Provider<NetworkBuildConfigProvider> networkBuildConfigProvider;

    public DduiGlideRequestResolver_Factory(Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
        this.networkBuildConfigProvider = networkBuildConfigProvider;
    }

    @Override
    public DduiGlideRequestResolver get() {
        // The Provider is asked again on every call, and a new resolver is built each time,
        // because this factory keeps no instance of its own.
        return newInstance(networkBuildConfigProvider.get());
    }

    public static DduiGlideRequestResolver_Factory create(Provider<NetworkBuildConfigProvider> networkBuildConfigProvider) {
        return new DduiGlideRequestResolver_Factory(networkBuildConfigProvider);
    }

    public static DduiGlideRequestResolver newInstance(NetworkBuildConfigProvider networkBuildConfigProvider) {
        return new DduiGlideRequestResolver(networkBuildConfigProvider);
    }
}
