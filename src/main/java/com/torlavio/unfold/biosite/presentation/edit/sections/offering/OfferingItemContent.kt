/*
 * Draws one offering row inside a BoxScope: a 44dp thumbnail picker on the left, then a column
 * with a title line and a value line that fills the remaining width. Thumbnail taps are passed on
 * with the item's id, but only for manually stored items. When the title or the value is missing,
 * the row shows a required-field error message in red instead. It must be called as an extension
 * on a BoxScope.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * @param onOfferingItemThumbnailClicked on click listener for the thumbnail
 * @param item Current offering item from the lazy list.
 * */
class OfferingItemContent(
    private val item: BioSiteDraftOffering,
    private val onOfferingItemThumbnailClicked: (offeringId: String) -> Unit,
) {

    @Suppress("LongMethod")
    @Composable
    operator fun BoxScope.invoke() {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Taps are ignored unless the store type is MANUAL, which matches the check in
            // OfferingThumbnailClickAction.
            ThumbnailPicker(
                value = item.thumbnail,
                onValueClick = {
                    if (item.storeType == SectionStore.StoreType.MANUAL) {
                        onOfferingItemThumbnailClicked(item.id)
                    }
                },
                modifier = Modifier.size(44.dp),
                corners = ThumbnailPicker.Corners(),
                crop = false,
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Absolute.spacedBy(space = 4.dp, alignment = Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null or whitespace-only title is replaced by the "title required" error
                // string.
                val titleText = item.title.orEmpty().let {
                    if (it.isBlank()) {
                        stringResource(R.string.bio_site_products_error_message_title_required)
                    } else {
                        it
                    }
                }

                Text(
                    text = titleText,
                    style = if (item.title.isNullOrBlank()) {
                        UnfoldTheme.typography.bodyBook.copy(color = UniversalRed)
                    } else {
                        UnfoldTheme.typography.bodyBook
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The value only exists when the link is non-empty. In that case, showPrice
                // switches it from the link to the formatted monetary value. For example, a priced
                // item with an empty link still shows the "URL required" error rather than its
                // price.
                val displayValue = item.link.takeIf { !it.isNullOrEmpty() }?.let {
                    if (item.showPrice) {
                        item.monetaryValue.getDisplayString()
                    } else {
                        item.link
                    }
                }
                // A null value (no link) or a blank value becomes the "URL required" error string.
                val valueText = displayValue.orEmpty().let {
                    if (it.isBlank()) {
                        stringResource(R.string.links_error_message_url_required)
                    } else {
                        it
                    }
                }

                Text(
                    text = valueText,
                    style = if (displayValue.isNullOrBlank()) {
                        UnfoldTheme.typography.label.copy(color = UniversalRed)
                    } else {
                        UnfoldTheme.typography.label
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
