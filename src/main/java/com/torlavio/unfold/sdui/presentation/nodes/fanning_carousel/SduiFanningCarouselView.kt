/*
 * Renders a fanning-carousel node as a looping horizontal pager of three-card fans. The Android
 * view takes its first state, stores it in a relay obtained from a Hilt entry point, and hosts a
 * Compose tree that collects the relay's state and hands the title and items to
 * ExploreTemplatesComponentPager. The pager repeats the items five times and recenters near the
 * ends. Each page's distance from the center becomes a 0..1 fraction that drives
 * ExploreTemplatesComponentItem's scale, tilt, elevation, card offsets and whether the center
 * video plays sound. Clicking a page sends a deep-link navigation event with the node id and the
 * item path.
 */
package com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.getDrawableIdentifierByKey
import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.uicomponent.video_player.compose.RemoteVideoComposable
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlin.math.abs
import unnamed.GeneralHelpers

@AndroidEntryPoint
internal class SduiFanningCarouselView(context: Context) : Hilt_SduiFanningCarouselView<SduiFanningCarouselState>(context) {

    /**
     * Resolved lazily on first access, through the singleton-component entry point declared below.
     */
    override val relay: SduiNodeRelay<SduiFanningCarouselState> by lazy {
        EntryPointAccessors
            .fromView<FanningCarouselEntryPoint>(this)
            .fanningCarouselRelay()
    }

