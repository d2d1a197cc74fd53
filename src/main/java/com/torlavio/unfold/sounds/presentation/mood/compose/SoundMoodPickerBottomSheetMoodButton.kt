/*
 * Draws one mood tile for the sound mood picker sheet and sends taps on it to the caller's
 * handler. The tile's borders, title opacity and overlays all follow the MoodButtonState subtype.
 * A blurred, scaled image fills the tile, and the title and the overlays are stacked over it in
 * order, so later overlays draw on top. The previews at the end build a Filter from fixed values,
 * map a private enum onto a MoodButtonState and draw the tile without a handler.
 */
package com.torlavio.unfold.sounds.presentation.mood.compose

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations
import com.torlavio.unfold.library.design.coil.BlurTransformation
import com.torlavio.unfold.library.design.compose.color.Gray100
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.scaleAndCrop
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.FilterType
import com.torlavio.unfold.sounds.presentation.mood.compose.sample.SoundMoodPickerSampleData
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState

/**
 * Renders mood image with differences applied according for each MoodButtonState.
 * Overlays any additional UI: title, loading progress indicator, etc...
 *
 * @param state MoodButtonState which will define how button looks.
 * @param modifier Modifier for styling.
 * @param onAction Handler for all actions performed by this button
 *
 * @see MoodButtonState
 */
@Composable
fun SoundMoodPickerBottomSheetMoodButton(
    state: MoodButtonState,
    modifier: Modifier = Modifier,
    onAction: (MoodButtonState) -> Unit = {}
) {
    // The host view is read here so the click lambda can trigger haptic feedback through it.
    val view = LocalView.current
    // Playing swaps the borders. The outer ring turns Gray100 while the inner hairline fades out,
    // so exactly one border is visible in each state.
    val animatedOuterBorderColor by animateColorAsState(
        targetValue = if (state is MoodButtonState.Playing) Gray100 else Color.Transparent,
        label = "Outer border color",
    )
    val animatedInnerBorderColor by animateColorAsState(
        targetValue = if (state is MoodButtonState.Playing) Color.Transparent else Color.White.copy(alpha = 0.12f),
        label = "Inner border color",
    )
    // The button keeps this source and hands it to clickable, so the same press events that
    // clickable records also feed isPressed below.
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed is true only while a pointer is held down on the tile, and it drives the scrim
    // overlay further down.
    val isPressed by interactionSource.collectIsPressedAsState()
    // The caller's modifier comes first, then the ring and padding. The 1.6dp outer ring therefore
    // sits 4.8dp outside the inner tile, and during Playing it shows as a frame around it.
    Box(
        modifier = modifier.then(
            Modifier
                .border(1.6f.dp, animatedOuterBorderColor, RoundedCornerShape(16.dp))
                .padding(4.8f.dp)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner tile is fixed at 120 by 72 dp. Because clickable sits on this box, the padding
        // ring around it does not respond to taps. Its ripple indication is null, so the scrim is
        // the only visual response to a press.
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(72.dp)
                .background(color = Gray900, shape = RoundedCornerShape(12.dp))
                .border(1.dp, animatedInnerBorderColor, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        if (state !is MoodButtonState.Loading) {
                            // Taps in the Loading state reach neither this feedback nor onAction,
                            // so a tile that is loading cannot be started again.
                            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                            // The handler gets the state as it was when this composition ran, so
                            // the caller can choose what to do by its subtype, for example
                            // starting a Default tile or stopping a Playing one.
                            onAction.invoke(state)
                        }
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The context is needed by both the request builder and the blur transformation.
            val context = LocalContext.current
            // The request depends only on the mood's imageUrl. The image is blurred with radius 20
            // so that the title stays readable over it.
            val imageRequest = ImageRequest
                .Builder(context = context)
                .data(state.mood.imageUrl)
                .transformations(BlurTransformation(context, radius = 20.0f))
                .build()
            // contentDescription is null because the image only decorates, and the Text below
            // carries the mood's name. The scale of 1.5 is passed to scaleAndCrop.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.scaleAndCrop(scale = 1.5f),
            )
            // The title is fully opaque only in Default. Any other state dims it to 0.2 so that
            // the overlay for that state stands out over it.
            Text(
                modifier = Modifier.alpha(if (state is MoodButtonState.Default) 1.0f else 0.2f),
                text = state.mood.title,
                style = UnfoldTheme.typography.bodyMedium
            )
            // The scrim shows in Selected and also during any press, so a tile in any state
            // darkens under the finger, including Default, which has no other press feedback.
            AnimatedVisibility(
                visible = state is MoodButtonState.Selected || isPressed,
                enter = fadeIn(),
                exit = fadeOut(),
                label = "Overlay visibility"
            ) {
                renderScrim(this)
            }
            // This overlay is visible in exactly the states where the click handler above ignores
            // taps.
            AnimatedVisibility(
                visible = state is MoodButtonState.Loading,
                enter = fadeIn(),
                exit = fadeOut(),
                label = "Loading indicator visibility"
            ) {
                renderLoadingIndicator(this)
            }
            // The retry icon shows in Retry, and a tap then passes the Retry state to onAction.
            AnimatedVisibility(
                visible = state is MoodButtonState.Retry,
                enter = fadeIn(),
                exit = fadeOut(),
                label = "Retry indicator visibility"
            ) {
                renderRefreshIcon(this)
            }
            // The equalizer shows in Playing, the same state in which the outer ring becomes
            // Gray100.
            AnimatedVisibility(
                visible = state is MoodButtonState.Playing,
                enter = fadeIn(),
                exit = fadeOut(),
                label = "Loading indicator visibility"
            ) {
                renderEqualizerAnimation(this)
            }
        }
    }
}

