/*
 * Renders one tappable, fixed-ratio tile for a start-from-scratch sub-option. Inside a top-start
 * Box it stacks a still image, an optional video, an optional overlay image and an optional beta
 * badge. One remembered MutableInteractionSource feeds both the clickable modifier and the pressed
 * state. A single press therefore animates a dark tint over the image and fades the overlay in.
 * Images load through Coil and are drawn only once loading succeeds, each at a FixedScale of half
 * the screen density.
 */
package com.torlavio.unfold.content_creator_menu.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.image.UnboundedImage
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposable

@Composable
internal fun SubMenuOptionComponentContent(
    option: StartFromScratchSubOption,
    ratio: Float,
    modifier: Modifier = Modifier,
    onSubOptionClicked: (StartFromScratchSubOption) -> Unit = {},
) {
    // Remembered so that the clickable modifier and collectIsPressedAsState keep sharing one
    // instance across recompositions; a new instance on each pass would drop the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Keyed on both the callback and the option, so the lambda is rebuilt only when one of them
    // changes and onClick stays stable otherwise.
    val onClick = remember(onSubOptionClicked, option) {
        { onSubOptionClicked(option) }
    }

    // aspectRatio fixes the tile's proportions; for example 9f / 16f makes the height 16/9 of the
    // width. With indication set to null there is no default ripple, so the animated tint below is
    // the only press feedback. The test tag is the title, so two options with the same title share
    // one tag.
    SubMenuOptionComponentContentBox(
        modifier then Modifier
            .aspectRatio(ratio)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .testTag(option.title),
    ) {
        // Dark theme prefers the dark thumbnail and falls back to the regular one when it is null;
        // light theme always uses the regular thumbnail.
        val mediaPreview = if (isDarkTheme()) {
            option.thumbnailDark ?: option.thumbnail
        } else {
            option.thumbnail
        }

        val overlayColor = subOptionOverlayColor(isPressed)
        // Animates between transparent and the translucent color whenever the pressed state flips,
        // instead of switching at once.
        val containerOverlayAnimatedColor by animateColorAsState(overlayColor, label = "Overlay")
        // Children draw in declaration order, so the video covers the image, the overlay covers
        // both and the badge is on top. SrcAtop tints only the image's own non-transparent pixels.
        SubMenuOptionComponentContentImage(
            mediaPreview = mediaPreview,
            imageDescription = option.title,
            modifier = Modifier.wrapContentSize(unbounded = true),
            filter = ColorFilter.tint(containerOverlayAnimatedColor, BlendMode.SrcAtop),
        )
        SubMenuOptionComponentContentVideo(
            mediaPreview = mediaPreview,
            modifier = Modifier
                .wrapContentSize(unbounded = true)
                .clipToBounds(),
        )
        // Composed only when the option has an overlay image, which is visible only while the tile
        // is pressed.
        option.thumbnailOverlay?.let {
            SubMenuOptionComponentContentOverlay(
                overlayImage = it,
                isActive = isPressed,
                modifier = Modifier.wrapContentSize(unbounded = true),
            )
        }
        // The 6 dp right and 6 dp upward offset pushes the badge past the tile's top-end corner.
        if (option.isBetaFeature) {
            SubMenuOptionComponentContentBetaFlag(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(
                        x = 6.dp,
                        y = -6.dp,
                    ),
            )
        }
    }
}

/**
 * Needs composition because colorResource reads resources. A transparent SrcAtop tint leaves the
 * image unchanged.
 */
@Composable
fun subOptionOverlayColor(isPressed: Boolean): Color {
    val overlayColor = if (isPressed) {
        colorResource(R.color.color_translucent_black)
    } else {
        Color.Transparent
    }
    return overlayColor
}

/**
 * Covers only the plain case, with an image thumbnail and no dark thumbnail, overlay, video or
 * beta flag.
 */
@ThemePreviews
@Composable
fun SubMenuOptionComponentContentPreview() = UnfoldPreviewTheme {
    SubMenuOptionComponentContent(
        StartFromScratchSubOption(
            type = StartFromScratchSubOption.Type.MEDIA,
            title = "Media",
            thumbnail = DiscoveryTemplateMediaPreview(image = "https://cdn.example/sfs/sfs-suboptions/story/media_fill_android.png"),
        ),
        9f / 16f,
    )
}

@Composable
private fun SubMenuOptionComponentContentImage(
    mediaPreview: DiscoveryTemplateMediaPreview,
    imageDescription: String,
    modifier: Modifier = Modifier,
    filter: ColorFilter? = null,
) {
    val painter = rememberAsyncImagePainter(model = mediaPreview.image)
    // Collected with the lifecycle, so the painter state stops updating while the lifecycle is
    // below started. In the loading, error or empty states nothing is drawn and the tile area
    // stays blank.
    val painterState = painter.state.collectAsStateWithLifecycle().value
    if (painterState is AsyncImagePainter.State.Success) {
        UnboundedImage(
            painter = painter,
            contentDescription = imageDescription,
            modifier = modifier,
            colorFilter = filter,
            contentScale = FixedScale(LocalDensity.current.density / 2f),
        )
    }
}

@Composable
private fun SubMenuOptionComponentContentOverlay(
    overlayImage: String,
    isActive: Boolean,
    modifier: Modifier = Modifier,
) {
    val painter = rememberAsyncImagePainter(model = overlayImage)
    val painterState = painter.state.collectAsStateWithLifecycle().value
    // The overlay is wrapped only after a successful load, so the fade never runs over an unloaded
    // painter.
    if (painterState is AsyncImagePainter.State.Success) {
        AnimatedVisibility(
            isActive,
            modifier = modifier,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            UnboundedImage(
                painter,
                contentDescription = null,
                modifier = modifier,
                contentScale = FixedScale(LocalDensity.current.density / 2f),
            )
        }
    }
}

@Composable
private fun SubMenuOptionComponentContentVideo(
    mediaPreview: DiscoveryTemplateMediaPreview,
    modifier: Modifier = Modifier,
) {
    // Returns before composing any player when the preview has no video, leaving only the still
    // image.
    val video = mediaPreview.video ?: return

    // Uses the same density-based FixedScale as the still images.
    VideoComposable(
        video,
        modifier,
        null,
        FixedScale(LocalDensity.current.density / 2f),
    )
}

@Composable
private fun SubMenuOptionComponentContentBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Children without their own alignment sit at the top start; the badge overrides this with
    // TopEnd.
    Box(
        modifier = modifier,
        content = content,
        contentAlignment = Alignment.TopStart
    )
}

@Composable
private fun SubMenuOptionComponentContentBetaFlag(modifier: Modifier = Modifier) {
    // The badge is a fixed 42 by 24 dp box with a gradient fill clipped to the small rounded shape
    // and centered white text.
    Box(
        modifier
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFF0A58B8),
                        Color(0xFF4350D6),
                        Color(0xFF9495FF),
                    ),
                ),
                UnfoldTheme.shapes.smallRoundedCornerShape,
            )
            .size(42.dp, 24.dp),
        Alignment.Center
    ) {
        VerticalOffsetText(
            text = "Beta",
            style = UnfoldTheme.typography.captionBook.copy(color = Color.White)
        )
    }
}