    override fun updateState(state: SduiNodeState) {
        // Once the relay holds a state, later calls return here, so only the first state and the
        // single Compose view added below are ever set up.
        if (relay.currentState != null) return

        // A wrong state type throws IllegalStateException naming both classes; since it follows
        // the early return, it is only checked on the first call.
        check(state is SduiFanningCarouselState) {
            """
          Attempting to render inappropriate state type:
            -> Expected ${SduiFanningCarouselState::class.simpleName}
            -> Received ${state::class.simpleName}
          """
        }

        relay.updateState(state)

        // The composition reads the relay's state flow while the lifecycle is at least started,
        // and renders nothing while that state is null.
        addThemedComposeView {
            val renderState = relay
                .state
                .collectAsStateWithLifecycle()
                .value ?: return@addThemedComposeView

            ExploreTemplatesComponentPager(
                title = renderState.title,
                list = renderState.items,
                onItemClick = { dlUrl ->
                    dispatchToEventBus(
                        SduiCommonEvent.RequestDeepLinkNavigation(
                            nodeId = renderState.id,
                            path = dlUrl
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FanningCarouselEntryPoint {
        /**
         * Exposes the relay from the singleton component so the view can fetch it without
         * constructor injection.
         */
        fun fanningCarouselRelay(): SduiFanningCarouselRelay
    }
}

private val PagerEdgePadding = 72.dp
private val ItemPadding = 20.dp
private val CardWidthInset = 12.dp
private val MaxCardWidth = 203.dp
/**
 * Caps the page width at 255dp (20 + 203 + 12 + 20): item padding on both sides, the widest card
 * and its inset.
 */
private val MaxPageWidth = ItemPadding * 2 + MaxCardWidth + CardWidthInset

/**
 * Draws a translucent black pill, 44dp tall and at most 152dp wide, with an optional white icon
 * followed by one line of white text.
 */
@Composable
fun ExploreItemNameChip(
    nameTag: String,
    icon: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .background(
                color = Color.Black.copy(alpha = 0.4F),
                shape = RoundedCornerShape(52.dp)
            )
            .height(44.dp)
            .requiredWidthIn(max = 152.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty icon key skips the icon; otherwise the key is resolved to a drawable resource
        // id by name before it is painted.
        if (icon.isNotEmpty()) {
            val iconResId = LocalContext.current.getDrawableIdentifierByKey(icon)
            UnfoldIcon(
                painter = painterResource(iconResId),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(20.dp),
                tint = Color.White,
            )
        }
        VerticalOffsetText(
            text = nameTag,
            modifier = Modifier.padding(vertical = 12.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = UnfoldTheme.typography.captionMedium.copy(color = Color.White)
        )
    }
}

/**
 * Wraps the remote video player in a rounded card, with the image URL as its placeholder; sound is
 * on only when selected.
 */
@Composable
fun ExploreTemplatePreview(
    modifier: Modifier = Modifier,
    image: String? = null,
    video: String? = null,
    selected: Boolean = false,
    elevation: Dp = 0.dp
) {
    val cardColors = CardDefaults.cardColors(
        containerColor = UnfoldTheme.colors.primaryBackground
    )
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = elevation
    )
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = cardColors,
        elevation = cardElevation
    ) {
        RemoteVideoComposable(
            videoUrl = video,
            placeholderUrl = image,
            volume = if (selected) 1f else 0f,
        )
    }
}

/**
 * Draws one page: the right and left cards tilted behind the center card, then the name chip on
 * top. Sizes come from the item's aspect ratio, and the look is shaped by fraction, which is 1
 * when the page is centered and 0 when it is one or more pages away.
 */
@Composable
internal fun ExploreTemplatesComponentItem(
    item: FanningCarouselItemState,
    fraction: Float,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current.density
    // Pages shrink to 90% at fraction 0 and reach full size at 1.
    BoxWithConstraints(
        modifier = modifier.scale(androidx.compose.ui.util.lerp(0.9F, 1F, fraction)),
        contentAlignment = Alignment.Center,
    ) {
        // The card is 12dp narrower than the page's content area and never wider than 203dp.
        val cardWidth = minOf(maxWidth - CardWidthInset, MaxCardWidth)
        // aspectRatio must be "W:H" with numeric parts; a missing colon or a non-numeric part
        // throws while composing.
        val aspectRatioElements = item.aspectRatio.split(":")
        val width = aspectRatioElements.first().toFloat()
        val height = aspectRatioElements[1].toInt()
        // Height is width divided by W/H: for "9:16" and a 203dp card, 203 / 0.5625 ≈ 360.9dp.
        val size = DpSize(cardWidth, cardWidth / (width / height))
        // Pixel size is needed because the graphicsLayer translations below are in pixels.
        val sizePx = Size(size.width.value * density, size.height.value * density)
        val cardElevation = 8.dp * fraction
        val tiltDegrees = 6f * fraction
        // At fraction 1, sin(6°) ≈ 0.105, so the 9:16 card above moves its side cards about 18.9dp
        // outward and 10.6dp upward. A 4:5 item moves them out a further 16dp.
        val tiltSine = kotlin.math.sin((tiltDegrees * Math.PI / 180.0)).toFloat()
        // Shift the rotated side cards outwards so they fan out from behind the center card
        val offset = Offset(
            ((if (item.aspectRatio == "4:5") 16f * density else 0f) * fraction) + ((sizePx.height * tiltSine) / 2f),
            (-sizePx.width * tiltSine) / 2f
        )
        // Drawing order sets stacking: right, then left, then center last so it covers both side
        // cards.
        ExploreTemplatePreview(
            image = item.rightCard.image,
            video = item.rightCard.video,
            modifier = Modifier
                .size(size)
                .graphicsLayer {
                    rotationZ = tiltDegrees
                    translationX = offset.x
                    // At fraction 1 the right card is lifted 8dp and the left only 4dp, so the two
                    // sides sit at slightly different heights.
                    translationY = offset.y - (8f * fraction) * density
                },
            elevation = cardElevation
        )
        ExploreTemplatePreview(
            image = item.leftCard.image,
            video = item.leftCard.video,
            modifier = Modifier
                .size(size)
                .graphicsLayer {
                    rotationZ = -tiltDegrees
                    translationX = -offset.x
                    translationY = offset.y - (4f * fraction) * density
                },
            elevation = cardElevation
        )
        ExploreTemplatePreview(
            image = item.centerCard.image,
            video = item.centerCard.video,
            modifier = Modifier.size(size),
            selected = fraction == 1f,
            elevation = cardElevation
        )
        // Drawn last so the chip stays above all three cards, raised 20dp from the bottom edge.
        ExploreItemNameChip(
            nameTag = item.chipLabel,
            icon = item.chipIconId,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = (-20).dp)
        )
    }
}

/**
 * Shows the title above a pager of fixed-width pages, centered by equal padding on both sides.
 */
@Composable
fun ExploreTemplatesComponentPager(
    title: String,
    list: List<FanningCarouselItemState>,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(top = 8.dp, bottom = 32.dp),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.captionMedium,
        )
        // The items repeat five times; paging starts in the middle copy
        val pageCount = list.size * 5
        // For two items, pageCount is 10 and the start page is 4, the first item of the third,
        // middle copy.
        val startingPage = list.size * 2
        val pagerState = rememberPagerState(
            initialPage = startingPage,
            pageCount = { pageCount }
        )
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
        ) {
            val availableWidth = maxWidth
            // Keeps at least 72dp beside the page on each side, up to 255dp. On a 400dp screen,
            // 400 − 144 = 256 is capped to 255dp, giving 72.5dp content padding per side.
            val pageWidth = minOf(availableWidth - PagerEdgePadding * 2, MaxPageWidth)
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = (maxWidth - pageWidth) / 2F),
                pageSize = PageSize.Fixed(pageWidth),
            ) { page ->
                val template = remember(page % list.size) { list.get(page % list.size) }
                // The current page's scroll offset, in fractions of a page, read as state so pages
                // recompose while dragging.
                val pageOffset by remember { derivedStateOf {
                    pagerState.currentPageOffsetFraction
                } }
                // Distance from this page to the scroll position, clamped to 1 and inverted. With
                // currentPage 5, offset 0.3 and page 6, |5 − 6 + 0.3| = 0.7, which gives a
                // fraction of 0.3.
                val pageFraction = 1 - kotlin.math.abs(abs(pagerState.currentPage - page + pageOffset)).coerceIn(0F, 1F)
                ExploreTemplatesComponentItem(
                    item = template,
                    fraction = pageFraction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ItemPadding)
                        .clickable(bounded = true) {
                            // The click uses the item behind this page, so every copy of an item
                            // opens the same path.
                            onItemClick(template.path)
                        }
                )
            }
        }
        // Near either end, jump back to the same item in the middle copy so paging appears endless
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            // With two items, pages 0–1 and 8–9 count as edges, and settling on page 8 jumps to 4
            // + 8 % 2 = 4. A one-item list (pageCount 5, start 2) treats every page except 2 as an
            // edge and returns there.
            val minLength = maxOf(list.size, 2)
            val shouldScroll = pagerState.currentPage < minLength || pagerState.currentPage >= (pageCount - minLength)
            // Waiting until scrolling stops keeps the jump from cutting into a drag or fling.
            // scrollToPage moves without animation to a page that shows the same item.
            if (!pagerState.isScrollInProgress && shouldScroll && list.isNotEmpty()) {
                pagerState.scrollToPage(
                    page = startingPage + pagerState.currentPage % list.size
                )
            }
        }
    }
}