/**
 * This preview draws the Default state, with the title at full opacity and no overlay, in both
 * light and dark themes.
 */
@PreviewLightDark
@Composable
fun SoundMoodPickerBottomSheetMoodListDefaultItemPreview() = UnfoldPreviewTheme {
    SoundDetailsScreen(
        id = "1234",
        gradientStops = intArrayOf(0xFF010101.toInt(), 0xFF101010.toInt(), 0xFF201020.toInt()),
        blurHash = "NLD]Du4wQ]bb-Vs+Rk",
        title = "Seasapce meditation",
        mood = "Relax",
        imageUrl = "",
        isPreview = false,
        previewState = SoundState.NEW,
    )
}

/**
 * This preview draws the Loading state, which has a dimmed title and the loading overlay.
 */
@PreviewLightDark
@Composable
fun SoundMoodPickerBottomSheetMoodListLoadingItemPreview() = UnfoldPreviewTheme {
    SoundDetailsScreen(
        id = "1234",
        gradientStops = intArrayOf(0xFF010101.toInt(), 0xFF101010.toInt(), 0xFF201020.toInt()),
        blurHash = "NLD]Du4wQ]bb-Vs+Rk",
        title = "Seasapce meditation",
        mood = "Relax",
        imageUrl = "",
        isPreview = false,
        previewState = SoundState.LOAD,
    )
}

/**
 * This preview draws the Playing state, which has the outer ring and the equalizer overlay.
 */
@PreviewLightDark
@Composable
fun SoundMoodPickerBottomSheetMoodListPlayingItemPreview() = UnfoldPreviewTheme {
    SoundDetailsScreen(
        id = "1234",
        gradientStops = intArrayOf(0xFF010101.toInt(), 0xFF101010.toInt(), 0xFF201020.toInt()),
        blurHash = "NLD]Du4wQ]bb-Vs+Rk",
        title = "Seasapce meditation",
        mood = "Relax",
        imageUrl = "",
        isPreview = false,
        previewState = SoundState.PLAY,
    )
}

/**
 * This preview draws the Retry state, which has a dimmed title and the refresh icon.
 */
@PreviewLightDark
@Composable
fun SoundMoodPickerBottomSheetMoodListRetryItemPreview() = UnfoldPreviewTheme {
    SoundDetailsScreen(
        id = "1234",
        gradientStops = intArrayOf(0xFF010101.toInt(), 0xFF101010.toInt(), 0xFF201020.toInt()),
        blurHash = "NLD]Du4wQ]bb-Vs+Rk",
        title = "Seasapce meditation",
        mood = "Relax",
        imageUrl = "",
        isPreview = false,
        previewState = SoundState.RETRY,
    )
}

/** The state that a preview shows its mood button in. */
private enum class SoundState { NEW, LOAD, PLAY, RETRY }

/**
 * Renders one mood button for the previews, built from the given mood; a playing button plays the
 * first sample track.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun SoundDetailsScreen(
    id: String,
    gradientStops: IntArray,
    blurHash: String,
    title: String,
    mood: String,
    imageUrl: String,
    isPreview: Boolean,
    previewState: SoundState,
) {
    // The preview id becomes the Filter key, and every preview uses the STATIC filter type.
    val filter = Filter(key = id, title = title, type = FilterType.STATIC, imageUrl = imageUrl)
    // Each enum value maps to one state subtype. Selected has no enum value, so no preview shows
    // the Selected scrim.
    val state = when (previewState) {
        SoundState.NEW -> MoodButtonState.Default(filter)
        SoundState.LOAD -> MoodButtonState.Loading(filter)
        SoundState.RETRY -> MoodButtonState.Retry(filter)
        // Playing needs a track, so this takes the first track of the first sample mood. first()
        // throws NoSuchElementException if either list is empty.
        SoundState.PLAY -> MoodButtonState.Playing(
            mood = filter,
            track = SoundMoodPickerSampleData.temporaryListOfMoods.first().mood.tracks.first(),
        )
    }
    // No onAction is passed, so a tap in a preview runs the default no-op handler after the haptic
    // feedback.
    SoundMoodPickerBottomSheetMoodButton(state = state)
}
