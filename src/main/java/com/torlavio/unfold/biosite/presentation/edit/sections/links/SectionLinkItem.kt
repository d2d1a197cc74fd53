/*
 * Draws one fixed-height row for a link in the bio site editor. It shows the link's thumbnail
 * tile, its title and URL, and a paywall mark when one is set. The remove button and drag handle
 * appear only in edit mode. Every tap is passed to a callback, and the row keeps no state of its
 * own.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.library.design.compose.color.Gray400
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * One link of the content tab: its thumbnail (or the tile that adds one), title, URL and paywall
 * mark. While [enabled] (edit mode) the row shows its remove button and the drag handle that
 * [dragHandleModifier] makes draggable; a dragged row is drawn lighter.
 */
@Composable
internal fun SectionLinkItem(
    link: SectionLinkUiModel,
    enabled: Boolean,
    isDragging: Boolean,
    dragHandleModifier: Modifier,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    onAddThumbnail: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row is 68dp tall whatever its content, and its children are 12dp apart. The background
    // switches between Gray700 and Gray800 on isDragging alone.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(68.dp)
            .background(if (isDragging) Gray700 else Gray800, UnfoldTheme.shapes.largeRoundedCornerShape)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (enabled) {
            // A bounded click area, so the ripple stays inside the image; a tap calls onRemove.
            Image(
                painter = painterResource(R.drawable.ic_remove_item_white_on_red),
                contentDescription = null,
                modifier = Modifier.clickable(bounded = true, onClick = onRemove)
            )
        }

        // The 44dp tile is clipped to a rounded shape and calls onAddThumbnail on every tap. This
        // holds whether or not a thumbnail is already shown, and also outside edit mode.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(UnfoldShapes.mediumRoundedCornerShape)
                .background(Gray700)
                .clickable(onClick = onAddThumbnail),
            contentAlignment = Alignment.Center
        ) {
            // A non-null linkThumbnail is handed to Coil's AsyncImage as its model at the same
            // 44dp. When it is null, the add-media icon fills the tile instead.
            if (link.linkThumbnail != null) {
                AsyncImage(
                    model = link.linkThumbnail,
                    contentDescription = null,
                    modifier = Modifier.size(44.dp)
                )
            } else {
                UnfoldIcon(UnfoldTheme.icons.addMedia, tint = Color.White)
            }
        }

        // weight(1f) gives the text column all the width the fixed-size items leave. The two
        // single-line texts ellipsize there rather than push the paywall icon or drag handle out
        // of the row. A tap on the text calls onClick.
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onClick)
        ) {
            // A null title shows as an empty line, so the row height and layout do not change.
            Text(
                text = link.title.orEmpty(),
                color = Color.White,
                style = UnfoldTheme.typography.bodyBook,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The URL line likewise falls back to empty text when link.link is null.
            Text(
                text = link.link.orEmpty(),
                color = Gray400,
                style = UnfoldTheme.typography.bodyBook,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Only whether paywall is null matters here; its contents are not read.
        if (link.paywall != null) {
            Icon(
                painter = painterResource(R.drawable.ic_paywall),
                contentDescription = null,
                tint = Gray400
            )
        }

        if (enabled) {
            // dragHandleModifier is applied only to this icon, so dragging starts from the handle
            // and not the whole row. Outside edit mode the modifier is not used at all.
            Icon(
                painter = painterResource(com.torlavio.unfold.library.design.R.drawable.ic_reorder),
                contentDescription = null,
                modifier = dragHandleModifier,
                tint = Gray400
            )
        }
    }
}
