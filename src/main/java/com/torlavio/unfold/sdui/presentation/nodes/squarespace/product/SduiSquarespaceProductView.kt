/*
 * Renders a Squarespace product node as a Compose card inside an SDUI view. updateState pushes the
 * incoming state into a relay obtained from a view-scoped Hilt entry point. It then adds a compose
 * view that collects the relay's state and picks the regular or square card composable by state
 * type. A tap on either card dispatches a click event carrying the node id, the CTA's analytics
 * identifier and screen, and the card type; a non-product state throws instead. The two card
 * composables are stateless layouts driven by the state and an onClick lambda, each with a theme
 * preview.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.color.White30Alpha
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

@AndroidEntryPoint
internal class SduiSquarespaceProductView(
    context: Context,
) : Hilt_SduiSquarespaceProductView<SduiSquarespaceProductState>(context) {

    /**
     * Lazy, so the entry point lookup runs once on first access and every later read returns that
     * same relay instance.
     */
    override val relay: SduiSquarespaceProductRelay by lazy {
        EntryPointAccessors.fromView(this, SquarespaceProductEntryPoint::class.java).squarespaceProductRelay()
    }

    override fun updateState(state: SduiNodeState) {
        // Reads the lazy property once for the push below; the compose lambda reads it again
        // through the outer this.
        val relay = relay
        val newState = state as? SduiSquarespaceProductState
        if (newState != null) {
            // The relay gets the state before the compose view is added, and the collector's
            // initial value is that same state, so the first frame shows it even before the relay
            // emits.
            relay.updateState(newState)

            addThemedComposeView {
                // Collection follows the lifecycle, which by default means only while at least
                // STARTED; a null from the relay renders nothing.
                val value = this@SduiSquarespaceProductView.relay.state
                    .collectAsStateWithLifecycle(initialValue = state).value
                    ?: return@addThemedComposeView
                // The state's type picks the layout, and the productType in each click event
                // records which of the two layouts was tapped.
                when (value) {
                    is SduiSquarespaceProductSquareCardState -> SduiSquarespaceProductSquareCard(value) {
                        // For a square card with id "collectionId" and CTA screen "tundra", the
                        // event carries nodeId "collectionId", screen "tundra" and productType
                        // SquareCard.
                        dispatchToEventBus(
                            SduiSquarespaceProductItemClickedEvent(
                                nodeId = value.id,
                                analyticsIdentifier = value.cta.analyticsIdentifier,
                                screen = value.cta.screen,
                                productType = SquarespaceProductItemType.SquareCard,
                            ),
                        )
                    }
                    is SduiSquarespaceProductCardState -> SduiSquarespaceProductCard(value) {
                        dispatchToEventBus(
                            SduiSquarespaceProductItemClickedEvent(
                                nodeId = value.id,
                                analyticsIdentifier = value.cta.analyticsIdentifier,
                                screen = value.cta.screen,
                                productType = SquarespaceProductItemType.Card,
                            ),
                        )
                    }
                    else -> {}
                }
            }
        } else {
            // error throws IllegalStateException naming the expected and received classes, so a
            // mapper and view mismatch fails loudly rather than showing an empty node.
            error(
                """
          Attempting to render inappropriate state type:
            -> Expected ${SduiSquarespaceProductState::class.simpleName}
            -> Received ${state::class.simpleName}
          """,
            )
        }
    }

    /**
     * Installed in ViewComponent, so fromView resolves the relay from the component tied to this
     * view.
     */
    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface SquarespaceProductEntryPoint {
        fun squarespaceProductRelay(): SduiSquarespaceProductRelay
    }
}

/**
 * Full-width card: a square image with an arrow button over it, then a white caption block; the
 * card and the button both call the same onClick.
 */
