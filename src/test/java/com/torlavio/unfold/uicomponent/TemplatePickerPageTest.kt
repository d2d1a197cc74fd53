/*
 * Runs the template picker page view model over two collections: First, with three templates, and
 * Second, with two. It is wired to real use cases whose repositories are reflection proxies that
 * answer by method name. The lifecycle is forced to RESUMED, the main dispatcher runs on
 * Robolectric's main looper, and settle idles that looper while background loads finish. The tests
 * check the grid a page builds from one family, and the command a template pick sends, which
 * depends on the follow preference and on whether the template can be found.
 */
package com.torlavio.unfold.uicomponent

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.discovery.domain.download.TemplateDownloader
import com.torlavio.unfold.device_info.PerformanceClass
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton
import com.torlavio.unfold.discovery.domain.templatepicker.interactors.ObserveTemplatePickerCollectionFamilyUseCase
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase
import com.torlavio.unfold.domain.purchase.products.PurchaseProductRepository
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.product.interactors.IsProductDownloadedUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.ShouldLockCollectionUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.UserOwnsPackUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.uicomponent.templatepicker.base.BaseTemplatePickerPageCommand
import com.torlavio.unfold.uicomponent.templatepicker.base.BaseTemplatePickerPageInteraction
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplateAdapterItem
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageInteraction
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageViewModel
import com.mellevik.templatedatakit.models.GroupModel
import com.mellevik.templatedatakit.models.GroupType
import com.mellevik.templatedatakit.models.GroupWithTemplatesModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import com.torlavio.unfold.product.state.toTemplateModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A family's page of the template picker: the grid it builds and what picking a template does. */
@RunWith(RobolectricTestRunner::class)
class TemplatePickerPageTest {

    /**
     * Builds an implementation of interface T that sends every call to answer with the method name
     * and its arguments, or an empty array when there are none. Whatever answer returns becomes
     * the call's result, so it has to fit the method's return type.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The tests expect ids of the form productId_index, so template("first", 2) shows up as
     * first_2.
     */
    private fun template(productId: String, index: Int, type: ProductType = ProductType.FREE) = TemplateInfo(
        productId, index, "9:16", 1, type, DiscoveryTemplateMediaPreview(image = "p.png", video = "p.mp4"), null, null, null, null
    )

    private val first = CollectionInfo(
        id = "first", title = "First",
        templates = listOf(template("first", 1), template("first", 2), template("first", 3, ProductType.FOLLOW_UNFOLD)),
    )
    private val second = CollectionInfo(id = "second", title = "Second", templates = listOf(template("second", 1), template("second", 2)))
    /**
     * The family lists both collection ids in this order, and the tests expect the grid and the
     * tabs in that same order.
     */
    private val family = TemplatePickerFamily("Stories", "9:16", TemplatePickerFamilyButton(text = "Stories"), listOf("first", "second"))

