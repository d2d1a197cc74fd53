/*
 * Draws the side-menu toggle as a 24 dp Lottie icon tinted with the theme's primary icon color,
 * picking one of two raw animations from the view model's animation state. The internal composable
 * reads sideMenuState, loads both compositions and hands them to a stateless overload, which
 * passes the chosen one to ToggleButtonAnimation. Clicks reach the model as a ToggleButtonClick
 * interaction, and a playback that reaches its end is reported through hasFinishedAnimating with
 * the state it was played for.
 */
package com.torlavio.unfold.sidemenu.presentation.menu.composables

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuInteraction
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuViewModel
import com.torlavio.unfold.sidemenu.presentation.menu.state.SideMenuAnimationState

@Composable
internal fun SideMenuToggleButton(model: SideMenuViewModel = hiltViewModel()) {
    // This is a delegated read, so any change to the model's side menu state recomposes this
    // function and can switch the animation shown.
    val sideMenuState by model.sideMenuState
    val animationColor = UnfoldTheme.colors.primaryIcon.toArgb()
    // rememberLottieComposition loads the raw resource asynchronously, and the delegate yields
    // null until it is ready, which the lower composables accept.
    val openAnimation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.open_animation))
    val closeAnimation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.close_animation))
    // close_animation goes in as closeToOpenComposition and open_animation as
    // openToCloseComposition, so close_animation is the one played while the menu is OPEN or
    // OPENING.
    SideMenuToggleButton(
        animationState = sideMenuState.animationState,
        animationColor = animationColor,
        closeToOpenComposition = closeAnimation,
        openToCloseComposition = openAnimation,
        onMenuToggleClick = { model.interact(SideMenuInteraction.ToggleButtonClick) },
        onAnimationFinished = model::hasFinishedAnimating
    )
}

@Composable
private fun SideMenuToggleButton(
    animationState: SideMenuAnimationState,
    animationColor: Int,
    closeToOpenComposition: LottieComposition?,
    openToCloseComposition: LottieComposition?,
    onMenuToggleClick: () -> Unit,
    onAnimationFinished: (SideMenuAnimationState) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        Row(
            modifier = Modifier.padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each branch is its own call site. Moving between the OPEN/OPENING pair and the
            // CLOSED/CLOSING pair drops the remembered playback and starts the other composition
            // from progress 0, while going from OPENING to OPEN keeps the same playback.
            when (animationState) {
                SideMenuAnimationState.OPEN,
                SideMenuAnimationState.OPENING -> {
                    ToggleButtonAnimation(
                        composition = closeToOpenComposition,
                        animationColor = animationColor,
                        state = animationState,
                        onMenuToggleClick = onMenuToggleClick,
                        onAnimationFinished = onAnimationFinished
                    )
                }
                SideMenuAnimationState.CLOSED,
                SideMenuAnimationState.CLOSING -> {
                    ToggleButtonAnimation(
                        composition = openToCloseComposition,
                        animationColor = animationColor,
                        state = animationState,
                        onMenuToggleClick = onMenuToggleClick,
                        onAnimationFinished = onAnimationFinished
                    )
                }
            }
        }
    }
}

@Composable
private fun ToggleButtonAnimation(
    composition: LottieComposition?,
    animationColor: Int,
    state: SideMenuAnimationState,
    onMenuToggleClick: () -> Unit,
    onAnimationFinished: (SideMenuAnimationState) -> Unit,
    modifier: Modifier = Modifier
) {
    // This plays once from 0 to 1 at the same 1.4x speed as the drawn animation. While the
    // composition is still null, progress stays at 0.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        speed = 1.4f
    )

    // The "**" key path matches every layer, and SRC_ATOP keeps each layer's alpha while replacing
    // its color, so the whole icon takes animationColor.
    val colorProperty = rememberLottieDynamicProperty(
        property = LottieProperty.COLOR_FILTER,
        value = PorterDuffColorFilter(animationColor, PorterDuff.Mode.SRC_ATOP),
        keyPath = arrayOf("**")
    )

    val dynamicProperties = rememberLottieDynamicProperties(colorProperty)

    // Only the settled states accept taps, so taps during OPENING or CLOSING are ignored.
    val isAnimationEnabled = state == SideMenuAnimationState.OPEN || state == SideMenuAnimationState.CLOSED

    val updatedModifier = modifier.then(
        if (isAnimationEnabled) {
            Modifier.clickable(onClick = onMenuToggleClick)
        } else {
            Modifier
        }
    )

    // At 1.4x speed, an animation authored to last 1000 ms finishes after about 714 ms.
    LottieAnimation(
        composition = composition,
        modifier = updatedModifier.size(24.dp),
        dynamicProperties = dynamicProperties,
        speed = 1.4f
    )

    // This runs during composition, on every recomposition while progress stays at 1. It passes
    // the state the playback was drawn for, so a finished OPENING playback reaches
    // model::hasFinishedAnimating as OPENING.
    if (progress == 1f) {
        onAnimationFinished(state)
    }
}
