/*
 * Shows a bio site's HTML as a phone-shaped preview card that opens the editor when tapped. A Box
 * stacks three layers in declaration order: the HTML renderer, a pill-shaped label at the bottom,
 * and a transparent full-size overlay that takes every tap and calls onEditClick.
 */
package com.torlavio.unfold.biosite.presentation.standalone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.render.BioSiteHtmlRenderer
import com.torlavio.unfold.library.design.compose.color.Gray400
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

import java.util.Locale

/**
 * isEditing changes only the label text, not the layout or the click behaviour.
 */
@Composable
fun EditableBioSiteViewer(
    html: String?,
    baseUrl: String?,
    isEditing: Boolean,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // aspectRatio with matchHeightConstraintsFirst = true sizes the card from the height first, so
    // a 640dp-tall space gives a 360dp-wide card.
    Card(
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(9f / 16f, true),
        shape = RoundedCornerShape(32.dp),
        colors = CardDefaults.cardColors(
            containerColor = UnfoldTheme.colors.containerBackground
        ),
        elevation = CardDefaults.elevatedCardElevation(4.dp),
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Declared first, so the page is drawn underneath the label and the overlay.
                BioSiteHtmlRenderer(
                    modifier = Modifier.fillMaxSize(),
                    html = html,
                )
                // The first padding is an outer 20dp margin, and the pill shadow and background
                // are drawn inside it. The second padding adds 8dp between the pill edge and the
                // text.
                Box(
                    modifier = Modifier
                        .padding(20.dp)
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .shadow(
                            elevation = 2.dp,
                            shape = CircleShape
                        )
                        .background(Gray400, CircleShape)
                        .padding(8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Locale.ROOT keeps the uppercasing the same on every device, so
                    // locale-specific rules such as the Turkish dotted i do not apply.
                    Text(
                        text = stringResource(
                            id = if (isEditing) R.string.bio_site_action_continue_editing
                            else R.string.bio_site_action_edit_site
                        ).uppercase(Locale.ROOT),
                        color = Gray900,
                        style = UnfoldTheme.typography.bodyMedium,
                    )
                }
                // Transparent overlay that makes the whole preview open the editor
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // The overlay is drawn last, so it sits on top and takes taps over
                            // both the rendered page and the label, which has no click handler of
                            // its own.
                            onEditClick()
                        }
                )
            }
        }
    )
}
