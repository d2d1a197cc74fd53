package com.torlavio.unfold.sdui.presentation.nodes

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewComponent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The view of one node of a server-driven screen. SduiNodeViewFactory sets its lifecycle, theme,
 * event bus, fragment manager and view type, then calls [initialize]: the relay joins the
 * lifecycle, [setup] runs, and every state the relay publishes is rendered while the lifecycle is
 * started. New node states reach the relay through [updateState].
 */
abstract class SduiNodeView<T : SduiNodeState>(context: Context) : FrameLayout(context) {

    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface SduiNodeViewEntryPoint {
        fun activityFeatureNavigator(): ActivityFeatureNavigator
    }

    lateinit var lifecycle: Lifecycle
    lateinit var themeUtils: ThemeUtils
    lateinit var eventBus: SduiEventBus
    lateinit var fragmentManager: FragmentManager
    var viewType: Int = -1

    /**
     * Null for a view that only shows its state, with nothing to observe.
     */
    open val relay: SduiNodeRelay<T>? = null

    abstract fun updateState(state: SduiNodeState)

    open fun setup() = Unit

    open fun render(state: T) = Unit

    fun initialize() {
        val relay = relay
        relay?.attach(lifecycle)
        setup()
        relay ?: return
        relay.state
            .filterNotNull()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { render(it) }
            .launchIn(lifecycle.coroutineScope)
    }

    fun dispatchToEventBus(event: SduiEvent) {
        lifecycle.coroutineScope.launch { eventBus.sendEvent(event) }
    }

    /**
     * Adds a Compose view showing [screenContent] in the app's theme, dark or light as set.
     */
    fun addThemedComposeView(screenContent: @Composable () -> Unit) {
        val darkTheme = themeUtils.isDarkTheme()
        addView(ComposeView(context).apply {
            setContent { UnfoldTheme(darkTheme = darkTheme, content = screenContent) }
        })
    }
}
