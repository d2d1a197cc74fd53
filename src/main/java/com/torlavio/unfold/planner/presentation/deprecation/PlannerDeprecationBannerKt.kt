/*
 * Draws a full-width rounded card announcing the planner's deprecation, with a title above a
 * smaller body text. The card is a centered column styled with UnfoldTheme's filled-button colors.
 * A private preview renders it inside the preview theme so it shows in the IDE.
 */
package com.torlavio.unfold.planner.presentation.deprecation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.planner.presentation.R

@Composable
fun PlannerDeprecationBanner(
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The first 20dp padding acts as an outer margin that leaves room
    // for the 8dp shadow. The shadow and background share the 16dp rounded shape. The last 20dp
    // padding insets the texts inside the card. The caller's modifier is applied before all of
    // these, and the two texts sit 5dp apart.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(20.dp)
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(16.dp)
            )
            .background(
                color = UnfoldTheme.colors.buttonFilledBackground,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.planner_deprecation_banner_title),
            modifier = Modifier.fillMaxWidth(),
            style = UnfoldTheme.typography.bodyMedium.copy(
                color = UnfoldTheme.colors.buttonFilledText
            )
        )
        // The body uses the disabled button text color, so it reads dimmer than the title on the
        // same background.
        Text(
            text = stringResource(R.string.planner_deprecation_banner_body),
            modifier = Modifier.fillMaxWidth(),
            style = UnfoldTheme.typography.captionBook.copy(
                color = UnfoldTheme.colors.buttonFilledDisabledText
            )
        )
    }
}

@ThemePreviews
@Composable
private fun PlannerDeprecationBannerPreview() {
    UnfoldPreviewTheme {
        PlannerDeprecationBanner()
    }
}
