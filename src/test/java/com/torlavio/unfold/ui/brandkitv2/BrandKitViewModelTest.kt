/*
 * Builds a real BrandKitViewModel over the real FetchBrandKitAssetsUseCase,
 * SyncBrandsAssetsUseCase and UnfoldProMediaRepository. Every other collaborator is a reflection
 * proxy that answers by method name and throws on anything it does not expect. The first test
 * checks the screen state after initializeComponents for a logged-out user without a subscription.
 * The second checks the order of the import/export gates: the subscription is checked before the
 * login, and the options open only when both pass. Unconfined dispatchers run launched work in the
 * calling thread until it first suspends.
 */
package com.torlavio.unfold.ui.brandkitv2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.domain.brands.FetchBrandKitAssetsUseCase
import com.torlavio.unfold.domain.brands.SyncBrandsAssetsUseCase
import com.torlavio.unfold.models.type.LoadingState
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitCommand
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitInteraction
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitScreenState
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrandKitViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A fake answers each call by method name only. The default answer throws
     * IllegalStateException naming the method, so any call a test did not plan for fails it.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { error(it) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * With Unconfined, work the view model or use cases launch starts immediately in the test
     * thread, so state reads right after a call see its effect.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /**
     * subscribed answers isProSubscriptionActive and loggedIn answers isUserLoggedIn. The StoreKit
     * fake's getActiveSubscriptionChanged returns a flow that completes without emitting.
     */
    private fun viewModel(subscribed: Boolean, loggedIn: Boolean): BrandKitViewModel {
        // The color, font, font-type, pro and file-storage fakes throw on any call.
        val repository = UnfoldProMediaRepository(
            context, dispatchers, fake<UnfoldProRepository>(), fake<ColorRepository>(), Stickers,
            fake<FontRepository>(), fake<FontTypeRepository>(), StoryItemFields, fake<UnfoldProFileStorage>(),
        )
        // The same repository instance goes to the fetch use case and directly to the view model.
        return BrandKitViewModel(
            FetchBrandKitAssetsUseCase(repository, dispatchers),
            SyncBrandsAssetsUseCase(fake<UnfoldProMediaHandler>(), dispatchers),
            fake<AuthenticationRepository> { if (it == "isUserLoggedIn") loggedIn else error(it) },
            fake<SubscriptionRepository> { if (it == "isProSubscriptionActive") subscribed else error(it) },
            repository,
            dispatchers,
            fake<StoreKit> { if (it == "getActiveSubscriptionChanged") emptyFlow<Any>() else error(it) },
        )
    }

    @Test
    fun loggedOutUserSeesFourEmptySectionsAndTheProBadge() = runBlocking {
        val viewModel = viewModel(subscribed = false, loggedIn = false)

        viewModel.initializeComponents()

        // If the state is not ComponentState.Success, this cast throws ClassCastException and the
        // test fails there.
        val state = (viewModel.state.value as ComponentState.Success<BrandKitScreenState>).result
        // The state holds four sections, one per asset type, and every one is expected to have no
        // assets.
        assertEquals(4, state.assets.size)
        assertTrue(state.assets.all { it.assets.isEmpty() })
        assertEquals(LoadingState.NONE, state.loadingState)
        // Without a subscription, the screen shows the pro badge.
        assertTrue(state.proBadge)
    }

    @Test
    fun importExportAsksForSubscriptionThenLoginThenOpensWithoutExport() = runBlocking {
        val unsubscribed = viewModel(subscribed = false, loggedIn = true)
        unsubscribed.handleUserInteraction(BrandKitInteraction.OpenPortationOptions)
        // commandFlow.first suspends until the first command after the interaction. assertSame
        // requires the command to be that exact instance.
        assertSame(BrandKitCommand.OpenSubscriptionScreen, unsubscribed.commandFlow.first())

        val loggedOut = viewModel(subscribed = true, loggedIn = false)
        loggedOut.handleUserInteraction(BrandKitInteraction.OpenPortationOptions)
        // A subscribed user who is logged out is sent to login, so the login gate only applies
        // once the subscription check passes.
        assertSame(BrandKitCommand.OpenLoginScreen, loggedOut.commandFlow.first())

        val open = viewModel(subscribed = true, loggedIn = true)
        open.handleUserInteraction(BrandKitInteraction.OpenPortationOptions)
        // OpenImportExport carries a Boolean, so it is compared by equality. Here it carries
        // false.
        assertEquals(BrandKitCommand.OpenImportExport(false), open.commandFlow.first())
    }
}
