/*
 * Checks a config provider, built with a recording error reporter, before its config service has
 * started. A gate check must answer false and report the gate as a feature flag with that value.
 * Config getters must return their defaults and report nothing.
 */
package com.torlavio.unfold.config

import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RemoteFeatureConfigRulesTest {

    /**
     * Keeps only feature flags, in call order, and drops errors and breadcrumbs.
     */
    private class RecordingReporter : ErrorReporter {
        val flags = mutableListOf<Pair<String, Boolean>>()

        override fun e(tag: String, throwable: Throwable) = Unit

        override fun addBreadcrumb(message: String) = Unit

        override fun addFeatureFlag(flagName: String, flagValue: Boolean) {
            flags += flagName to flagValue
        }
    }

    private val reporter = RecordingReporter()
    /**
     * JUnit builds a fresh test instance per test method, so each test gets its own provider and
     * an empty flag list.
     */
    private val provider = RemoteFeatureConfigProviderImpl(reporter)

    @Test
    fun beforeTheConfigServiceStartsGatesAreOffAndReported() {
        assertFalse(provider.checkGate("any_gate"))
        assertEquals(listOf("any_gate" to false), reporter.flags)
    }

    @Test
    fun beforeTheConfigServiceStartsConfigsGiveTheirDefaultsUnreported() {
        assertFalse(provider.isBiositeLinkedStoresShopifyEnabled())
        assertEquals(300_000L, provider.getBiositeMobileBioStoresFileAssetSizeLimitKb())
        assertEquals(emptyList<Pair<String, Boolean>>(), reporter.flags)
    }
}
