/*
 * Runs the real SduiNodeRequirementsUseCase with proxies that answer only the calls a bio site or
 * app version requirement needs, and throw on any other. A requirement that consults any other
 * source would therefore fail the test. requirementsMet builds a fresh use case on each call,
 * around the given bio site count and an app version of 5.0.0.
 */
package com.torlavio.unfold.sdui

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsRepository
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.device_info.PerformanceClass
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.sdui.data.SduiBiositesInfoProviderImpl
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.storekit.StoreKit
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SduiBiositesRequirementsTest {

    /**
     * answer receives only the method name, and what it returns is the proxy's answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun requirementsMet(sites: Int, requirements: SduiRequirementsModel): Boolean {
        // Only bioSiteCount is answered, with the given number; the use case reads it through
        // SduiBiositesInfoProviderImpl.
        val repository = fake<BioSiteRepository> { if (it == "bioSiteCount") sites else error(it) }
        val useCase = SduiNodeRequirementsUseCase(
            fake<RemoteFeatureConfigProvider> { error(it) },
            fake<StoreKit> { error(it) },
            fake<BuildConfigProvider> { if (it == "versionName") "5.0.0" else error(it) },
            SduiBiositesInfoProviderImpl(repository, fake<ClickAnalyticsRepository> { error(it) }),
            { PerformanceClass.values().first() },
        )
        // runBlocking turns the suspend check into a plain boolean.
        return runBlocking { useCase.areNodeRequirementsMet(requirements) }
    }

    @Test
    fun theBioSiteLimitsCountTheUsersSitesMaximumExclusiveMinimumInclusive() {
        val max = SduiRequirementsModel(maxBiositesCreated = 3)
        val min = SduiRequirementsModel(minBiositesCreated = 1)
        // With a maximum of 3, two sites pass and three do not. With a minimum of 1, zero sites
        // fail and one passes.
        assertEquals(listOf(true, false), listOf(2, 3).map { requirementsMet(it, max) })
        assertEquals(listOf(false, true), listOf(0, 1).map { requirementsMet(it, min) })
    }

    @Test
    fun aMinimumAppVersionOfOnlyMajorAndMinorIsMetByANewerApp() {
        // The build reports 5.0.0, which is newer than a minimum of 4.9 written without a patch
        // part.
        assertTrue(requirementsMet(0, SduiRequirementsModel(minAppVersion = "4.9")))
    }
}