    /**
     * The preference proxy reads this on every call, so changing it between picks changes the
     * command that picking first_2 is expected to send.
     */
    private var followsUnfold = false
    /**
     * Only hasUserAlreadyFollowUnfoldOnInstagram gets an answer; every other preference call
     * returns null.
     */
    private val preferences = fake<PreferenceRepository> { name, _ ->
        if (name == "hasUserAlreadyFollowUnfoldOnInstagram") followsUnfold else null
    }
    /**
     * createUnsafe builds a registry without main-thread checks. The owner throws if asked for its
     * lifecycle, and the registry starts out RESUMED so lifecycle-bound collection can start at
     * once.
     */
    private val lifecycle = LifecycleRegistry.createUnsafe(object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = error("unused")
    }).apply { currentState = Lifecycle.State.RESUMED }

    private val viewModel = TemplatePickerPageViewModel(
        dispatchers = object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            // Main stays the real main dispatcher, which Robolectric runs on its main looper, so
            // state and commands arrive only when that looper is idled.
            override val main = Dispatchers.Main
            override val default = Dispatchers.Unconfined
        },
        isProductDownloadedUseCase = IsProductDownloadedUseCase { fake<TemplateDownloader> { _, _ -> true } },
        favoriteTemplateStateUseCase = ChangeFavoriteTemplateStateUseCase(fake<FavoriteTemplateRepository> { _, _ -> null }),
        discoveryTemplateTracker = fake<DiscoveryTemplateTracker> { _, _ -> null },
        shouldLockCollectionUseCase = ShouldLockCollectionUseCase(
            CheckUserSubscriptionUseCase(fake<com.torlavio.unfold.subscriptions.domain.SubscriptionRepository> { name, _ -> error(name) }),
            UserOwnsPackUseCase(fake<com.torlavio.unfold.subscriptions.domain.SubscriptionRepository> { name, _ -> error(name) }),
        ),
        templatePreviewRepository = fake<TemplatePreviewRepository> { _, args ->
            listOf(first, second).firstOrNull { collection -> collection.templates.any { it.resolveTemplateId() == args[0] } }
                ?.let { collection ->
                    GroupWithTemplatesModel(GroupModel(collection.id, GroupType.Collection), collection.templates.map { it.toTemplateModel() })
                }
        },
        errorReporter = fake<ErrorReporter> { _, _ -> null },
        remoteFeatureConfigProvider = fake<RemoteFeatureConfigProvider> { _, _ -> "high" },
        devicePerformanceClass = { PerformanceClass.AVERAGE },
        observeCollectionFamilyUseCase = ObserveTemplatePickerCollectionFamilyUseCase(
            fake<TemplatePickerRepository> { _, _ -> flowOf(listOf(first, second)) },
            ResolveCollectionTemplateDataUseCase(
                UserMembershipCase(fake<SubscriptionRepository> { _, _ -> false }),
                LoadPurchasedProductsUseCase(fake<PurchaseProductRepository> { _, _ -> emptySet<String>() }),
                IsTemplateLockedUseCase(ResolveProductQueryIdUseCase(), preferences),
                LoadFavoriteTemplatesUseCase(fake<FavoriteTemplateRepository> { _, _ -> emptySet<String>() }),
            ),
        ),
        preferences = preferences,
    )

    /** The membership, purchases and favourites load on Dispatchers.Default, a real thread: up to 10 s. */
    private fun settle(until: () -> Boolean) {
        // Runs up to 1000 rounds of idling and a 10 ms sleep. On timeout it just returns, so a
        // condition that never held shows up as the next assertion failing.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `a page lists its collections' templates in one grid, titles the later ones and evens out odd ones`() {
        viewModel.interact(TemplatePickerPageInteraction.InitializeComponent(family, "9:16", lifecycle))
        settle { viewModel.pageState.value is ComponentState.Success }

        val page = (viewModel.pageState.value as ComponentState.Success).result
        assertEquals(
            listOf("first_1", "first_2", "first_3", "-", "# Second", "second_1", "second_2"),
            page.templates.map {
                when (it) {
                    is TemplateAdapterItem.Template -> it.templateState.template.templateId
                    is TemplateAdapterItem.HeaderSeparator -> "# " + it.headerTitle
                    // EmptyTemplateSpace is a single object, so it is matched by value. One of
                    // them follows first_3, evening First's three templates out to four before
                    // Second's header.
                    TemplateAdapterItem.EmptyTemplateSpace -> "-"
                }
            },
        )
        val templates = page.templates.filterIsInstance<TemplateAdapterItem.Template>().map { it.templateState }
        // Only the follow template is locked, as the user doesn't follow Unfold yet.
        assertEquals(listOf(false, false, true, false, false), templates.map { it.isLocked })
        // The remote config asks for a high-class device for video thumbnails: this one is average.
        assertEquals(List(5) { null }, templates.map { it.template.thumbnail.video })
        // Tabs are keyed by collection id and count only that collection's templates, with padding
        // and headers left out.
        assertEquals(mapOf("first" to 3, "second" to 2), page.tabs.mapValues { it.value.templatesSize })
        assertEquals(listOf("First", "Second"), page.tabs.values.map { it.text })
    }

    @Test
    fun `picking a template hands it on when usable, offers its collection when locked, and reports a lost one`() {
        // Idles the main looper after each interaction and reads commandObservable's current
        // value, so each pick is checked against the latest command.
        fun pick(templateId: String): Any? {
            viewModel.interact(BaseTemplatePickerPageInteraction.OnTemplateSelected(templateId))
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.commandObservable.value
        }

        followsUnfold = false
        assertEquals(BaseTemplatePickerPageCommand.ShowCollectionPreviewForUpselling("first", 2), pick("first_2"))
        followsUnfold = true
        assertEquals(BaseTemplatePickerPageCommand.NotifyOnTemplateSelectedListener("first", 2, "9:16"), pick("first_2"))
        // gone_1 matches no template in the preview proxy, which returns null for it.
        assertEquals(BaseTemplatePickerPageCommand.ShowTemplateLoadingError, pick("gone_1"))
    }
}
