/*
 * Renders a Squarespace product footer card in Compose. A cropped cover image fills a box with a
 * fixed 0.9 width-to-height ratio, a dark gradient lies over it, the title sits at the top and a
 * call-to-action button sits at the bottom. The button's label, icon and enabled flag all come
 * from the CTA's current state, and a tap hands the whole card state back to the caller. A themed
 * preview builds sample logged-out data.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.emptyPainter
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductStateModel
import androidx.compose.material3.Text

/**
 * Forces the dark theme whatever the surrounding setting is. The click callback receives the same
 * state object that was rendered.
 */
@Composable
internal fun SduiSquarespaceInfoFooterCard(
    state: SduiSquarespaceInfoFooterCardState,
    onClick: (SduiSquarespaceInfoFooterCardState) -> Unit,
) = UnfoldTheme(darkTheme = true) {
    // With full width, aspectRatio(0.9f) makes the height width divided by 0.9, so a 360dp-wide
    // card is 400dp tall. Children stack in declaration order.
    Box(
        modifier = Modifier
            .aspectRatio(0.9f)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null content description means accessibility services skip the image. Crop scales the
        // image to cover the box and trims the overflow evenly around the centre.
        AsyncImage(
            state.preview.image,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image so it sits above it. Infinite offsets resolve to the box edges,
        // giving a top-to-bottom Gray900, transparent, Gray900 fade behind the title and button.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        listOf(
                            Gray900,
                            Color.Transparent,
                            Gray900,
                        ),
                        Offset(Float.POSITIVE_INFINITY, 0f),
                        Offset.Infinite
                    )
                )
        )
        // The 20dp start and end padding plus fillMaxWidth keep long titles centred and wrapping
        // inside the side margins.
        Text(
            text = state.title,
            modifier = Modifier
                .padding(start = 20.dp, top = 34.dp, end = 20.dp)
                .fillMaxWidth(),
            style = UnfoldTheme.typography.upsellTitleLarge.copy(color = Color.White),
            textAlign = TextAlign.Center
        )
        // The button is disabled only when the current state is CLAIMED. Every other state keeps
        // it tappable and forwards taps to onClick.
        UnfoldButton(
            state.cta.currentState.text,
            style = UnfoldButton.Style.Filled,
            leadingIcon = when (state.cta.currentState.state) {
                // Only the logged-out state shows the Squarespace logo. All other states get
                // emptyPainter.
                SduiSquarespaceProductStateModel.LOGGED_OUT -> UnfoldTheme.icons.squarespaceLogo
                else -> emptyPainter
            },
            enabled = state.cta.currentState.state != SduiSquarespaceProductStateModel.CLAIMED,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 32.dp, bottom = 24.dp)
                .align(Alignment.BottomCenter),
            onClick = { onClick(state) }
        )
    }
}

/**
 * Builds a logged-out CTA with an empty availableStates list and a null discountCode.
 */
@Composable
@ThemePreviews
private fun UnfoldSduiSquarespaceProductContent()  {
    // Preview data only; id and infoUrl are left empty.
    val action = SduiSquarespaceProductContentCtaState.Action(
        id = "",
        currentState = SduiSquarespaceProductContentCtaState.ComponentState(
            state = SduiSquarespaceProductStateModel.LOGGED_OUT,
            text = "Logged out",
            claimBehavior = ClaimBehavior.None
        ),
        availableStates = emptyList(),
        discountCode = null,
        infoUrl = "",
    )
    UnfoldPreviewTheme {
        Column {
            // onClick is a no-op here, so tapping the preview button has no effect.
            SduiSquarespaceInfoFooterCard(
                state = SduiSquarespaceInfoFooterCardState(
                    id = "",
                    preview = SduiMediaPreviewModel(),
                    title = "Title - Product Squarespace Card",
                    cta = action
                ),
                onClick = {}
            )
        }
    }
}
