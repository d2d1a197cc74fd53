/*
 * Builds the offline popup's options from the app's string resources, for classes that inject them
 * under the network-not-connected qualifier.
 */
package com.torlavio.unfold.di.modules

import android.app.Application
import android.text.SpannableString

import com.torlavio.unfold.R
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.network.di.ForNetworkNotConnected

import dagger.Module
import dagger.Provides

@Module
object InfoPopupModule {

    /**
     * The popup shown when the device is offline: one action that closes it.
     */
    @Provides
    @ForNetworkNotConnected
    fun providesInfoPopupConfigForNetworkNotConnected(application: Application): InfoPopupOptions {
        // Unscoped, so each injection reads the strings again and builds new options. The body is
        // a SpannableString because that parameter takes styled text.
        return InfoPopupOptions.SingleActionInfoPopupOptions(
            title = application.getString(R.string.check_connection),
            body = SpannableString(application.getString(R.string.the_internet_connection_appears_to_be_offline)),
            action = application.getString(R.string.ok),
            dismissOnAction = true
        )
    }
}
