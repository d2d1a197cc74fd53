/*
 * Sets the User-Agent header on every request, replacing any value set before, since header()
 * overwrites.
 */
package com.torlavio.unfold.apis.network.interceptor

import android.os.Build
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.network.interceptor.UserAgentInterceptor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/** Sends "Unfold/<version> (Android <release>; <manufacturer> <model>)" as the User-Agent. */
class UserAgentInterceptorImpl @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider
) : UserAgentInterceptor {

    /**
     * Built once per interceptor on first use, in the form Unfold/<versionName> (<versionCode>;
     * Android <release>; <manufacturer> <model>).
     */
    private val userAgent by lazy {
        "Unfold/${buildConfigProvider.versionName()} (${buildConfigProvider.versionCode()}; " +
            "Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