@Composable
internal fun SduiSquarespaceProductCard(
    state: SduiSquarespaceProductCardState,
    onClick: () -> Unit
) {
    // In landscape the card spans the full width without side padding
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Padding comes first, so the 20dp portrait side inset lies outside the border, the clip and
    // the tappable area.
    Column(
        modifier = Modifier
            .padding(horizontal = if (isLandscape) 0.dp else 20.dp)
            .border(1.dp, White30Alpha, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // aspectRatio 1f makes height equal width, e.g. a 335dp wide card gets a 335dp tall
            // image.
            AsyncImage(
                model = state.preview.image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                alignment = Alignment.Center
            )
            // In the Box's bottom-end corner, padding before size insets a 44dp white circle by
            // 20dp from the image edges.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(20.dp)
                    .size(44.dp)
                    .background(Color.White, CircleShape),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = null,
                        tint = Color.Black
                    )
                }
            )
        }

        // A fixed white background with Gray900 text keeps the caption readable in both light and
        // dark themes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle is uppercased and held to one line with minFontSize 6sp; the title
            // below allows two lines with minFontSize 12sp.
            VerticalOffsetText(
                text = state.subtitle.uppercase(),
                modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp),
                style = UnfoldTheme.typography.captionMedium.copy(color = Gray900),
                maxLines = 1,
                minFontSize = 6.sp
            )
            VerticalOffsetText(
                text = state.title,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                style = UnfoldTheme.typography.largeTitleMedium.copy(color = Gray900),
                maxLines = 2,
                minFontSize = 12.sp
            )
        }
    }
}

/**
 * Preview of the regular card with fixed sample text, rendered for each configuration
 * ThemePreviews declares.
 */
@Composable
@ThemePreviews
private fun SduiSquarespaceProductCardPreview() {
    UnfoldPreviewTheme {
        // A sample card state.
        SduiSquarespaceProductCard(
            state = SduiSquarespaceProductCardState(
                id = "collectionId",
                preview = SduiMediaPreviewModel(),
                title = "Tundra",
                subtitle = "Sweatshirt",
                cta = SduiSquarespaceProductAction(id = "collectionId", analyticsIdentifier = "tundra", screen = "tundra"),
            ),
            onClick = {}
        )
    }
}

/**
 * Fixed-size square variant that takes its colors from the theme instead of a fixed white caption
 * and ignores orientation.
 */
@Composable
internal fun SduiSquarespaceProductSquareCard(
    state: SduiSquarespaceProductSquareCardState,
    onClick: () -> Unit
) {
    // clip runs before background so the background is drawn with the rounded 12dp corners; the
    // size is fixed at 335 by 398dp.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(UnfoldTheme.colors.primaryBackground)
            .width(335.dp)
            .height(398.dp)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight 1f gives the image whatever the fixed caption block leaves: 398 − 126 = 272dp
        // tall, cropped to fill the width.
        AsyncImage(
            model = state.preview.image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        // Fixed 126dp caption block; the subtitle's 28dp top and 18dp bottom padding plus the
        // title's 24dp bottom padding must fit inside it with the text.
        Column(
            modifier = Modifier
                .background(UnfoldTheme.colors.containerBackground)
                .fillMaxWidth()
                .height(126.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalOffsetText(
                text = state.subtitle.uppercase(),
                modifier = Modifier.padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 18.dp),
                style = UnfoldTheme.typography.captionMedium,
                maxLines = 1,
                minFontSize = 6.sp
            )
            VerticalOffsetText(
                text = state.title,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
                style = UnfoldTheme.typography.title,
                maxLines = 2,
                minFontSize = 12.sp
            )
        }
    }
}

/**
 * Preview of the square layout with the same sample product as the regular card preview.
 */
@Composable
@ThemePreviews
private fun SduiSquarespaceProductSquareCardStatePreview() {
    UnfoldPreviewTheme {
        // The same sample product in the square layout.
        SduiSquarespaceProductSquareCard(
            state = SduiSquarespaceProductSquareCardState(
                id = "collectionId",
                preview = SduiMediaPreviewModel(),
                title = "Tundra",
                subtitle = "Sweatshirt",
                cta = SduiSquarespaceProductAction(id = "collectionId", analyticsIdentifier = "tundra", screen = "tundra"),
            ),
            onClick = {}
        )
    }
}
