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
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SocialNetwork
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionCommand
import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionInteraction
import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionViewModel
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridAdapterType
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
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
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteEditorRulesTest {

    private val utilities = ProductOfferingBioSiteUtilities(DuplicateBioSiteUseCase())

    private fun site(products: List<SectionStore.Product>?) = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT.copy(url = "https://ana", visibility = BioSiteVisibility.PUBLIC),
        header = BioSiteHeader(name = "Ana"),
        body = listOf(Section("store", SectionType.SECTION_STORE, SectionObject(store = SectionStore(products = products))))
    )

    private fun BioSite.products() = section("store").section.store?.products

    @Test
    fun upsertUpdatesManualByIdAndLinkedByStoreIdInPlaceAndAppendsTheRest() {
        val manual = SectionStore.Product(id = "m1", name = "Mug")
        val linked = SectionStore.Product(id = "l1", name = "Cap", storeType = StoreType.ETSY, storeId = "s", storeProductId = "e9")
        val updated = utilities.upsertProduct(
            site(listOf(manual, linked)), "store",
            BioSiteDraftOffering(id = "m1", title = "Big mug"),
            BioSiteDraftOffering(id = "other", title = "Red cap", storeType = StoreType.ETSY, storeProductId = "e9"),
            BioSiteDraftOffering(id = "n1", title = "Poster")
        )!!
        val products = updated.products()!!
        assertEquals(listOf("m1", "l1", "n1"), products.map { it.id })
        assertEquals(listOf("Big mug", "Red cap", "Poster"), products.map { it.name })
        // The linked product keeps its own store fields; only the editable ones change.
        assertEquals(StoreType.ETSY, products[1].storeType)
        assertEquals(BioSiteVisibility.LOCAL, updated.metadata.visibility)
    }

    @Test
    fun staleLinkedProductsGoWhileManualOnesStayAndStoresWithoutProductsStayEmpty() {
        val products = listOf(
            SectionStore.Product(id = "m1"),
            SectionStore.Product(id = "l1", storeType = StoreType.SHOPIFY, storeProductId = "a"),
            SectionStore.Product(id = "l2", storeType = StoreType.SHOPIFY, storeProductId = "b")
        )
        assertEquals(listOf("m1", "l2"), utilities.deleteStaleLinkedProducts(site(products), "store", setOf("b")).products()!!.map { it.id })
        assertEquals(listOf("m1", "l1"), utilities.deleteProduct(site(products), "store", "l2").products()!!.map { it.id })
        assertNull(utilities.updateProductThumbnail(site(null), "store", "m1", "/x.png").products())
        // An unknown product gives a new draft: price shown, manual store.
        val draft = utilities.getItemAsDraft(site(products), "store", "missing")
        assertEquals(BioSiteDraftOffering.NEW_DRAFT_ID, draft.id)
        assertTrue(draft.showPrice)
        assertEquals(StoreType.MANUAL, draft.storeType)
    }

    @Test
    fun acceptingTheRemoteSiteSavesAndDiscardsTheConflictedCopyOnlyWhenOneIsStored() {
        fun run(conflicted: BioSite?): Pair<List<String>, ViewCommand> {
            val calls = mutableListOf<String>()
            val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteRepository::class.java)) { _, method, _ ->
                calls += method.name
                if (method.name == "getBioSiteWithStateConflict") conflicted else Unit
            } as BioSiteRepository
            val viewModel = ConflictResolutionViewModel(repository)
            viewModel.interact(ConflictResolutionInteraction.AcceptRemoteSite("1"))
            val command = runBlocking { withTimeout(5_000) { viewModel.commandFlow.first() } }
            return calls to command
        }
        val (withCopy, command) = run(site(null))
        assertEquals(listOf("getBioSiteWithStateConflict", "saveBioSite", "discardBioSiteWithStateConflict"), withCopy)
        assertEquals(ConflictResolutionCommand.ConflictResolved, command)
        val (withoutCopy, commandWithout) = run(null)
        assertEquals(listOf("getBioSiteWithStateConflict"), withoutCopy)
        assertEquals(ConflictResolutionCommand.ConflictResolved, commandWithout)
    }

    @Test
    fun handleFieldsFollowTheirNetworkAndGridSpansFallBackToOne() {
        assertEquals(SectionHandleUiModel.InputType.Username("$"), SectionHandleUiModel(SocialNetwork.CASHAPP).inputType)
        assertEquals(SectionHandleUiModel.InputType.PhoneNumber, SectionHandleUiModel(SocialNetwork.WHATSAPP).inputType)
        assertEquals(SectionHandleUiModel.InputType.Url, SectionHandleUiModel(SocialNetwork.LINKEDIN).copy(value = "x").inputType)
        assertEquals(3, LinkedSocialGridAdapterType.spanSizeFromViewType(LinkedSocialGridAdapterType.LOADING.value))
        assertEquals(1, LinkedSocialGridAdapterType.spanSizeFromViewType(42))
    }
}
