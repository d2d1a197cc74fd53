/*
 * Builds the Retrofit service interfaces for the mobile asset backend, all from the Retrofit
 * instance qualified as MOBILE_ASSETS, so they share its base URL, client and converters. Each
 * method passes its interface class to CommonUtils.createService. The methods are unscoped, so
 * every injection calls createService again.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.sounds.api.MobileAssetSoundsApi
import com.torlavio.unfold.data.sync.api.MobileAssetCollectionAPI
import com.torlavio.unfold.data.sync.api.MobileAssetGeneralAPI
import com.torlavio.unfold.data.sync.api.MobileAssetSubscriptionAPI
import com.torlavio.unfold.data.sync.api.MobileAssetVideoTemplateAPI
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.MOBILE_ASSETS
import com.torlavio.unfold.subscriptions.data.source.remote.api.MobileAssetsDeclarativeSubscriptionApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import unnamed.CommonUtils

/** The static files of the mobile asset backend (version control, declarative screens). */
@Module
class MobileBackendAssetModule {

    @Provides
    fun providesMobileAssetGeneralApi(@Networking(MOBILE_ASSETS) retrofit: Retrofit): MobileAssetGeneralAPI =
        CommonUtils.createService(retrofit, MobileAssetGeneralAPI::class.java)

    @Provides
    fun providesMobileAssetCollectionApi(@Networking(MOBILE_ASSETS) retrofit: Retrofit): MobileAssetCollectionAPI =
        CommonUtils.createService(retrofit, MobileAssetCollectionAPI::class.java)

    @Provides
    fun providesMobileAssetSubscriptionApi(@Networking(MOBILE_ASSETS) retrofit: Retrofit): MobileAssetSubscriptionAPI =
        CommonUtils.createService(retrofit, MobileAssetSubscriptionAPI::class.java)

    @Provides
    fun providesMobileAssetVideoTemplateApi(@Networking(MOBILE_ASSETS) retrofit: Retrofit): MobileAssetVideoTemplateAPI =
        CommonUtils.createService(retrofit, MobileAssetVideoTemplateAPI::class.java)

    /**
     * This method returns the declarative subscription API from the subscriptions package, yet it
     * reads from the same asset host as the sync APIs.
     */
    @Provides
    fun providesMobileAssetsSubscriptionDeclarativeApi(
        @Networking(MOBILE_ASSETS) retrofit: Retrofit
    ): MobileAssetsDeclarativeSubscriptionApi =
        CommonUtils.createService(retrofit, MobileAssetsDeclarativeSubscriptionApi::class.java)

    /**
     * The sounds API also uses the asset Retrofit, so sound data comes from the same host as the
     * template data.
     */
    @Provides
    fun providesMobileAssetSoundsApi(@Networking(MOBILE_ASSETS) retrofit: Retrofit): MobileAssetSoundsApi =
        CommonUtils.createService(retrofit, MobileAssetSoundsApi::class.java)
}
