package com.torlavio.unfold.biosite.domain.biosite.services

import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import javax.inject.Inject

/**
 * Tells which support-me platforms serve the user's region: Venmo only in the US, Cash App in the
 * US and the UK; the others everywhere.
 */
class PlatformVerifier @Inject constructor(
    private val localeProvider: LocaleProvider,
) {

    fun isAvailable(platform: SupportMePlatform): Boolean = when (platform) {
        SupportMePlatform.VENMO -> localeProvider.countryCode() == "US"
        SupportMePlatform.CASHAPP -> localeProvider.countryCode() in setOf("US", "GB")
        else -> true
    }
}
