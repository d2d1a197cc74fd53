/*
 * Shows a full-screen prompt over black with two rendered HTML bio-site previews above a block of
 * texts and two buttons, driven entirely by a ClaimSocialPromptScreenState. When state.isClaimed
 * becomes true, a looping success video starts behind everything. At the same time the primary
 * preview rotates, the secondary preview fades out, and the claimed texts slide in with buttons
 * routed to edit and close instead of claim and later. The first overload collects the view
 * model's state and turns each button into an interaction. The private overload is stateless, so
 * the preview can drive it with provider data.
 */
package com.torlavio.unfold.biosite.presentation.prompt

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.presentation.render.BioSiteHtmlRenderer
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.button.UnfoldFilledProgressButton
import com.torlavio.unfold.library.design.compose.button.UnfoldOutlinedTextButton
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposable
import kotlinx.coroutines.delay

/**
 * Entry point that binds the screen to its Hilt view model; each of the four callbacks sends
 * exactly one ClaimSocialPromptInteraction.
 */
@Composable
internal fun ClaimSocialPromptScreen(
    model: ClaimSocialPromptViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates arriving in the background are picked up on return.
    val state by model.state.collectAsStateWithLifecycle()
    ClaimSocialPromptScreen(
        state = state,
        onLaterClicked = { model.interact(ClaimSocialPromptInteraction.LaterClicked) },
        onCloseClicked = { model.interact(ClaimSocialPromptInteraction.CloseClicked) },
        onClaimClicked = { model.interact(ClaimSocialPromptInteraction.ClaimClicked) },
        onEditClicked = { model.interact(ClaimSocialPromptInteraction.EditClicked) }
    )
}

@Composable
private fun ClaimSocialPromptScreen(
    state: ClaimSocialPromptScreenState,
    onLaterClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onClaimClicked: () -> Unit,
    onEditClicked: () -> Unit
) {
    // Box children draw in declaration order, so the video sits at the bottom, the gradient
    // darkens it, and the prompt is drawn on top.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // The video is only composed while claimed; if isClaimed turns false again, the player
        // leaves composition and its remembered flag is discarded.
        if (state.isClaimed) {
            // Starts false so the video is set up paused and only begins once the effect below
            // flips it.
            var isVideoPlaying by remember { mutableStateOf(false) }
            VideoComposable(
                videoUri = "file:///android_asset/claim_bio_site_success_animation.mp4",
                modifier = Modifier.fillMaxSize(),
                isLooping = true,
                isPlaying = isVideoPlaying,
                shouldPlayAudio = false
            )

            // Keyed on the whole state, so any unequal state while claimed restarts the effect.
            // After the first run the flag is already true, and only the initial 300 ms wait after
            // claiming is visible.
            LaunchedEffect(state) {
                delay(300)
                isVideoPlaying = true
            }
        }

        // Gradient from transparent to black over the lower part of the screen.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        0.4f to Color.Transparent,
                        0.8f to Color.Black
                    )
                )
        )

        // The padding sits outside Prompt's fillMaxSize, so the column fills the screen minus 20
        // dp on each side and 47 dp at the bottom.
        Prompt(
            state = state,
            onLaterClicked = onLaterClicked,
            onCloseClicked = onCloseClicked,
            onClaimClicked = onClaimClicked,
            onEditClicked = onEditClicked,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 47.dp
                )
        )
    }
}

/**
 * Renders one dark-theme preview per state supplied by ClaimSocialPreviewProvider, with no-op
 * callbacks.
 */
