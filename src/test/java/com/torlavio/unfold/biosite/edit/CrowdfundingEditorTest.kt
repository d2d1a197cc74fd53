/*
 * Drives the crowdfunding section view model through its interactions and checks what each leaves
 * in the stored site. The repository proxy reads and writes one mutable site, so each save
 * replaces stored and the next interaction starts from it. send idles the main looper after every
 * interaction, so each save lands before the next step or assertion. The payments repository proxy
 * throws on any call. The resource proxy answers only the default button text and fails a check
 * for any other request.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingViewModel
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The crowdfunding section editor that the section host opens (its fragment passes the texts as typed). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrowdfundingEditorTest {

    /**
     * The site starts with a single crowdfunding section that has only a title.
     */
    private var stored = site(SectionCrowdfunding(title = "Trip"))

    private fun site(crowdfunding: SectionCrowdfunding) = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT,
        header = BioSiteHeader(name = "Ana"),
        body = listOf(Section("s1", SectionType.SECTION_CROWDFUNDING, SectionObject(crowdfunding = crowdfunding))),
    )

    /**
     * Reads the section from whatever was last saved; it relies on the body keeping exactly one
     * section.
     */
    private val section get() = stored.body.single().section.crowdfunding!!

    /**
     * Builds a dynamic proxy of type that answers each call from its method name and arguments;
     * args is null for calls without parameters.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * JUnit creates a new test instance per test, so each test gets a fresh stored site and view
     * model.
     */
    private val viewModel = CrowdfundingViewModel(
        SavedStateHandle(mapOf("bioSiteId" to "1", "sectionId" to "s1")),
        proxy(BioSiteRepository::class.java) { name, args ->
            when (name) {
                "getBioSite" -> stored
                "saveBioSite" -> { stored = args!![0] as BioSite; Unit }
                else -> error("unexpected $name")
            }
        },
        proxy(PaymentsRepository::class.java) { name, _ -> error("unexpected $name") },
        DuplicateBioSiteUseCase(),
        proxy(ResourceProvider::class.java) { name, args ->
            check(name == "getString" && args!![0] == R.string.bio_site_crowdfunding_default_button_text)
            "Donate"
        },
        proxy(BioSiteTracker::class.java) { _, _ -> Unit },
    )

    private fun send(interaction: CrowdfundingInteraction) {
        viewModel.interact(interaction)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun presetAmountsSkipZeroAndAZeroUpdateRemovesThePreset() {
        // A zero and a non-numeric value add no preset, so only 25 and 40 are left.
        send(CrowdfundingInteraction.AddPresetPayment(value = "0"))
        send(CrowdfundingInteraction.AddPresetPayment(value = "abc"))
        send(CrowdfundingInteraction.AddPresetPayment(value = "25"))
        send(CrowdfundingInteraction.AddPresetPayment(value = "40"))
        // Without a store currency the presets are in dollars.
        assertEquals(listOf(MonetaryValue("USD", "25"), MonetaryValue("USD", "40")), section.paymentPresets)

        // An update replaces the matching preset in place; updating to zero removes it instead.
        send(CrowdfundingInteraction.UpdatePresetPayment(payment = MonetaryValue("USD", "25"), newValue = "30"))
        send(CrowdfundingInteraction.UpdatePresetPayment(payment = MonetaryValue("USD", "40"), newValue = "0"))
        assertEquals(listOf(MonetaryValue("USD", "30")), section.paymentPresets)
    }

    @Test
    fun aBlankButtonTextTakesTheDefaultAndAZeroTargetFiftyDollars() {
        // Blank button text falls back to the resource string, and a zero target becomes 50
        // dollars. Neither change touches the title.
        send(CrowdfundingInteraction.ChangeButtonText(buttonText = "  "))
        send(CrowdfundingInteraction.ChangeTarget(target = "0"))
        assertEquals("Donate", section.buttonText)
        assertEquals(MonetaryValue("USD", "50"), section.target)
        assertEquals("Trip", section.title)
    }
}
