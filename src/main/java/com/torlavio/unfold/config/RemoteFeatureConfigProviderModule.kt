/*
 * Dagger module binding RemoteFeatureConfigProviderImpl wherever RemoteFeatureConfigProvider is
 * injected.
 */
package com.torlavio.unfold.config

import dagger.Binds
import dagger.Module

@Module
public interface RemoteFeatureConfigProviderModule {

    @Binds
    public fun bindsRemoteFeatureConfigProvider(impl: RemoteFeatureConfigProviderImpl): RemoteFeatureConfigProvider
}
