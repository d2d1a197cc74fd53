/*
 * Tests the template picker view model that the editors open: the family buttons and pages it
 * shows, and the page it scrolls to first. Two families come from a repository proxy that answers
 * only the two observe calls by name: Sale, over a PAID collection, and Basics, over a FREE one.
 * The lock check runs for a user with no membership, no purchases and no favourites. open collects
 * the state on the main dispatcher, initialises the picker, and then idles Robolectric's main
 * looper until a command appears or about two seconds pass.
 */
package com.torlavio.unfold.uicomponent

import android.os.Looper
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton
import com.torlavio.unfold.discovery.domain.templatepicker.interactors.ObserveTemplatePickerCollectionFamilyUseCase
import com.torlavio.unfold.discovery.domain.templatepicker.interactors.ObserveTemplatePickerFamiliesUseCase
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase
import com.torlavio.unfold.domain.purchase.products.PurchaseProductRepository
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCommand
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerInteraction
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerState
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The template picker that the editors open: its families and the page it opens on. */
@RunWith(RobolectricTestRunner::class)
class TemplatePickerTest {

    /**
     * Every call on the returned proxy goes to answer with the method name and its arguments, or
     * an empty array for a call without arguments; answer's result is returned as is.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun template(productId: String, type: ProductType) = TemplateInfo(
        productId, 0, "9:16", 1, type, DiscoveryTemplateMediaPreview(image = "p.png"), null, null, null, null
    )

    private fun family(name: String, collection: String) =
        TemplatePickerFamily(name, "9:16", TemplatePickerFamilyButton(text = name), listOf(collection))

    private val families = listOf(family("Sale", "paid_pack"), family("Basics", "free_pack"))
    private val collections = mapOf(
        "paid_pack" to CollectionInfo(id = "paid_pack", title = "Sale", templates = listOf(template("paid_pack", ProductType.PAID))),
        "free_pack" to CollectionInfo(id = "free_pack", title = "Basics", templates = listOf(template("free_pack", ProductType.FREE))),
    )

    /**
     * Any method other than the two observe calls throws with its name. observeCollectionFamily
     * maps the family's collection ids through collections, and getValue throws on an id that is
     * missing there.
     */
    private val repository = fake<TemplatePickerRepository> { name, args ->
        when (name) {
            "observerTemplatePicker" -> flowOf(families)
            "observeCollectionFamily" -> flowOf((args[0] as TemplatePickerFamily).collections.map { collections.getValue(it) })
            else -> error(name)
        }
    }

    private val viewModel = TemplatePickerViewModel(
        ObserveTemplatePickerFamiliesUseCase(repository),
        ObserveTemplatePickerCollectionFamilyUseCase(
            repository,
            ResolveCollectionTemplateDataUseCase(
                UserMembershipCase(fake<SubscriptionRepository> { _, _ -> false }),
                LoadPurchasedProductsUseCase(fake<PurchaseProductRepository> { _, _ -> emptySet<String>() }),
                IsTemplateLockedUseCase(ResolveProductQueryIdUseCase(), fake<PreferenceRepository> { _, _ -> false }),
                LoadFavoriteTemplatesUseCase(fake<FavoriteTemplateRepository> { _, _ -> emptySet<String>() }),
            ),
        ),
    )

    /** Opens the picker as the dialog does: the state collected, then the command it sends. */
    private fun open(selectedPage: Int, scrollToAvailableProduct: Boolean): Pair<ComponentState<TemplatePickerState>?, Any?> {
        var state: ComponentState<TemplatePickerState>? = null
        val scope = CoroutineScope(Dispatchers.Main)
        // The collection starts before the interaction so the emitted state is caught; on the main
        // dispatcher it only runs while the looper is idled.
        viewModel.templatePickerState.onEach { state = it }.launchIn(scope)
        viewModel.interact(TemplatePickerInteraction.InitializeComponent("9:16", selectedPage, scrollToAvailableProduct))
        // The lock check runs on a background dispatcher: wait for the command in real time.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.commandObservable.value != null) return@repeat
            Thread.sleep(10)
        }
        // Cancelling ends the state collection before the result pair is read.
        scope.cancel()
        return state to viewModel.commandObservable.value
    }

    @Test
    fun `the picker shows a button a family and opens on the first family with a template the user can use`() {
        // Page numbers here start at 1: Sale is page 1 and Basics is page 2, as the expected
        // commands show.
        val (state, command) = open(selectedPage = 1, scrollToAvailableProduct = true)

        val shown = (state as ComponentState.Success).result
        assertEquals(listOf("Sale", "Basics"), shown.familyButtons.map { it.text })
        assertEquals(families, shown.pages)
        // The paid family (page 1) is locked for a free user; the free one is page 2.
        assertEquals(TemplatePickerCommand.ScrollToPosition(2), command)
    }

    @Test
    fun `without the scroll to a usable family the picker opens on the page it was given`() {
        val (_, command) = open(selectedPage = 1, scrollToAvailableProduct = false)
        // Without the scroll flag, the given page comes back unchanged even though that family's
        // only template is locked.
        assertEquals(TemplatePickerCommand.ScrollToPosition(1), command)
    }
}
