/*
 * Renders a header card one screen tall in a forced dark theme, with a cropped background image
 * behind a bottom-aligned column holding a centered title, a call-to-action button and a down
 * chevron. The button follows the CTA's current state. It is disabled once the state is claimed
 * and shows a logo only when the state is logged out. A click hands the whole card state back to
 * the caller. A themed preview renders the card with a logged-out sample.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.emptyPainter
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductStateModel

@Composable
fun SduiSquarespaceInfoHeaderCard(
    state: SduiSquarespaceInfoHeaderCardState,
    onClick: (SduiSquarespaceInfoHeaderCardState) -> Unit,
) {
    // The height comes from the device configuration rather than the parent's constraints, so a
    // device reporting 800 dp gets an 800 dp card.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    // Forcing dark theme makes theme icons and typography resolve to their dark variants whatever
    // the system setting is. The title still sets white explicitly.
    UnfoldTheme(darkTheme = true) {
        Box(modifier = Modifier.height(screenHeight)) {

            // The image is drawn first inside the Box, so it sits beneath the column. Crop fills
            // the box while keeping the aspect ratio and clips overflow around the center. Its
            // null description leaves it unannounced by accessibility services.
            AsyncImage(
                model = state.preview.image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,

                )
            // fillMaxHeight with Arrangement.Bottom pushes the title, button and chevron to the
            // bottom edge, on top of the image.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = UnfoldTheme.typography.upsellTitleLarge.copy(color = Color.White)
                )
                // The lambda is remembered with onClick and state as keys, so the same instance
                // survives recomposition until either changes. It forwards the entire state, not
                // just the CTA.
                val onButtonClick = remember(onClick, state) { { onClick(state) } }
                // Only the LOGGED_OUT state gets the Squarespace logo. Every other state gets
                // emptyPainter.
                val isLoggedOut = state.cta.currentState.state == SduiSquarespaceProductStateModel.LOGGED_OUT

                // The button is enabled for every state except CLAIMED, so a claimed CTA still
                // shows its text but cannot be pressed.
                UnfoldButton(
                    modifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp),
                    text = state.cta.currentState.text,
                    enabled = state.cta.currentState.state != SduiSquarespaceProductStateModel.CLAIMED,
                    leadingIcon = if (isLoggedOut) UnfoldTheme.icons.squarespaceLogo else emptyPainter,
                    onClick = onButtonClick,
                    style = UnfoldButton.Style.Filled,
                )
                // The chevron is purely visual and has no click handler.
                UnfoldIcon(
                    painter = UnfoldTheme.icons.chevronDown,
                    modifier = Modifier.padding(top = 20.dp).size(24.dp),
                    tint = Gray600,
                )


            }
        }
    }
}

@ThemePreviews
@Composable
private fun UnfoldSduiSquarespaceProductContent() {
    UnfoldPreviewTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The sample uses empty ids and URL, a default media preview, no available states and
            // ClaimBehavior.None, so only the logged-out button branch is shown.
            SduiSquarespaceInfoHeaderCard(
                state = SduiSquarespaceInfoHeaderCardState(
                    id = "",
                    title = "Title - Product Squarespace Card",
                    preview = SduiMediaPreviewModel(),
                    cta = SduiSquarespaceProductContentCtaState.Action(
                        id = "",
                        currentState = SduiSquarespaceProductContentCtaState.ComponentState(
                            state = SduiSquarespaceProductStateModel.LOGGED_OUT,
                            text = "Logged out",
                            claimBehavior = ClaimBehavior.None,
                        ),
                        availableStates = emptyList(),
                        discountCode = null,
                        infoUrl = "",
                    ),
                ),
                onClick = {},
            )
        }
    }
}
