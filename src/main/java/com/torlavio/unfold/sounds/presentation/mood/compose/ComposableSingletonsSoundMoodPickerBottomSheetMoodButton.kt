/*
 * Supplies the visual pieces of a mood button in a sound mood picker: a dimming scrim, a loading
 * spinner, a white refresh icon and a looping equalizer animation, each taking an
 * AnimatedVisibilityScope so they can serve as animated-visibility content. It also holds previews
 * that build the button in its Default, Retry, Loading and Playing states from sample data. The
 * top-level vals wrap these functions in lambdas that are created once at initialisation, so the
 * same instance is handed out on every recomposition.
 */
package com.torlavio.unfold.sounds.presentation.mood.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torlavio.unfold.library.design.compose.color.Black60Alpha
import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicator
import com.torlavio.unfold.sounds.presentation.R
import com.torlavio.unfold.sounds.presentation.mood.compose.sample.SoundMoodPickerSampleData
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState

@Composable
internal fun previewDefaultButton() {
    // The mood comes from the first sample entry; the cast throws ClassCastException if that entry
    // is not a Default state.
    SoundMoodPickerBottomSheetMoodButton(
        state = MoodButtonState.Default(
            mood = (SoundMoodPickerSampleData.temporaryListOfMoods[0] as MoodButtonState.Default).mood,
        ),
    )
}

@Composable
internal fun renderEqualizerAnimation(animatedVisibilityScope: AnimatedVisibilityScope) {
    // The composition loads from a raw resource, so its value can be null until loading finishes,
    // and LottieAnimation draws nothing in the meantime.
    val moodEqualizerComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            com.torlavio.unfold.sounds.presentation.R.raw.equalizer,
        ),
    )
    // Loops the equalizer animation endlessly
    val animationState = animateLottieCompositionAsState(
        composition = moodEqualizerComposition.value,
        iterations = LottieConstants.IterateForever,
    )

    LottieAnimation(
        composition = moodEqualizerComposition.value,
        progress = {
            animationState.value
        },
        modifier = Modifier.size(24.dp),
    )
}

/**
 * Each val below just forwards its receiver or call to the matching function, giving callers a
 * stored lambda instead of a new one each time.
 */
internal val scrimContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        renderScrim(this)
    }

internal val loadingIndicatorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        renderLoadingIndicator(this)
    }

internal val refreshIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        renderRefreshIcon(this)
    }

internal val equalizerAnimationContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        renderEqualizerAnimation(this)
    }

internal val defaultButtonPreviewContent: @Composable () -> Unit = {
        previewDefaultButton()
    }

internal val retryButtonPreviewContent: @Composable () -> Unit = {
        previewRetryButton()
    }

internal val loadingButtonPreviewContent: @Composable () -> Unit = {
        previewLoadingButton()
    }

internal val playingButtonPreviewContent: @Composable () -> Unit = {
        previewPlayingButton()
    }

@Composable
private fun previewRetryButton() {
    // Reuses the first sample mood, so the Retry preview can be compared directly with the Default
    // preview.
    SoundMoodPickerBottomSheetMoodButton(
        state = MoodButtonState.Retry(
            mood = (SoundMoodPickerSampleData.temporaryListOfMoods[0] as MoodButtonState.Default).mood,
        ),
    )
}

@Composable
private fun previewLoadingButton() {
    // Uses the second sample entry, which must also be a Default state or the cast fails.
    SoundMoodPickerBottomSheetMoodButton(
        state = MoodButtonState.Loading(
            mood = (SoundMoodPickerSampleData.temporaryListOfMoods[1] as MoodButtonState.Default).mood,
        ),
    )
}

@Composable
private fun previewPlayingButton() {
    val mood = (SoundMoodPickerSampleData.temporaryListOfMoods[2] as MoodButtonState.Default).mood
    // first() throws NoSuchElementException if the third sample mood has no tracks.
    SoundMoodPickerBottomSheetMoodButton(
        state = MoodButtonState.Playing(
            mood = mood,
            track = mood.tracks.first(),
        ),
    )
}

@Composable
internal fun renderRefreshIcon(animatedVisibilityScope: AnimatedVisibilityScope) {
    // Tinting the icon white keeps it visible on top of the dark scrim, and the null content
    // description leaves the icon unannounced by accessibility services.
    Image(
        painter = painterResource(id = com.torlavio.unfold.library.design.R.drawable.ic_unfold_refresh),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color = Color.White),
    )
}

@Composable
internal fun renderLoadingIndicator(animatedVisibilityScope: AnimatedVisibilityScope) {
    UnfoldCircularProgressIndicator()
}

@Composable
internal fun renderScrim(animatedVisibilityScope: AnimatedVisibilityScope) {
    // The box fills its parent and applies Black60Alpha, dimming the button beneath it while
    // another overlay shows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Black60Alpha,
            ),
    )
}
