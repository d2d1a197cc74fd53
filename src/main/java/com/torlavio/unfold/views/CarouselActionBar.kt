/*
 * Hosts a Compose-drawn action bar inside a classic FrameLayout so it can sit in view-based
 * layouts. The three state properties read from and write to one MutableStateFlow of
 * ComponentState. The composable collects that flow, so each setter causes a recomposition with
 * the new copy. The four click callbacks are plain lambda properties called through wrapper
 * lambdas, so listeners assigned after init still take effect without resetting the content.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CarouselActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    data class ComponentState(
        val isZoomedIn: Boolean = true,
        val countOfPages: Int = 0,
        val isLockBadgeVisible: Boolean = false
    )

    private val componentStateFlow = MutableStateFlow(ComponentState())

    /**
     * The getter ignores the backing field and reads the flow, so the flow's value is the single
     * source of truth, and the field initializer only matches the default state.
     */
    var isZoomedIn: Boolean = componentStateFlow.value.isZoomedIn
        get() = componentStateFlow.value.isZoomedIn
        set(value) {
            field = value
            // update replaces the whole value with a modified copy, leaving the other two fields
            // as they are, and the new value then reaches the composable.
            componentStateFlow.update {
                it.copy(isZoomedIn = field)
            }
        }

    var countOfPages: Int = componentStateFlow.value.countOfPages
        get() = componentStateFlow.value.countOfPages
        set(value) {
            field = value
            componentStateFlow.update {
                it.copy(countOfPages = field)
            }
        }

    var isLockBadgeVisible: Boolean = componentStateFlow.value.isLockBadgeVisible
        get() = componentStateFlow.value.isLockBadgeVisible
        set(value) {
            field = value
            componentStateFlow.update {
                it.copy(isLockBadgeVisible = field)
            }
        }


    var onPreviewButtonClickListener: () -> Unit = {}

    var onZoomButtonClickListener: () -> Unit = {}

    var onAddPageButtonClickListener: () -> Unit = {}

    var onRemovePageButtonClickListener: () -> Unit = {}


    init {
        // Turning off clipping lets the Compose content draw outside this layout's bounds.
        clipChildren = false
        clipToOutline = false

        val composeView = ComposeView(context).also {
            addView(it)
        }
        composeView.setContent {
            UnfoldTheme {
                // collectAsState turns the flow into Compose state, so each setter call above
                // recomposes the container with the latest ComponentState.
                val state by componentStateFlow.collectAsState()

                // Forward the clicks to the currently assigned listeners
                CarouselActionBarContainer(
                    componentState = state,
                    onPreviewButtonClick = { onPreviewButtonClickListener() },
                    onZoomButtonClick = { onZoomButtonClickListener() },
                    onAddPageButtonClick = { onAddPageButtonClickListener() },
                    onRemovePageButtonClick = { onRemovePageButtonClickListener() },
                )
            }
        }
    }

}
