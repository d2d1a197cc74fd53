/*
 * Draws a full-screen prompt that asks the user to claim a bio site, then switches to a success
 * view once the state reports it is claimed. The Hilt-backed entry point collects the view model's
 * state and turns each button tap into an interaction. The stateless overload stacks a black
 * backdrop, an optional success video, a gradient scrim and the prompt content. Prompt tilts and
 * fades two rendered bio sites and swaps the text block, all driven by state.isClaimed.
 * state.claimState only controls the loading spinner on the action button.
 */
package com.torlavio.unfold.biosite.presentation.growth.planner

import android.content.res.Configuration
import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.presentation.render.BioSiteHtmlRenderer
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposable
import kotlinx.coroutines.delay

@Composable
fun ClaimSocialPromptScreen(
    model: ClaimSocialPromptViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    // The overload below takes plain state and callbacks, so the preview can drive it with fixed
    // data and no view model.
    ClaimSocialPromptScreen(
        state = state,
        onLaterClicked = { model.interact(ClaimSocialPromptInteraction.LaterClicked) },
        onCloseClicked = { model.interact(ClaimSocialPromptInteraction.CloseClicked) },
        onClaimClicked = { model.interact(ClaimSocialPromptInteraction.ClaimClicked) },
        onEditClicked = { model.interact(ClaimSocialPromptInteraction.EditClicked) },
    )
}

@Composable
internal fun ClaimSocialPromptScreen(
    state: ClaimSocialPromptScreenState,
    onLaterClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onClaimClicked: () -> Unit,
    onEditClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        if (state.isClaimed) {
            // isPlaying is remembered inside the isClaimed branch. Leaving that branch drops it,
            // so each new claim starts with the video paused.
            var isPlaying by remember { mutableStateOf(false) }
            VideoComposable(
                playerUrl = "file:///android_asset/claim_bio_site_success_animation.mp4",
                modifier = Modifier.fillMaxSize(),
                useController = false,
                playWhenReady = isPlaying,
                backgroundInitialMute = true,
            )
            // The video is composed paused and starts 300 ms later. The effect is keyed on the
            // whole state, so any new state while claimed relaunches it, but isPlaying is already
            // true by then.
            LaunchedEffect(state) {
                delay(300)
                isPlaying = true
            }
        }
        // Drawn after the video so it covers it. The scrim is transparent to 40% of the height and
        // fades to solid black by 80%, so the lower text area sits on black.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        0.4f to Color.Transparent,
                        0.8f to Color.Black,
                    ),
                ),
        )
        // Declared last so the sites and texts draw above both the video and the scrim.
        Prompt(
            state = state,
            onLaterClicked = onLaterClicked,
            onCloseClicked = onCloseClicked,
            onClaimClicked = onClaimClicked,
            onEditClicked = onEditClicked,
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp,
                bottom = 47.dp,
            ),
        )
    }
}

