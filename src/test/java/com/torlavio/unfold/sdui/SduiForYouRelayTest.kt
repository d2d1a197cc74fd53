/*
 * Builds SduiForYouRelay from real use cases over reflection proxies. It checks that, once
 * attached to a lifecycle and given a first state, the relay marks that state shuffled after the
 * main looper has run. Every dispatcher the proxy hands out is Dispatchers.Main, which runs on the
 * Android main looper, so queued work waits until the looper is idled. The proxies answer only
 * what this path needs: empty favorites, empty flows from StoreKit and an empty random template
 * list. The tracker and the other collaborators the path does not use throw on any call.
 */
package com.torlavio.unfold.sdui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.mellevik.templatedatakit.models.GroupModel
import com.mellevik.templatedatakit.models.GroupType
import com.mellevik.templatedatakit.models.GroupWithTemplatesModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.product.interactors.ResolveBaseProductIdUseCase
import com.torlavio.unfold.product.state.ProductPreviewTemplateStateMapper
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase
import com.torlavio.unfold.sdui.domain.models.nodes.SduiForYouType
import com.torlavio.unfold.sdui.domain.usecase.SduiShuffleRandomTemplatesUseCase
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouRelay
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouState
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SduiForYouRelayTest {

    /**
     * answer receives only the method name, and what it returns is the proxy's answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Test
    fun theFirstStateIsShuffledOnTheMainThread() {
        // observerFavoriteTemplatesId gets a flow that never emits; every other favorites call
        // gets an empty set.
        val favorites = fake<FavoriteTemplateRepository> { if (it == "observerFavoriteTemplatesId") emptyFlow<Set<String>>() else emptySet<String>() }
        val tracker = fake<DiscoveryTemplateTracker> { error(it) }
        // Every StoreKit call returns an empty flow.
        val storeKit = fake<StoreKit> { emptyFlow<Any>() }
        // Whichever dispatcher property is read, the answer is Dispatchers.Main.
        val dispatchers = fake<CoroutineDispatchers> { Dispatchers.Main }
        val locked = IsTemplateLockedUseCase(storeKit, fake { error(it) }, dispatchers, ResolveBaseProductIdUseCase())
        // getRandomTemplates returns an empty list, so the shuffle has nothing to reorder yet
        // still completes.
        val previews = fake<TemplatePreviewRepository> { if (it == "getRandomTemplates") emptyList<Any>() else error(it) }
        val mapper = ProductPreviewTemplateStateMapper(
            favorites, locked, fake { error(it) }, DeveloperSettingsRepository(ApplicationProvider.getApplicationContext()),
        )
        val relay = SduiForYouRelay(
            SduiEventBus(), ChangeFavoriteTemplateStateUseCase(favorites), ObserveTemplateFavoriteIdUseCase(favorites), dispatchers,
            tracker, TrackFavoriteChangeUseCase(tracker), storeKit, locked, previews, SduiShuffleRandomTemplatesUseCase(previews, mapper),
        )
        // The registry is left in its initial INITIALIZED state.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        relay.attach(owner.lifecycle)

        // First state: node for_you, posts type, group g with no templates, and an empty list as
        // the last argument.
        relay.updateState(SduiForYouState("for_you", SduiForYouType.POSTS, GroupWithTemplatesModel(GroupModel("g", GroupType.Collection), emptyList()), emptyList()))
        // Runs everything queued on the main looper, where the dispatchers send the relay's
        // coroutine work.
        shadowOf(Looper.getMainLooper()).idle()

        // currentState is null until a state is stored, and null does not equal true either.
        assertEquals(true, relay.currentState?.wasShuffled)
    }
}
