/*
 * Exercises AcuityLinksDetailViewModel against a site held in a MutableStateFlow. The repository
 * proxy serves that site and saveBioSite replaces it, so the links getter reads whatever the view
 * model last saved. The link-info lookup echoes the url with a fixed name and description, the
 * feature config answers the regex the test passes, and the resource provider answers "text".
 * Tracker calls are recorded by method name. All dispatchers are Unconfined and the main looper is
 * idled after each step so the work finishes before links are read.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.links.LinkInfo
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Acuity links editor's link sheet, which the section host opens from the links list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcuityLinksEditorTest {

    /**
     * The site starts with one Acuity links section holding no links.
     */
    private val site = MutableStateFlow(
        BioSite(
            id = "1",
            metadata = Metadata.DEFAULT,
            header = BioSiteHeader(name = "Ana"),
            body = listOf(Section("acuity", SectionType.SECTION_ACUITY_LINKS, SectionObject(acuityLinks = SectionAcuityLinks(emptyList())))),
        )
    )
    /**
     * single() requires exactly one section, and both !! require the section to carry a links
     * list.
     */
    private val links get() = site.value.body.single().section.acuityLinks!!.links!!
    private val tracked = mutableListOf<String>()

    /**
     * type.cast returns the proxy as T without a reified type parameter.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private fun viewModel(regex: String) = AcuityLinksDetailViewModel(
        SavedStateHandle(mapOf("bioSiteId" to "1", "bioSiteUrl" to "ana.bio", "sectionId" to "acuity", "linkId" to "none")),
        proxy(BioSiteRepository::class.java) { name, args ->
            when (name) {
                "loadBioSite" -> site
                "getBioSite" -> site.value
                "saveBioSite" -> { site.value = args!![0] as BioSite; Unit }
                else -> error("unexpected $name")
            }
        },
        DuplicateBioSiteUseCase(),
        proxy(LinkUtilityRepository::class.java) { _, args ->
            LinkInfo("Book a call", "30 minutes", args!![0] as String, null, null, null)
        },
        proxy(RemoteFeatureConfigProvider::class.java) { _, _ -> regex },
        proxy(ResourceProvider::class.java) { _, _ -> "text" },
        object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        },
        proxy(BioSiteTracker::class.java) { name, _ -> tracked += name; Unit },
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun newLinkTakesItsUrlAndTheLinkInfoOrIsDroppedWhenLeftEmpty() {
        val viewModel = viewModel(regex = "")
        idle()
        // Opening the sheet on an unknown link adds an empty one with the default button text.
        assertEquals(1, links.size)
        assertEquals("text", links.single().buttonCopy)

        viewModel.validateUrl("acuity.example/ana")
        idle()
        assertEquals("https://acuity.example/ana", links.single().url)
        assertEquals("Book a call", links.single().name)
        assertEquals("30 minutes", links.single().description)
        assertEquals(listOf("userSubmitsAcuityLink", "acuityLinkUrlAddSuccess"), tracked)

        // A second view model on the same site adds a second empty link beside the saved one.
        val empty = viewModel(regex = "")
        idle()
        assertEquals(2, links.size)
        // Validating the new link while its url is still empty removes it, leaving only the first
        // link.
        empty.validateInitialInput()
        idle()
        assertEquals(listOf("https://acuity.example/ana"), links.map { it.url })
    }

    @Test
    fun urlOutsideTheConfiguredPatternIsRefused() {
        val viewModel = viewModel(regex = "https://[a-z]+\\.acuity\\.example/.*")
        idle()
        // The pattern requires a subdomain of acuity.example, so this host fails. The link's url
        // stays empty and a failure event is tracked.
        viewModel.validateUrl("elsewhere.example/ana")
        idle()
        assertTrue(viewModel.screenState.validationResult is InputValidationResult.Failed)
        assertEquals("", links.single().url)
        assertEquals(listOf("userSubmitsAcuityLink", "acuityLinkUrlAddFailure"), tracked)
    }
}
