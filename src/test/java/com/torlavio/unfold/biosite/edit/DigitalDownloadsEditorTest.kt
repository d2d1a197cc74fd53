/*
 * Drives the digital download editor view model over a site with one download section, checking
 * the free toggle and link validation. The repository proxy reads and writes one mutable site, and
 * loadBioSite returns a flow holding the site as it was at that call. Every dispatcher is
 * Unconfined, so launched work starts at once in the caller. Idling the shadow looper runs
 * whatever is posted to the main thread, which the tests do before reading state. The tracker
 * proxy records event names in order.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Commerce
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionDigitalDownload
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The digital download editor that the section host opens for a SECTION_DIGITAL_DOWNLOAD. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalDownloadsEditorTest {

    /**
     * The download starts paid at 5 dollars with a validated link, and the site's commerce status
     * is COMPLETED.
     */
    private var stored = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT,
        header = BioSiteHeader(name = "Ana"),
        body = listOf(Section("dd", SectionType.SECTION_DIGITAL_DOWNLOAD, SectionObject(
            digitalDownload = SectionDigitalDownload(
                title = "Guide",
                price = MonetaryValue("USD", "5"),
                url = SectionDigitalDownload.Url("https://a.com", validated = true),
            ),
        ))),
        commerce = Commerce(PaymentsOnboarding.Status.COMPLETED, null, "USD", null),
    )
    /**
     * Reads the single section from whatever was last saved.
     */
    private val download get() = stored.body.single().section.digitalDownload!!
    /**
     * Event names in the order the tracker receives them.
     */
    private val tracked = mutableListOf<String>()

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * The view model finds its site and section through these SavedStateHandle keys.
     */
    private val viewModel = DigitalDownloadsViewModel(
        SavedStateHandle(mapOf("bioSiteId" to "1", "bioSiteUrl" to "ana.bio", "sectionId" to "dd")),
        proxy(BioSiteRepository::class.java) { name, args ->
            when (name) {
                "loadBioSite" -> flowOf(stored)
                "getBioSite" -> stored
                "saveBioSite" -> { stored = args!![0] as BioSite; Unit }
                else -> error("unexpected $name")
            }
        },
        DuplicateBioSiteUseCase(),
        // Only links on ok.com pass the check.
        proxy(LinkUtilityRepository::class.java) { _, args -> (args!![0] as String).takeIf { "ok.com" in it } },
        // 300 cents: the lowest price is 3 dollars.
        proxy(PaymentsRepository::class.java) { _, _ -> SupportedCurrency("USD", 300, 999_999, 2) },
        proxy(ResourceProvider::class.java) { _, _ -> "Invalid link" },
        object : CoroutineDispatchers {
            // Unconfined runs a coroutine in the calling thread up to its first suspension, so no
            // test scheduler is needed.
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        },
        proxy(BioSiteTracker::class.java) { name, _ -> tracked += name; Unit },
        proxy(RemoteFeatureConfigProvider::class.java) { name, _ ->
            check(name == "isBiositeMobileFreeDigitalProductsEnabled")
            // The flag is on, and the check fails if any other config method is called.
            true
        },
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun freeToggleSwitchesBetweenZeroAndTheCurrencyMinimum() {
        // Idling lets the load finish before the state is read.
        idle()
        assertEquals("Guide", viewModel.state.title)
        assertEquals(PaymentsOnboarding.Status.COMPLETED, viewModel.state.stripeStatus)
        assertTrue(viewModel.state.isFreeProductEnabled)

        // Toggling free on saves a zero price in the same currency.
        viewModel.toggleFreeProduct()
        idle()
        assertEquals(MonetaryValue("USD", "0"), download.price)
        // A typed zero doesn't replace the price: only the toggle makes a download free.
        viewModel.updatePrice("0")
        // The typed text reaches only the state's price field, and the saved price stays zero.
        assertEquals("0", viewModel.state.price.value)

        // Toggling off restores the currency minimum, not the earlier 5. Its text is "3.0", so
        // comparing it with "3" would fail.
        viewModel.toggleFreeProduct()
        idle()
        assertEquals(MonetaryValue("USD", "3.0"), download.price)
        // Each toggle saves and tracks once, while updatePrice tracked nothing.
        assertEquals(listOf("userSaveDigitalDownloadSection", "userSaveDigitalDownloadSection"), tracked)
    }

    @Test
    fun urlIsSavedOnlyOnceItPassesTheCheck() {
        idle()
        // bad.com fails the link check, so the state carries the resource's error text and the
        // saved link keeps its original value.
        viewModel.validateUrl("bad.com")
        idle()
        assertEquals(InputValidationResult.Failed::class, viewModel.state.urlValidationResult!!::class)
        assertEquals("Invalid link", (viewModel.state.urlValidationResult as InputValidationResult.Failed).errorMessage)
        assertEquals(SectionDigitalDownload.Url("https://a.com", true), download.url)

        viewModel.validateUrl("ok.com/file")
        idle()
        assertEquals("https://ok.com/file", viewModel.state.url)
        assertEquals(SectionDigitalDownload.Url("https://ok.com/file", true), download.url)
    }
}
