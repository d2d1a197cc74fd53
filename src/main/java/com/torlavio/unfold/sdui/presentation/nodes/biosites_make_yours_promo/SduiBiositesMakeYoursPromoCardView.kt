/*
 * Renders a server-driven promo card from SduiBiositesMakeYoursPromoState as a rounded colored
 * panel holding a close box, a remote graphic, large promo text that ends in an inline icon, and
 * an outlined button. The background and tint colors arrive as packed color ints (the preview
 * fills them from parseColor) and become Compose Colors. The icon key string is resolved to a
 * drawable id through the context. Taps on the card or on the button call onClick, and the close
 * box has its own onClose handler. PromoText pairs an annotated string with an inline-content map,
 * and both use the id "icon".
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Black25Alpha
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.extension.getDrawableIdentifierByKey
import com.torlavio.unfold.sdui.presentation.components.RemoteGraphicPlayer
import com.torlavio.unfold.sdui.presentation.components.RemoteGraphicState

/**
 * The card holds no state of its own, so the caller decides what onClose and onClick do, such as
 * hiding the card or navigating.
 */
@Composable
internal fun SduiBiositesMakeYoursPromoCardView(
    state: SduiBiositesMakeYoursPromoState,
    onClose: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Recomputed only when the matching state values change.
    val backgroundColor = remember(state.backgroundColor) { Color(state.backgroundColor) }
    val tintColor = remember(state.tintColor) { Color(state.tintColor) }
    // The context is a key too, so a new context re-resolves the key; the resulting id goes to
    // PromoText, which loads it with painterResource.
    val linkIconId = remember(context, state.linkIconId) {
        context.getDrawableIdentifierByKey(state.linkIconId)
    }

    // The padding comes before clickable, so the 16dp margin around the card does not respond to
    // taps.
    Box(
        modifier = modifier
            .padding(
                all = 16.dp,
            )
            .fillMaxWidth()
            .clickable(
                onClick = onClick,
            ),
    ) {

        Column(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(
                        size = 18.dp,
                    ),
                ),
        ) {
            // The Box is 54dp and the 12dp padding comes before clickable and background, so both
            // the tap target and the dark rounded square are 30dp, inset 12dp from the card's
            // corner. The 20dp icon is centered in that square.
            Box(
                modifier = Modifier
                    .size(
                        size = 54.dp,
                    )
                    .padding(
                        all = 12.dp,
                    )
                    .align(
                        alignment = Alignment.End,
                    )
                    .clickable(
                        onClick = onClose,
                    )
                    .background(
                        color = Black25Alpha,
                        shape = RoundedCornerShape(
                            size = 6.dp,
                        ),
                    ),
                contentAlignment = Alignment.Center,
            ) {

                // fillMaxSize after size(20dp) only fills the 20dp constraint, so the glyph stays
                // 20dp.
                UnfoldIcon(
                    painter = UnfoldTheme.icons.close,
                    modifier = Modifier
                        .size(
                            size = 20.dp,
                        )
                        .fillMaxSize(),
                    tint = Color.White,
                )
            }
            // FillWidth scales the graphic to the card width minus the 30dp side padding, and its
            // height follows from its aspect ratio.
            RemoteGraphicPlayer(
                modifier = Modifier
                    .padding(
                        start = 30.dp,
                        top = 2.dp,
                        end = 30.dp,
                        bottom = 6.dp,
                    ),
                scale = ContentScale.FillWidth,
                state = state.graphic,
            )


            // The same tint is used for the text, the icon and the icon's border, so one state
            // value recolors all three.
            PromoText(
                text = state.promoText,
                color = tintColor,
                iconRes = linkIconId,
            )

            // The button calls the same onClick as the whole card, so either tap has the same
            // effect.
            UnfoldButton(
                text = state.buttonText,
                onClick = onClick,
                style = UnfoldButton.Style.Outlined(
                    tintColor = tintColor,
                ),
                modifier = Modifier
                    .padding(
                        all = 12.dp,
                    )
                    .height(
                        height = 52.dp
                    )
                    .fillMaxWidth(),
            )
        }

    }
}

/**
 * Draws the promo text followed by an inline bordered icon. The text and icon are remembered and
 * rebuilt when the text, color or icon changes.
 */
@Composable
private fun PromoText(
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_unfold_link2,
) {
    // Only the text is a key because the string holds just a placeholder id, while the icon and
    // its color live in inlineContent. The two spaces keep a gap between the last word and the
    // icon.
    val textWithIcon = remember(text) {
        buildAnnotatedString {
            append(
                text = text,
            )
            append(
                text = "  ",
            )
            appendInlineContent(
                id = "icon",
            )
        }
    }

    // The map key must match the id passed to appendInlineContent, or nothing is drawn in the
    // placeholder. The 42sp square grows with the user's font scale.
    val inlineContent = remember(iconRes, color) {
        mapOf(
            "icon" to InlineTextContent(
                placeholder = Placeholder(
                    width = 42.sp,
                    height = 42.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextTop,
                ),
            ) {
                // The border is drawn at the full placeholder size, then the 10dp padding insets
                // the glyph. At a font scale of 1.0 that gives a 42dp box with a glyph of about
                // 22dp inside a 30% alpha outline.
                UnfoldIcon(
                    painter = painterResource(id = iconRes),
                    modifier = Modifier
                        .border(
                            width = 1.4.dp,
                            color = color.copy(
                                alpha = 0.3f,
                            ),
                            shape = RoundedCornerShape(
                                size = 12.dp,
                            ),
                        )
                        .fillMaxSize()
                        .padding(
                            all = 10.dp,
                        ),
                    tint = color,
                )
            },
        )
    }


    // The 52sp line height leaves room for the 42sp placeholder, and TextTop lines the icon's top
    // up with the top of the text on its line.
    Text(
        text = textWithIcon,
        color = color,
        modifier = modifier
            .padding(
                start = 30.dp,
                top = 12.dp,
                end = 30.dp,
                bottom = 6.dp,
            ),
        inlineContent = inlineContent,
        style = UnfoldTheme.typography.largeTitleBook.copy(
            fontSize = 50.sp,
            letterSpacing = (-2).sp,
            fontWeight = FontWeight.Light,
            lineHeight = 52.sp,
        ),
    )
}

/**
 * The sample linkIconId names the same drawable as PromoText's default, and the newline in
 * promoText checks wrapping with the trailing icon.
 */
@Composable
@ThemePreviews
private fun SduiBiositesMakeYoursPromoPreview() {
    val promoState = SduiBiositesMakeYoursPromoState(
        id = "id",
        path = "path",
        promoText = "Stand out and\nshare your online world in one link",
        buttonText = "MAKE YOURS",
        linkIconId = "ic_unfold_link2",
        backgroundColor = android.graphics.Color.parseColor("#F8B2A3"),
        tintColor = android.graphics.Color.parseColor("#2E5038"),
        graphic = RemoteGraphicState.Lottie(
            placeholderUrl = "image.png",
            lottieUrl = "lottie.json",
        ),
    )

    UnfoldPreviewTheme {
        UnfoldSurface {
            SduiBiositesMakeYoursPromoCardView(
                state = promoState,
                modifier = Modifier
                    .background(
                        color = UnfoldTheme.colors.primaryBackground,
                    ),
                onClose = {},
                onClick = {},
            )
        }
    }
}
