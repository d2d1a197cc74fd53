/*
 * Supplies the capabilities API by having the Retrofit client qualified with the UNFOLD networking
 * specifier build its implementation.
 */
package com.torlavio.unfold.usercapabilitieskit.di

import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import com.torlavio.unfold.usercapabilitieskit.capabilities.remote.CapabilitiesApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/** The kit's API on the app's authorized backend client. */
@Module
internal object InternalUserCapabilitiesKitModule {

    /**
     * Unscoped, so each injection asks Retrofit for a new implementation.
     */
    @Provides
    fun providesCapabilitiesApi(@Networking(UNFOLD) retrofit: Retrofit): CapabilitiesApi =
        retrofit.create(CapabilitiesApi::class.java)
}
