/*
 * Chooses which endpoints the data kit uses and holds the active environment in a shared property
 * whose setter refuses LOCAL outside debug builds.
 */
package com.mellevik.templatedatakit

import co.touchlab.kermit.Logger

import com.mellevik.templatedatakit.environment.UrlProvider
import com.mellevik.templatedatakit.util.isDebug

/**
 * Describes the data kit environment to configure correct endpoints.
 */
enum class TemplateDataKitEnvironment {
    PRODUCTION, STAGING, TESTING, LOCAL;

    /**
     * Only PRODUCTION maps to the production URLs; STAGING, TESTING and LOCAL all share the
     * staging provider.
     */
    internal fun urlProvider(): UrlProvider = when (this) {
        PRODUCTION -> UrlProvider.Production
        STAGING, TESTING, LOCAL -> UrlProvider.Staging
    }

    internal companion object {
        var current: TemplateDataKitEnvironment = PRODUCTION
            set(value) {
                if (value == LOCAL && !isDebug) {
                    val logger = Logger.withTag("TDKEnvironment")
                    logger.e { "The LOCAL environment can only be used in debug builds." }
                    // error throws IllegalStateException, so the field is not assigned and current
                    // keeps its previous value.
                    error("The LOCAL environment can only be used in debug builds.")
                } else {
                    field = value
                }
            }
    }
}
