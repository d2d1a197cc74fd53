package com.torlavio.unfold.di.modules

import com.torlavio.unfold.biosite.data.di.BioSiteNetworkModule.BioSiteNetworking
import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/** What the bio sites take from the app: the client that sends the signed-in user's token, and the app's bridge. */
@Module
object BioSiteUnfoldModule {

    @Provides
    @BioSiteNetworking
    fun providesBioSiteOkHttpClient(@Networking(UNFOLD) client: OkHttpClient): OkHttpClient = client

    @Provides
    fun providesBioSiteBridge(bridge: UnfoldBioSiteBridge): BioSiteBridge = bridge
}
