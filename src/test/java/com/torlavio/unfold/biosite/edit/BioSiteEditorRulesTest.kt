/*
 * Checks the bio site editor's rules by driving real utilities, reducers and view models against
 * java.lang.reflect.Proxy implementations of the repository and tracker interfaces, which answer
 * by method name. Each test builds a public site whose body holds one store section and adds by
 * copy any other section it needs. It then either calls a helper and inspects the returned site,
 * or sends an interaction to a view model and reads what reached saveBioSite, the tracker or the
 * command flow. Saves posted to the main looper run only when the Robolectric shadow looper is
 * idled, so assertions on saved sites come after that idle. Command assertions instead wait for
 * the first command under a five-second timeout.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore.StoreType
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionTextBox
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.domain.biosite.interactors.GetAvailableSupportMePlatformsUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.LocaleProvider
import com.torlavio.unfold.biosite.domain.biosite.services.PlatformVerifier
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SocialNetwork
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.links.LinkInfo
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionCommand
import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionInteraction
import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionViewModel
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridAdapterType
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingDraftViewModelCoreReducer
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxViewModel
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingBioSiteUtilities
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionEmbedMedia
import com.torlavio.unfold.biosite.domain.biosite.interactors.EmbedValidationUseCase
import com.torlavio.unfold.biosite.domain.embed.entities.EmbedValidation
import com.torlavio.unfold.biosite.domain.embed.service.BioSiteEmbedValidationService
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedViewModel
import kotlinx.coroutines.flow.flowOf

/**
 * Robolectric runs with a plain Application rather than the app's own, so every collaborator these
 * tests use is built here by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteEditorRulesTest {

    /**
     * One helper instance is shared across calls: each test passes a site in and reads only the
     * site that comes back.
     */
    private val utilities = ProductOfferingBioSiteUtilities(DuplicateBioSiteUseCase())

    /**
     * The site has id 1, a URL, PUBLIC visibility and one store section with id "store" holding
     * products. Passing null leaves the store with no product list, which is how the empty-store
     * case is set up. The URL and visibility let tests see the tracker receive the URL and an edit
     * turn the site LOCAL.
     */
    private fun site(products: List<SectionStore.Product>?) = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT.copy(url = "https://ana", visibility = BioSiteVisibility.PUBLIC),
        header = BioSiteHeader(name = "Ana"),
        body = listOf(Section("store", SectionType.SECTION_STORE, SectionObject(store = SectionStore(products = products))))
    )

    /**
     * Reads the store's products back out of a returned site; it is null when the store has no
     * list.
     */
    private fun BioSite.products() = section("store").section.store?.products

    /** A repository holding [original] that hands each saved site to [onSave]. */
    private fun editingRepository(original: BioSite, onSave: (BioSite) -> Unit) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getBioSite" -> original
                "saveBioSite" -> onSave(args[0] as BioSite)
                else -> error("unexpected ${method.name}")
            }
        } as BioSiteRepository

    /**
     * Hands each tracker call to record as its method name and positional argument array, in call
     * order. Tests pick arguments by index, so a change to a tracker method's parameter order
     * shows up as a failure here.
     */
    private fun recordingTracker(record: (String, Array<Any?>) -> Unit) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteTracker::class.java)) { _, method, args ->
            record(method.name, args)
        } as BioSiteTracker

    @Test
    fun upsertUpdatesManualByIdAndLinkedByStoreIdInPlaceAndAppendsTheRest() {
        // A manual product is matched by its id alone.
        val manual = SectionStore.Product(id = "m1", name = "Mug")
        // A linked product carries a store type, a store id and a store product id; matching uses
        // the store type and store product id, not the product's own id.
        val linked = SectionStore.Product(id = "l1", name = "Cap", storeType = StoreType.ETSY, storeId = "s", storeProductId = "e9")
        // There are three drafts. The first matches the manual product by id. The second has a
        // different id but matches the linked product by store type and store product id. The
        // third matches nothing and is appended. The result is nullable, hence the !!.
        val updated = utilities.upsertProduct(
            site(listOf(manual, linked)), "store",
            BioSiteDraftOffering(id = "m1", title = "Big mug"),
            BioSiteDraftOffering(id = "other", title = "Red cap", storeType = StoreType.ETSY, storeProductId = "e9"),
            BioSiteDraftOffering(id = "n1", title = "Poster")
        )!!
        val products = updated.products()!!
        // The order shows the in-place update: m1 and l1 keep their slots and n1 goes last.
        assertEquals(listOf("m1", "l1", "n1"), products.map { it.id })
        assertEquals(listOf("Big mug", "Red cap", "Poster"), products.map { it.name })
        // The linked product keeps its own store fields; only the editable ones change.
        assertEquals(StoreType.ETSY, products[1].storeType)
        // The input site was PUBLIC, yet the edited copy comes back LOCAL.
        assertEquals(BioSiteVisibility.LOCAL, updated.metadata.visibility)
    }

    @Test
    fun staleLinkedProductsGoWhileManualOnesStayAndStoresWithoutProductsStayEmpty() {
        val products = listOf(
            SectionStore.Product(id = "m1"),
            SectionStore.Product(id = "l1", storeType = StoreType.SHOPIFY, storeProductId = "a"),
            SectionStore.Product(id = "l2", storeType = StoreType.SHOPIFY, storeProductId = "b")
        )
        // Only linked products whose store product id is in the set survive. "a" is missing, so l1
        // goes, and "b" keeps l2. The manual m1 stays whatever the set holds.
        assertEquals(listOf("m1", "l2"), utilities.deleteStaleLinkedProducts(site(products), "store", setOf("b")).products()!!.map { it.id })
        assertEquals(listOf("m1", "l1"), utilities.deleteProduct(site(products), "store", "l2").products()!!.map { it.id })
        // With no product list there is nothing to update, and the list stays null rather than
        // becoming empty.
        assertNull(utilities.updateProductThumbnail(site(null), "store", "m1", "/x.png").products())
        // An unknown product gives a new draft: price shown, manual store.
        val draft = utilities.getItemAsDraft(site(products), "store", "missing")
        assertEquals(BioSiteDraftOffering.NEW_DRAFT_ID, draft.id)
        assertTrue(draft.showPrice)
        assertEquals(StoreType.MANUAL, draft.storeType)
    }

    @Test
    fun acceptingTheRemoteSiteSavesAndDiscardsTheConflictedCopyOnlyWhenOneIsStored() {
        // Runs one accept against a repository proxy that records every called method name. The
        // proxy returns conflicted only for getBioSiteWithStateConflict and Unit for any other
        // call. The run returns the call list and the first command emitted.
        fun run(conflicted: BioSite?): Pair<List<String>, ViewCommand> {
            val calls = mutableListOf<String>()
            val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteRepository::class.java)) { _, method, _ ->
                calls += method.name
                if (method.name == "getBioSiteWithStateConflict") conflicted else Unit
            } as BioSiteRepository
            val viewModel = ConflictResolutionViewModel(repository)
            viewModel.interact(ConflictResolutionInteraction.AcceptRemoteSite("1"))
            // With the timeout, a view model that never emits fails the test instead of hanging
            // it.
            val command = runBlocking { withTimeout(5_000) { viewModel.commandFlow.first() } }
            return calls to command
        }
        val (withCopy, command) = run(site(null))
        // With a stored conflicted copy, the view model reads it, then saves, then discards it, in
        // that order.
        assertEquals(listOf("getBioSiteWithStateConflict", "saveBioSite", "discardBioSiteWithStateConflict"), withCopy)
        assertEquals(ConflictResolutionCommand.ConflictResolved, command)
        val (withoutCopy, commandWithout) = run(null)
        // Without a copy nothing is saved or discarded, yet the conflict is still reported as
        // resolved.
        assertEquals(listOf("getBioSiteWithStateConflict"), withoutCopy)
        assertEquals(ConflictResolutionCommand.ConflictResolved, commandWithout)
    }

    @Test
    fun handleFieldsFollowTheirNetworkAndGridSpansFallBackToOne() {
        // A handle's input type follows its network: a username field with a "$" prefix, a phone
        // number field, or a URL field. The URL case holds even when a value is already set.
        assertEquals(SectionHandleUiModel.InputType.Username("$"), SectionHandleUiModel(SocialNetwork.CASHAPP).inputType)
        assertEquals(SectionHandleUiModel.InputType.PhoneNumber, SectionHandleUiModel(SocialNetwork.WHATSAPP).inputType)
        assertEquals(SectionHandleUiModel.InputType.Url, SectionHandleUiModel(SocialNetwork.LINKEDIN).copy(value = "x").inputType)
        // The loading cell spans three; any unknown view type, such as 42, falls back to a span of
        // one.
        assertEquals(3, LinkedSocialGridAdapterType.spanSizeFromViewType(LinkedSocialGridAdapterType.LOADING.value))
        assertEquals(1, LinkedSocialGridAdapterType.spanSizeFromViewType(42))
    }

    @Test
    fun aTypedLinkGetsHttpsOnlyWhenItHasNoSchemeInAnyCase() {
        assertEquals("https://example.com", LinkGenerator.ensureProtocol("example.com"))
        // The scheme check ignores case, so a mixed-case scheme is left as typed and not doubled.
        assertEquals("Https://example.com", LinkGenerator.ensureProtocol("Https://example.com"))
    }

    @Test
    fun aBlankTextBoxTitleIsStoredAsNoTitleOnTheEditedCopyAndTracked() {
        // Appends a text box section with title "Hi" and description "About" after the store
        // section.
        val original = site(null).let { it.copy(body = it.body + Section("text", SectionType.SECTION_TEXT_BOX, SectionObject(textBox = SectionTextBox("Hi", "About")))) }
        var saved: BioSite? = null
        val tracked = mutableListOf<String>()
        val repository = editingRepository(original) { saved = it }
        val tracker = recordingTracker { name, args -> tracked += "$name:${args.joinToString()}" }
        val viewModel = EditBioSiteTextBoxViewModel(tracker, repository, DuplicateBioSiteUseCase())
        // The new title is three spaces, which counts as blank.
        viewModel.interact(EditBioSiteTextBoxInteraction.ChangeTextBoxTitle("1", "text", "   "))
        // The save is posted to the main looper, so saved stays null until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        // The blank title becomes null and the description is untouched.
        assertEquals(SectionTextBox(title = null, description = "About"), saved!!.section("text").section.textBox)
        assertEquals(BioSiteVisibility.LOCAL, saved!!.metadata.visibility)
        // The save event receives the site id and the site URL, joined here in argument order.
        assertEquals(listOf("userSaveTextBoxSection:1, https://ana"), tracked)
    }

    @Test
    fun linkInfoFillsOnlyAnEmptyDraftTitleAndPassesValidation() {
        val reducer = OfferingDraftViewModelCoreReducer()
        val info = LinkInfo(title = "Shop", description = null, url = "https://shop.example", image = "https://shop.example/i.png", locale = null, type = null)
        // A draft with no title takes the link info's title, and its link becomes the info's full
        // URL rather than the typed text.
        val empty = reducer.updateLinkInfo(OfferingDraftScreenState(OfferingDraftScreenState.Resources("Draft")), "shop.example", info)
        assertEquals("Shop", empty.draftOffering.title)
        assertEquals("https://shop.example", empty.draftOffering.link)
        assertTrue(empty.validationResult is InputValidationResult.Passed)
        val titled = OfferingDraftScreenState(OfferingDraftScreenState.Resources("Draft"), draftOffering = BioSiteDraftOffering(title = "Mine", thumbnail = "/t.png"))
        // With a title already set and no link info, the title and thumbnail stay, and the link is
        // stored exactly as typed, with no scheme added.
        val kept = reducer.updateLinkInfo(titled, "shop.example", null)
        assertEquals("Mine", kept.draftOffering.title)
        assertEquals("shop.example", kept.draftOffering.link)
        assertEquals("/t.png", kept.draftOffering.thumbnail)
    }

    @Test
    fun reAddingASupportMeLinkReplacesItInPlaceAndTracksTheCountAfterTheChange() {
        // The two links are on different platforms. The link added below has the same id and
        // platform as the first but a new value.
        val paypal = SupportMeLink("p", SupportMePlatform.PAYPAL, "ana")
        val venmo = SupportMeLink("v", SupportMePlatform.VENMO, "ana")
        val original = site(null).let { it.copy(body = it.body + Section("pay", SectionType.SECTION_SUPPORT, SectionObject(supportMe = SectionSupportMe(links = listOf(paypal, venmo))))) }
        var saved: BioSite? = null
        val tracked = mutableListOf<String>()
        val repository = editingRepository(original) { saved = it }
        val tracker = recordingTracker { name, args -> tracked += "$name:${args[2]}" }
        val viewModel = EditBioSiteSupportMeViewModel(repository, DuplicateBioSiteUseCase(), GetAvailableSupportMePlatformsUseCase(PlatformVerifier(LocaleProvider())), tracker)
        viewModel.interact(EditBioSiteSupportMeInteraction.AddSupportMePlatform("1", "pay", paypal.copy(value = "ana2")))
        shadowOf(Looper.getMainLooper()).idle()
        // The replaced link keeps the first position instead of moving to the end, and the list
        // doesn't grow.
        assertEquals(listOf(paypal.copy(value = "ana2"), venmo), saved!!.section("pay").section.supportMe!!.links)
        // The save event's third argument is the link count after the change: two, not three.
        assertEquals("userSaveSupportMeSection:2", tracked[0])
        // A second event, for the selected payment option, follows the save.
        assertEquals("userSelectsPaymentOption", tracked[1].substringBefore(':'))
    }

    @Test
    fun anEmbedLinkIsSavedWithItsLabelOnlyWhenItMatchesThePlatformsPattern() {
        // An embed section with a label and no value yet.
        val embed = SectionEmbedMedia(EmbedPlatform.YOUTUBE, label = "Watch")
        val original = site(null).let { it.copy(body = it.body + Section("embed", SectionType.SECTION_EMBED_VIDEO, SectionObject(embedMedia = embed))) }
        val saved = mutableListOf<BioSite>()
        // loadBioSite returns a one-item flow of the original site, while saves are collected in
        // order, so saved.single() later proves exactly one save happened.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteRepository::class.java)) { _, method, args ->
            when (method.name) {
                "loadBioSite" -> flowOf(original)
                "getBioSite" -> original
                "saveBioSite" -> saved.add(args[0] as BioSite).let { Unit }
                else -> error("unexpected ${method.name}")
            }
        } as BioSiteRepository
        val tracked = mutableListOf<String>()
        val tracker = recordingTracker { name, args -> tracked += "$name:${args[2]}" }
        // The service returns one rule for the platform: two example URLs and a pattern that a
        // submitted link has to match.
        val service = object : BioSiteEmbedValidationService {
            override suspend fun loadEmbedValidations() =
                listOf(EmbedValidation(EmbedPlatform.YOUTUBE, listOf("youtube.com/watch?v=ID", "youtu.be/ID"), "youtu\\.?be", null))
        }
        // The section and site are found through these SavedStateHandle keys, not through an
        // interaction.
        val viewModel = EditBioSiteEmbedViewModel(
            SavedStateHandle(mapOf("bioSiteId" to "1", "sectionId" to "embed")),
            DuplicateBioSiteUseCase(), tracker, EmbedValidationUseCase(service), repository
        )
        // A link on another host doesn't match the platform's pattern.
        viewModel.interact(EditBioSiteEmbedInteraction.SubmitLink(EmbedPlatform.YOUTUBE, "https://vimeo.com/1"))
        val refused = runBlocking { withTimeout(5_000) { viewModel.commandFlow.first() } }
        // The refusal command lists the rule's examples joined by newlines, and no save happens.
        assertEquals(EditBioSiteEmbedCommand.ShowEmbedUrlErrorMessage("youtube.com/watch?v=ID\nyoutu.be/ID"), refused)
        assertTrue(saved.isEmpty())

        viewModel.interact(EditBioSiteEmbedInteraction.SubmitLink(EmbedPlatform.YOUTUBE, "https://youtu.be/x"))
        shadowOf(Looper.getMainLooper()).idle()
        // The saved embed keeps its label and gains the submitted link as its value.
        assertEquals(embed.copy(value = "https://youtu.be/x"), saved.single().section("embed").section.embedMedia)
        assertEquals(BioSiteVisibility.LOCAL, saved.single().metadata.visibility)
        // The tracker's third argument is the platform identifier from the tracker module.
        assertEquals(listOf("userSaveEmbedVideoSection:${com.torlavio.unfold.tracker.ObjectIdentifier.EmbedMediaPlatform.Video.Youtube}"), tracked)
    }
}