@Composable
private fun Prompt(
    state: ClaimSocialPromptScreenState,
    onLaterClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onClaimClicked: () -> Unit,
    onEditClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this box all the height the text column leaves over, so the bio sites
        // shrink on short screens instead of pushing the buttons off.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The primary site leans at -15 degrees while unclaimed and swings to 5 degrees over
            // 400 ms when claimed. It animates back if isClaimed turns false.
            val rotationDegrees by animateFloatAsState(
                targetValue = if (state.isClaimed) 5f else -15f,
                animationSpec = tween(400),
                label = "Rotation value for the primary bio site being claimed",
            )
            // Modifier.blur has no effect below Android 12 (API 31), so there the unblurred
            // secondary site stays at 0.5 opacity instead of 1.0. In both cases it fades fully out
            // over 600 ms on claim.
            val alphaDegrees by animateFloatAsState(
                targetValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (state.isClaimed) 0.0f else 1.0f
                } else {
                    if (state.isClaimed) 0.0f else 0.5f
                },
                animationSpec = tween(600),
                label = "Transparency of the secondary example bio site",
            )
            // Declared before the primary site so it renders behind it. It is turned 8 degrees,
            // moved 27 dp right and 180 dp up, and blurred by 8 dp. Unbounded edges let the blur
            // spread past its bounds instead of being clipped.
            RenderedBioSite(
                html = state.secondarySiteHtml,
                modifier = Modifier
                    .rotate(8f)
                    .offset(x = 27.dp, y = (-180).dp)
                    .blur(8.dp, BlurredEdgeTreatment.Unbounded)
                    .alpha(alphaDegrees),
            )
            RenderedBioSite(
                html = state.primarySiteHtml,
                modifier = Modifier.rotate(rotationDegrees),
            )
        }
        // Keyed on isClaimed only. On a change, the new block slides in from half its width to the
        // right and fades in, while the old block slides and fades out.
        AnimatedContent(
            targetState = state.isClaimed,
            label = "Animated title text size",
            transitionSpec = {
                slideInHorizontally(
                    initialOffsetX = { it / 2 },
                ) + fadeIn() togetherWith
                    slideOutHorizontally() + fadeOut()
            },
        ) { claimed ->
            PromptTexts(
                state = if (claimed) state.claimTextState else state.promptTextState,
                onAction = if (claimed) onEditClicked else onClaimClicked,
                onDismiss = if (claimed) onCloseClicked else onLaterClicked,
                isLoading = state.claimState is ComponentState.Loading,
            )
        }
    }
}

/**
 * Resolves the string resource ids in TextState and lays out the title (at most 2 lines), the body
 * (at most 3 lines, 14 sp) and the button row.
 */
@Composable
private fun PromptTexts(
    state: ClaimSocialPromptScreenState.TextState,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    isLoading: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        AutoSizeText(
            text = stringResource(state.title),
            style = UnfoldTheme.typography.largeTitleBook,
            maxLines = 2,
        )
        AutoSizeText(
            text = stringResource(state.body),
            style = UnfoldTheme.typography.label.copy(fontSize = 14.sp),
            maxLines = 3,
        )
        ButtonRow(
            dismissText = stringResource(state.dismiss),
            actionText = stringResource(state.action),
            onAction = onAction,
            onDismiss = onDismiss,
            isLoading = isLoading,
        )
    }
}

/**
 * Two buttons share the width equally through weight(1f), 20 dp apart. The outlined dismiss button
 * sits on the left; the filled action button on the right shows a circular spinner while
 * isLoading.
 */
@Composable
private fun ButtonRow(
    dismissText: String,
    actionText: String,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    isLoading: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
    ) {
        UnfoldButton(
            text = dismissText,
            onClick = onDismiss,
            style = UnfoldButton.Style.Outlined(),
            modifier = Modifier.weight(1f),
        )
        UnfoldButton(
            text = actionText,
            onClick = onAction,
            style = UnfoldButton.Style.Filled,
            modifier = Modifier.weight(1f),
            isLoading = isLoading,
            loadingType = UnfoldButton.LoadingType.Circular,
        )
    }
}

/**
 * Renders the stateless screen once per state supplied by ClaimSocialPreviewProvider, in the dark
 * theme with no-op callbacks.
 */
@Preview(group = "Themes", name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ClaimSocialPromptScreenPreview(
    @PreviewParameter(ClaimSocialPreviewProvider::class)
    previewData: ClaimSocialPromptScreenState,
) = UnfoldTheme(true) {
    ClaimSocialPromptScreen(
        state = previewData,
        onLaterClicked = {},
        onCloseClicked = {},
        onClaimClicked = {},
        onEditClicked = {},
    )
}

/**
 * Every site preview gets a fixed 500 dp height. Its width follows from the aspect ratio: 500 ×
 * 0.4864865 ≈ 243 dp. Corners are clipped to 24 dp. A null html is passed straight through to
 * BioSiteHtmlRenderer.
 */
@Composable
fun RenderedBioSite(html: String?, modifier: Modifier = Modifier) = BioSiteHtmlRenderer(
    html = html,
    modifier = modifier
        .height(500.dp)
        .aspectRatio(0.4864865f)
        .clip(RoundedCornerShape(24.dp)),
    isStackable = true,
)
