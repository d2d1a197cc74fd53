/*
 * Renders a server-driven footer as one centered column: a divider, the app name, a large message,
 * a "follow us" caption over a row of tappable social icons, a plain caption line and a tappable
 * help-and-support label. Its only data comes from SduiStudioFooterState: socials feeds the icon
 * row and supportLink is handed to the support callback. Both click callbacks default to no-ops,
 * so the footer renders without handlers.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.color.Gray300
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.library.design.extension.getDrawableIdentifierByKey

/**
 * Callbacks receive the raw link strings from state; nothing here checks or opens them.
 */
@Composable
fun SduiStudioFooter(
    state: SduiStudioFooterState,
    modifier: Modifier = Modifier,
    onSocialLinkClicked: (String) -> Unit = {},
    onSupportLinkClicked: (String) -> Unit = {}
) {
    // The caller's modifier comes first, so this padding and full width are applied after anything
    // the caller chained.
    Column(
        modifier = modifier
            .padding(top = 16.dp, bottom = 70.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UnfoldDivider(
            modifier = Modifier.fillMaxWidth(),
            color = if (isDarkTheme()) Gray700 else Gray300,
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(30.dp))
        // String.uppercase() uses the root locale, not the device locale, so resources need not be
        // stored capitalized.
        VerticalOffsetText(
            text = stringResource(R.string.app_name).uppercase(),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.captionMedium.copy(letterSpacing = 1.sp)
        )
        Spacer(modifier = Modifier.height(70.dp))
        VerticalOffsetText(
            text = stringResource(com.torlavio.unfold.sdui.R.string.sdui_studio_footer_message).uppercase(),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.largeTitleMedium.copy(
                letterSpacing = (-0.4).sp,
                fontSize = 40.sp,
                lineHeight = 42.sp
            )
        )
        Spacer(modifier = Modifier.height(70.dp))
        VerticalOffsetText(
            text = stringResource(com.torlavio.unfold.sdui.R.string.sdui_studio_footer_follow_us).uppercase(),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.captionMedium.copy(letterSpacing = 1.sp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The row is not width-filling, so the Column's alignment centers it. Icons are 40dp apart
        // and the row scrolls sideways once it outgrows the screen.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(40.dp)) {
            // No key is given, so items are tracked by their position in socials.
            items(state.socials) { social ->
                val painter = painterResource(
                    id = LocalContext.current.getDrawableIdentifierByKey(social.iconIdentifier)
                )
                UnfoldIcon(
                    painter = painter,
                    modifier = Modifier.clickable { onSocialLinkClicked(social.link) },
                    tint = Gray500
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Unlike the other labels, this caption is neither uppercased nor clickable.
        VerticalOffsetText(
            text = stringResource(com.torlavio.unfold.sdui.R.string.sdui_studio_footer_squarespace),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.captionBook.copy(color = Gray500)
        )
        Spacer(modifier = Modifier.height(14.dp))
        VerticalOffsetText(
            text = stringResource(com.torlavio.unfold.sdui.R.string.sdui_studio_footer_help_and_support).uppercase(),
            modifier = Modifier.clickable { onSupportLinkClicked(state.supportLink) },
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.captionMedium.copy(
                color = Gray500,
                letterSpacing = 1.sp
            )
        )
        Spacer(modifier = Modifier.height(14.dp))
    }
}

@ThemePreviews
@Composable
private fun SduiStudioFooterPreview() {
    // With empty socials the icon row has no items, yet the 20dp spacers above and below it still
    // take space.
    UnfoldPreviewTheme {
        // No socials and an empty support link.
        SduiStudioFooter(state = SduiStudioFooterState(supportLink = "", socials = emptyList()))
    }
}
