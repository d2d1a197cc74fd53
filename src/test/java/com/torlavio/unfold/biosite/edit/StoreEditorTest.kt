/*
 * Exercises the store section's editors against one in-memory site: the repository proxy serves
 * stored and replaces it on each save, so the products getter shows what every action wrote.
 * storeViewModel builds the product list, draftViewModel the editor of one product and
 * importerViewModel a linked store's product list, all sharing that repository and one
 * ProductOfferingBioSiteUtilities. openScreens turns the list's commands into strings that name
 * the screen each command opens, and the other tests collect the importer and onboarding commands
 * into lists. After each action the tests call idle() to run the main-looper work before they read
 * state. One test composes the real screen in a Robolectric activity and clicks a semantics node.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreen
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import org.robolectric.Robolectric
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.commerce.service.BioSiteCommerceService
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProduct
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStores
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoresService
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingCommandHandler
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingCommandMapper
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingDraftViewModelCoreReducer
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelCoreReducer
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingBioSiteUtilities
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingDraftViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import com.torlavio.unfold.resumeComposeFrames
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The store section's editor: its list of products and the editor of one product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreEditorTest {

    /**
     * Product "a" is the manual one, with name, url and a price of USD 9; "b" is tied to the ETSY
     * store "etsy1". The tests use "a" for the manual flows and "b" for the linked ones.
     */
    private var stored = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT,
        header = BioSiteHeader(name = "Ana"),
        body = listOf(Section("store", SectionType.SECTION_STORE, SectionObject(
            store = SectionStore(
                title = "Shop",
                products = listOf(
                    SectionStore.Product("a", name = "Mug", url = "https://a.com", price = MonetaryValue("USD", "9")),
                    SectionStore.Product("b", name = "Cap", storeType = SectionStore.StoreType.ETSY, storeId = "etsy1"),
                ),
            ),
        ))),
    )
    /**
     * Reads stored anew on each access, so it shows the latest save; the !! and single() throw
     * unless the body is one store section with products.
     */
    private val products get() = stored.body.single().section.store!!.products!!
    /**
     * Seeded once with the starting site: saves replace stored but not this flow, so loadBioSite
     * keeps emitting the starting site unless a test sets siteFlow.value itself.
     */
    private val siteFlow = MutableStateFlow(stored)

    /**
     * Every interface call is routed to answer by method name, arguments in declaration order, or
     * null for a method with no parameters.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * getBioSite returns the current stored, saveBioSite replaces it and uploadAssets is accepted
     * and ignored; any other call, the Object methods included, throws.
     */
    private val repository = proxy(BioSiteRepository::class.java) { name, args ->
        when (name) {
            "loadBioSite" -> siteFlow
            "getBioSite" -> stored
            "saveBioSite" -> { stored = args!![0] as BioSite; Unit }
            "uploadAssets" -> Unit
            else -> error("unexpected $name")
        }
    }
    /**
     * Answers "text" to every call, whatever resource is asked for.
     */
    private val resources = proxy(ResourceProvider::class.java) { _, _ -> "text" }
    private val utilities = ProductOfferingBioSiteUtilities(DuplicateBioSiteUseCase())
    /**
     * A getter, so each use builds a fresh SavedStateHandle and no view model sees what another
     * wrote to its handle.
     */
    private val savedState get() = SavedStateHandle(mapOf("bioSiteId" to "1", "sectionId" to "store"))

    /**
     * Runs every task queued on Robolectric's main looper, including coroutine resumptions posted
     * there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The theme proxy answers every call with an empty list, and the feature config proxy answers
     * false to every flag.
     */
    private fun storeViewModel() = ProductOfferingViewModel(
        savedState,
        OfferingViewModelCoreReducer(),
        resources,
        repository,
        proxy(ThemeRepository::class.java) { _, _ -> emptyList<Any>() },
        utilities,
        // The products' ETSY store "etsy1" is one of the user's linked stores.
        proxy(LinkedStoresService::class.java) { _, args ->
            flowOf(LinkedStores(listOf(LinkedStore(args!![0] as LinkedStoreType, "etsy1", "Etsy shop", null, null))))
        },
        object : CoroutineDispatchers {
            // Unconfined runs launched work at once on the calling thread, so most of the list's
            // updates happen inside the call that starts them.
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        },
        proxy(RemoteFeatureConfigProvider::class.java) { _, _ -> false },
        proxy(BioSiteTracker::class.java) { _, _ -> Unit },
    )

    /** The screens that the store editor's commands open, as its fragment is handed them. */
    private fun CoroutineScope.openScreens(viewModel: ProductOfferingViewModel, opened: MutableList<String>) = launch {
        // OfferingCommandMapper wraps commandFlow, and collect passes each command to the handler,
        // whose lambdas add one string per screen it opens; the handler takes its arguments by
        // position, so the lambdas must stay in the order of its parameters.
        OfferingCommandMapper(viewModel.commandFlow).collect(
            OfferingCommandHandler<OfferingCommand>(
                { _, id -> opened += "product editor $id" },
                { type, id -> opened += "importer $type $id" },
                RuntimeEnvironment.getApplication(),
                derivedStateOf { viewModel.state },
                { _, id -> opened += "linked product editor $id" },
                { type, id -> opened += "linked store $type $id" },
                { opened += "provider selection" },
            )
        )
    }

    @Test
    fun listShowsTheSectionAndSavesItsChanges() {
        val viewModel = storeViewModel()
        val opened = mutableListOf<String>()
        // Unconfined makes the collector start at once, so commands sent by the calls below reach
        // opened.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.openScreens(viewModel, opened)
        idle()
        // The items keep the stored order; the linked store is known because the service fake
        // reports "etsy1" for ETSY.
        assertEquals(listOf("a", "b"), viewModel.snapshotState.items.map { it.id })
        assertEquals("Shop", viewModel.state.detailsTitle)
        assertEquals(LinkedStoreType.ETSY, viewModel.state.linkedStore?.type)

        // The new title reaches stored through saveOfferingSection.
        viewModel.updateSectionTitle("Store")
        viewModel.updateSectionDescription(null)
        viewModel.saveOfferingSection()
        idle()
        assertEquals("Store", stored.body.single().section.store!!.title)

        // Passing the shown items back in reverse writes the order b, a to stored with no separate
        // save call.
        viewModel.reorderOfferingItems(viewModel.snapshotState.items.reversed())
        idle()
        assertEquals(listOf("b", "a"), products.map { it.id })

        // A manual product opens the product editor.
        viewModel.editOfferingItem("a")
        // "a" is dropped from stored at once, leaving "b".
        viewModel.deleteOfferingItem("a")
        idle()
        assertEquals(listOf("b"), products.map { it.id })

        // With a linked store, import opens that store's products; a linked product opens the linked product editor.
        viewModel.importOfferingClicked()
        // "b" has store type ETSY, so editing it opens the linked product editor rather than the
        // product editor.
        viewModel.editOfferingItem("b")
        idle()
        // "product editor a" comes from the edit made before "a" was deleted; the importer opens
        // for ETSY "etsy1" because a linked store is known.
        assertEquals(listOf("product editor a", "importer ETSY etsy1", "linked product editor b"), opened)
        // Stops the collector, since it would otherwise outlive the test.
        collector.cancel()
    }

    @Test
    fun theLinkedStoresRowOpensItsProductsInTheSection() {
        // Frames run only as the clock is moved on, and Compose asks for them anew after an earlier test.
        ShadowChoreographer.setPaused(true)
        // Compose asks for frames again after an earlier test paused the choreographer.
        resumeComposeFrames()
        // Moving the looper clock on by one second lets the paused choreographer deliver frames,
        // so recomposition and layout run.
        fun frames() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val viewModel = storeViewModel()
        val opened = mutableListOf<String>()
        // setup() takes the activity through its lifecycle to resumed, which the composition
        // needs.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The bottom dialog view model shares savedState and the repository fake, so both view
        // models read site "1" and section "store".
        activity.setContent {
            UnfoldTheme(darkTheme = true) {
                OfferingSectionEditorScreen(
                    viewModel = viewModel,
                    bottomDialogViewModel = EditBioSiteBaseBottomDialogViewModel(savedState, repository, proxy(BioSiteTracker::class.java) { _, _ -> Unit }),
                    openOfferingEditor = { _, id -> opened += "product editor $id" },
                    openOfferingImporter = { type, id -> opened += "importer $type $id" },
                    openLinkedOfferingEditor = { _, id -> opened += "linked product editor $id" },
                    openLinkedStore = { type, id -> opened += "linked store $type $id" },
                    openProviderSelection = { opened += "provider selection" },
                )
            }
        }
        // The first frames compose and lay out the screen, so its semantics tree exists before it
        // is searched.
        frames()
        // setContent adds a compose view as the first child of android.R.id.content; its first
        // child is the root that implements ViewRootForTest.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // Depth-first search for the first node whose text includes "Etsy shop", the store name
        // the LinkedStoresService fake gives.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Etsy shop" } }
                ?: node.children.firstNotNullOfOrNull(::find)
        // The !! fails the test when no node shows the store name.
        val row = find((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)!!
        // Calls the node's click action directly, without a touch event.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the frames the click schedules before opened is read.
        frames()
        assertEquals(listOf("linked store ETSY etsy1"), opened)
        // The paused setting is global, so it is restored for the tests that run after this one.
        ShadowChoreographer.setPaused(false)
    }

    /**
     * A null offeringItemId starts a new product; the link utility proxy answers null to every
     * call and the commerce service offers only USD.
     */
    private fun draftViewModel(itemId: String?) = ProductOfferingDraftViewModel(
        SavedStateHandle(mapOf("bioSiteId" to "1", "sectionId" to "store", "offeringItemId" to itemId)),
        resources,
        OfferingDraftViewModelCoreReducer(),
        proxy(LinkUtilityRepository::class.java) { _, _ -> null },
        repository,
        utilities,
        proxy(BioSiteCommerceService::class.java) { _, _ -> listOf("USD") },
        proxy(BioSiteTracker::class.java) { _, _ -> Unit },
    )

    @Test
    fun productEditorValidatesItsLinkAndKeepsThePriceWhenCleared() {
        val viewModel = draftViewModel("a")
        idle()
        // The draft is filled from stored product "a", its name becoming the title.
        assertEquals("Mug", viewModel.state.value.draftOffering.title)

        // A blank link is refused and nothing is saved.
        viewModel.saveLink(" ")
        idle()
        assertTrue(viewModel.state.value.validationResult is InputValidationResult.Failed)
        assertEquals("https://a.com", products.first().url)

        // Clearing the price field keeps the price; a title change is saved with the next save.
        viewModel.updatePrice("")
        // The empty price field is sent before the title change, and the assertions below show
        // that the price survives the next save.
        viewModel.updateTitle("Big mug")
        viewModel.saveOffering()
        idle()
        // The price is still USD 9 after the save, while the name took the new title.
        assertEquals(MonetaryValue("USD", "9"), products.first().price)
        assertEquals("Big mug", products.first().name)
    }

    @Test
    fun newProductGetsItsOwnIdAndIsStoredAtOnce() {
        val viewModel = draftViewModel(null)
        idle()
        // The new draft gets its own id, not NEW_DRAFT_ID, and after idle() it already sits at the
        // end of stored with no save call.
        val id = viewModel.state.value.draftOffering.id
        assertTrue(id != BioSiteDraftOffering.NEW_DRAFT_ID)
        assertEquals(listOf("a", "b", id), products.map { it.id })
        // No validation has run yet, so there is no result.
        assertNull(viewModel.state.value.validationResult)

        // Deleting the draft removes it from stored again, leaving "a" and "b".
        viewModel.deleteOffering()
        idle()
        assertEquals(listOf("a", "b"), products.map { it.id })
    }

    @Test
    fun withoutALinkedStoreImportOpensTheOnboardingWhichLooksForSquarespaceStores() {
        // Keeps only product "a", so no product is tied to a store, though the service fake still
        // reports the ETSY store.
        stored = stored.copy(body = listOf(stored.body.single().let { section ->
            section.copy(section = section.section.copy(store = section.section.store!!.copy(products = products.take(1))))
        }))
        // loadBioSite reads siteFlow, not stored, so the list sees the trimmed site only through
        // this update.
        siteFlow.value = stored
        val editor = storeViewModel()
        val opened = mutableListOf<String>()
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.openScreens(editor, opened)
        idle()
        editor.importOfferingClicked()
        idle()
        // Import now opens the provider selection and not the importer.
        assertEquals(listOf("provider selection"), opened)

        // The onboarding opens the store picker when the user has Squarespace stores, else Squarespace's get started.
        fun onboarding(stores: List<LinkedStore>) = LinkedStoresOnboardingViewModel(
            SavedStateHandle(mapOf("bioSiteId" to "1", "bioSiteUrl" to "u")),
            proxy(LinkedStoresService::class.java) { _, _ -> flowOf(LinkedStores(stores)) },
            proxy(RemoteFeatureConfigProvider::class.java) { name, _ -> name == "isBiositeLinkedStoresEtsyEnabled" },
            proxy(BioSiteTracker::class.java) { _, _ -> Unit },
        )
        // Commands from both onboarding view models collect here in the order they arrive.
        val commands = mutableListOf<ViewCommand>()
        // The first case has one SQSP store, the second has none.
        for (stores in listOf(listOf(LinkedStore(LinkedStoreType.SQSP, "sq1", "Shop", null, null)), emptyList())) {
            val viewModel = onboarding(stores)
            // The flag proxy answers true only to isBiositeLinkedStoresEtsyEnabled, so only the
            // ETSY option is on.
            assertEquals(listOf(false, false, true), viewModel.screenState.run { listOf(comingSoonEnabled, shopifyEnabled, etsyEnabled) })
            // Each onboarding view model gets its own collector on the shared scope, and all of
            // them run until collector.cancel().
            collector.launch { viewModel.commandFlow.collect { commands += it } }
            viewModel.onSquarespaceSelected()
            idle()
            // Loading of the stores has ended once the looper is drained.
            assertTrue(!viewModel.screenState.isLoadingStores)
        }
        // One SQSP store opens the store selection; none opens the get started screen.
        assertEquals(
            listOf(
                LinkedStoresOnboardingCommand.OpenSquarespaceStoreSelection,
                LinkedStoresOnboardingCommand.OpenGetStartedWithSquarespace,
            ),
            commands,
        )
        collector.cancel()
    }

    @Test
    fun linkedProductShowsOrHidesItsPriceAndDisconnectingTheStoreDropsItsProducts() {
        // The linked product's editor: the shown price is the one thing it changes.
        val editor = draftViewModel("b")
        idle()
        // Hiding the price of linked product "b" is saved at once.
        editor.toggleShowPrice(false)
        idle()
        val linked = products.last()
        // The linked product keeps its store type and store id; only showPrice changed.
        assertEquals(listOf(false, SectionStore.StoreType.ETSY, "etsy1"), listOf(linked.showPrice, linked.storeType, linked.storeId))

        // The linked store's list: disconnecting drops its products, keeps the manual ones and closes.
        val store = importerViewModel(LinkedStoreType.ETSY, "etsy1")
        // The importer's commands collect here through a collector that runs until the test ends.
        val commands = mutableListOf<ViewCommand>()
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { store.commandFlow.collect { commands += it } }
        idle()
        // Disconnecting removes every product of "etsy1", which here is "b".
        store.disconnectStore()
        idle()
        // Manual product "a" stays.
        assertEquals(listOf("a"), products.map { it.id })
        // Disconnecting sends exactly one CloseImporter.
        assertEquals(listOf(OfferingImporterCommand.CloseImporter), commands)
        collector.cancel()
    }

    /**
     * The service fake answers getStores with one store of the given type and id, and any other
     * call with two products: "p1" with a url and EUR 20, "p2" with neither.
     */
    private fun importerViewModel(type: LinkedStoreType, storeId: String) = OfferingImporterViewModel(
        SavedStateHandle(mapOf("bioSiteId" to "1", "bioSiteUrl" to "u", "sectionId" to "store",
            "linkedStoreType" to type, "linkedStoreId" to storeId)),
        proxy(LinkedStoresService::class.java) { name, _ ->
            if (name == "getStores") flowOf(LinkedStores(listOf(LinkedStore(type, storeId, "Etsy shop", null, null))))
            else LinkedStoreProducts(listOf(
                LinkedStoreProduct("etsy", "p1", storeId, "Scarf", null, "https://e.com/p1", MonetaryValue("EUR", "20")),
                LinkedStoreProduct("etsy", "p2", storeId, "Hat", null, null, null),
            ))
        },
        repository,
        utilities,
        proxy(BioSiteTracker::class.java) { _, _ -> Unit },
    )

    @Test
    fun importerAddsThePickedProductsOfTheLinkedStoreAndCloses() {
        val viewModel = importerViewModel(LinkedStoreType.ETSY, "etsy1")
        val commands = mutableListOf<ViewCommand>()
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { viewModel.commandFlow.collect { commands += it } }
        idle()
        // The selected store is the one getStores returned for the type and id in saved state.
        assertEquals("etsy1", viewModel.state.selectedStore?.id)

        // The manual product stays; the linked one that wasn't picked again goes; the picked one joins as a link.
        viewModel.importProducts(setOf("p1"), firstImport = true)
        idle()
        // Manual products are shown by id and linked ones by name: "b" was not picked again and is
        // gone, and "Scarf" joins at the end.
        assertEquals(listOf("a", "Scarf"), products.map { if (it.storeType == SectionStore.StoreType.MANUAL) it.id else it.name })
        val imported = products.last()
        // The imported product keeps its store type, store id, product id and url from the store's
        // product "p1".
        assertEquals(listOf(SectionStore.StoreType.ETSY, "etsy1", "p1", "https://e.com/p1"),
            listOf(imported.storeType, imported.storeId, imported.storeProductId, imported.url))
        // Importing closes the importer with one command.
        assertEquals(listOf(OfferingImporterCommand.CloseImporter), commands)
        collector.cancel()
    }

    @Test
    fun importerShowsAFailedLoadWhenNoStoreCanBeFetched() {
        // A failed refresh with nothing cached emits no stores at all.
        val viewModel = OfferingImporterViewModel(
            SavedStateHandle(mapOf("bioSiteId" to "1", "bioSiteUrl" to "u", "sectionId" to "store", "linkedStoreType" to LinkedStoreType.SQSP)),
            proxy(LinkedStoresService::class.java) { _, _ -> emptyFlow<LinkedStores>() },
            repository,
            utilities,
            proxy(BioSiteTracker::class.java) { _, _ -> Unit },
        )
        // The handle has no linkedStoreId and the service emits no stores, so the store load has
        // nothing to show.
        idle()
        // The load ends as failed and no longer loading.
        assertTrue(viewModel.state.didLoadingFail && !viewModel.state.isLoadingStores)
    }
}