@Composable
@ThemePreviews
private fun ExploreTemplatesComponentPagerPreview() {
    // Both previews use one media pair for all three cards; the second pager lists the items in
    // reverse order.
    val story = buildFanningCarouselItemState(
        aspectRatio = "9:16",
        chipLabel = "Story",
        chipIconId = "ic_unfold_story",
        media = SduiMediaPreviewModel(
            image = "https://assets.example/template/collection/ff3/previews/v2/thumbnail/1.jpg",
            video = "https://hls.example/template/story/ff3/template0/preview/v1/thumbnail/prog_index.m3u8"
        )
    )
    val post = buildFanningCarouselItemState(
        aspectRatio = "4:5",
        chipLabel = "Post",
        chipIconId = "ic_unfold_instagram",
        media = SduiMediaPreviewModel(
            image = "https://assets.example/template/collection/ff3/previews/v2/thumbnail/1.jpg",
            video = "https://hls.example/template/story/ff3/template0/preview/v1/thumbnail/prog_index.m3u8"
        )
    )
    val list = listOf(
        story,
        post
    )
    val list2 = listOf(
        post,
        story
    )
    UnfoldPreviewTheme {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            ExploreTemplatesComponentPager(
                title = "EXPLORE TEMPLATES",
                list = list,
                onItemClick = {},
                modifier = Modifier.fillMaxWidth()
            )
            ExploreTemplatesComponentPager(
                title = "EXPLORE TEMPLATES",
                list = list2,
                onItemClick = {},
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * A random id gives each preview item a distinct id and a deep-link path built from it.
 */
private fun buildFanningCarouselItemState(
    aspectRatio: String,
    chipLabel: String,
    chipIconId: String,
    media: SduiMediaPreviewModel
): FanningCarouselItemState {
    val id = GeneralHelpers.randomUuidString()
    return FanningCarouselItemState(
        id = id,
        path = "unfold://$id",
        aspectRatio = aspectRatio,
        chipLabel = chipLabel,
        chipIconId = chipIconId,
        leftCard = media,
        centerCard = media,
        rightCard = media
    )
}
