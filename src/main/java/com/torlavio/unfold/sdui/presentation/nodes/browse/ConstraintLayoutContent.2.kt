package com.torlavio.unfold.sdui.presentation.nodes.browse

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import coil3.compose.AsyncImage
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.getDrawableIdentifierByKey
import kotlinx.coroutines.channels.Channel

/**
 * Emits one browse item (a background image, a 24dp icon and a caption) into a ConstraintLayout
 * scope, then hands the constraints to ConstraintLayoutSideEffect.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val startState: MutableState<ConstraintSet?>,
    private val endState: MutableState<ConstraintSet?>,
    private val itemState: SduiBrowseAllItemState,
) {

    @Composable
    operator fun invoke() {
        // Written on every composition, so anything that reads contentTracker is tied to this
        // content being recomposed.
        contentTracker.value = Unit
        val isCompositionFreshFromContent =
            compositionSource.value == CompositionSource.Unknown
        // Only an Unknown source is claimed as Content; a source that is already set is left
        // unchanged.
        if (isCompositionFreshFromContent) compositionSource.value = CompositionSource.Content

        // Clears the references from the previous pass, so createRefs below starts fresh and refs
        // do not pile up across recompositions.
        scope.reset()

        val (
            iconRef,
            textRef,
            backgroundRef,
        ) = scope.createRefs()

        AsyncImage(
            model = itemState.imageUrl,
            contentDescription = null,
            modifier = with(scope) {
                Modifier.fillMaxHeight().constrainAs(
                    ref = backgroundRef,
                    constrainBlock = ImageConstraints,
                )
            },
        )

        val iconContext = LocalContext.current
        val icon = itemState.iconIdentifier
        // The key is resolved to a drawable id during composition, since painterResource needs a
        // resource id.
        val iconResId = iconContext.getDrawableIdentifierByKey(icon)

        UnfoldIcon(
            painter = painterResource(id = iconResId),
            modifier = with(scope) {
                Modifier.size(24.dp).constrainAs(
                    ref = iconRef,
                    constrainBlock = IconConstraints,
                )
            }
        )

        val title = itemState.text

        VerticalOffsetText(
            text = title,
            textStyle = UnfoldTheme.typography.captionMedium,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = textRef,
                    constrainBlock = remember(iconRef) {
                        TextConstraints(icon = iconRef)
                    },
                )
            },
        )

        // Kept across recompositions for the same scope and channel, so each successful
        // composition reruns one instance.
        val sideEffect =
            remember(scope, channel) {
                ConstraintLayoutSideEffect(
                    scope = scope,
                    startState = startState,
                    endState = endState,
                    channel = channel,
                )
            }
        SideEffect(sideEffect)
    }
}