@Composable
@Preview(group = "Themes", name = "Dark Theme", uiMode = UI_MODE_NIGHT_YES)
private fun ClaimSocialPromptScreenPreview(
    @PreviewParameter(ClaimSocialPreviewProvider::class) previewData: ClaimSocialPromptScreenState
) {
    UnfoldTheme(darkTheme = true) {
        ClaimSocialPromptScreen(
            state = previewData,
            onLaterClicked = { },
            onCloseClicked = { },
            onClaimClicked = { },
            onEditClicked = { }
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
    modifier: Modifier = Modifier
) {
    // The weighted preview box takes whatever height is left after the text block is measured,
    // with 10 dp between them.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The bio sites.
        Box(
            modifier = Modifier
                .weight(weight = 1f)
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // Swings the primary preview from -15 degrees unclaimed to 5 degrees claimed over 400
            // ms, a 20 degree turn. On first composition it starts at its target without
            // animating.
            val primaryRotation = animateFloatAsState(
                targetValue = if (state.isClaimed) 5f else -15f,
                animationSpec = tween(400),
                label = "Rotation value for the primary bio site being claimed"
            ).value

            // The secondary preview fades to 0 over 600 ms once claimed, so only the primary
            // remains.
            val secondaryOpacity = animateFloatAsState(
                targetValue = if (state.isClaimed.not()) {
                    // Modifier.blur has no effect below API 31, so older devices show the
                    // unblurred secondary site at half opacity instead of full.
                    if (Build.VERSION.SDK_INT >= 31) 1f else 0.5f
                } else {
                    0f
                },
                animationSpec = tween(600),
                label = "Transparency of the secondary example bio site"
            )

            val secondarySiteHtml = state.secondarySiteHtml
            // Drawn before the primary so it sits behind it: tilted 8 degrees, shifted 27 dp right
            // and 180 dp up, blurred by 8 dp without clipping the blur to its bounds.
            RenderedBioSite(
                content = secondarySiteHtml,
                modifier = Modifier
                    .rotate(8f)
                    .offset(x = 27.dp, y = (-180).dp)
                    .blur(radius = 8.dp, edgeTreatment = BlurredEdgeTreatment.Unbounded)
                    .alpha(secondaryOpacity.value)
            )

            // Drawn last so it overlaps the secondary preview.
            val primarySiteHtml = state.primarySiteHtml
            RenderedBioSite(
                content = primarySiteHtml,
                modifier = Modifier.rotate(primaryRotation)
            )
        }

        // Texts for the user.
        AnimatedContent(
            targetState = state.isClaimed,
            transitionSpec = {
                (slideInHorizontally { it / 2 } + fadeIn()) togetherWith (slideOutHorizontally() + fadeOut())
            },
            label = "Animated title text size"
        ) { claimed ->
            val currentTextState = if (claimed) state.claimTextState else state.promptTextState

            // Inside AnimatedContent, the outgoing and incoming texts are composed together during
            // the transition, each with its own claimed value. The old buttons keep their old
            // callbacks while sliding out. The action button shows its spinner whenever claimState
            // is Loading, in either variant.
            PromptTexts(
                textState = currentTextState,
                onActionClick = if (claimed) onEditClicked else onClaimClicked,
                onDismissClick = if (claimed) onCloseClicked else onLaterClicked,
                isActionLoading = state.claimState is ComponentState.Loading
            )
        }
    }
}

/**
 * Resolves the four string resource ids of the chosen TextState, capping the title at two lines
 * and the body at three.
 */
@Composable
private fun PromptTexts(
    textState: ClaimSocialPromptScreenState.TextState,
    onActionClick: () -> Unit,
    onDismissClick: () -> Unit,
    isActionLoading: Boolean
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AutoSizeText(
            text = stringResource(textState.title),
            style = UnfoldTheme.typography.largeTitleBook,
            maxLines = 2
        )

        AutoSizeText(
            text = stringResource(textState.body),
            style = UnfoldTheme.typography.label.copy(fontSize = 14.sp),
            maxLines = 3
        )

        ButtonRow(
            dismissText = stringResource(textState.dismiss),
            actionText = stringResource(textState.action),
            onActionClick = onActionClick,
            onDismissClick = onDismissClick,
            isActionLoading = isActionLoading
        )
    }
}

/**
 * Places the dismiss button on the left and the action button on the right; both have weight 1, so
 * they split the width equally around a 20 dp gap.
 */
@Composable
private fun ButtonRow(
    dismissText: String,
    actionText: String,
    onActionClick: () -> Unit,
    onDismissClick: () -> Unit,
    isActionLoading: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        UnfoldOutlinedTextButton(
            label = dismissText,
            onFullButtonClick = onDismissClick,
            modifier = Modifier.weight(1f)
        )
        // While isLoading is true the button shows a circular progress indicator; the click
        // callback is still passed unchanged.
        UnfoldFilledProgressButton(
            label = actionText,
            onFullButtonClick = onActionClick,
            modifier = Modifier.weight(1f),
            isLoading = isActionLoading,
            loadingType = UnfoldButton.LoadingType.Circular
        )
    }
}

/**
 * Gives every bio-site preview the same fixed frame. A height of 500 dp times the 0.4864865 aspect
 * ratio gives a width of about 243 dp, clipped to 24 dp rounded corners. The content is passed to
 * BioSiteHtmlRenderer muted, and a null string is handed over as is.
 */
@Composable
fun RenderedBioSite(
    content: String?,
    modifier: Modifier = Modifier
) {
    BioSiteHtmlRenderer(
        htmlContent = content,
        modifier = modifier
            .height(500.dp)
            .aspectRatio(0.4864865f)
            .clip(RoundedCornerShape(24.dp)),
        isMuted = true
    )
}
