/*
 * Shows an editable offering that is linked to an outside store: its title, a notice with
 * underlined parts, and a price-visibility toggle. The internal overload reads the title and
 * showPrice from the view model's current state and passes toggleShowPrice as the change callback.
 * The public overload holds no state and draws only the values it is given.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingPriceToggle
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingDraftViewModel
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun LinkedOfferingScreen(
    model: OfferingDraftViewModel,
    onClick: () -> Unit,
    ) {
    // orEmpty turns a missing title into an empty string, so the Text always gets a String.
    val title = model.state.value.draftOffering.title.orEmpty()
    val showPrice = model.state.value.draftOffering.showPrice
    LinkedOfferingScreen(
        title = title,
        onClick = onClick,
        showPrice = showPrice,
        onShowPriceChange = model::toggleShowPrice
        )
    }

@Composable
fun LinkedOfferingScreen(
    title: String,
    onClick: () -> Unit,
    showPrice: Boolean,
    onShowPriceChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    ) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 27.dp),
            color = Color.White,
            style = UnfoldTheme.typography.bodyBook
        )
        Spacer(modifier = Modifier.size(12.dp))

        // getText keeps the resource's styling spans, which getString would drop; wrapping the
        // result in SpannableString lets getSpans look up its UnderlineSpan ranges.
        val noticeText = SpannableString(LocalResources.current.getText(R.string.bio_site_products_imported_product_notice_squarespace))
        // The styled text is built on first composition and reused on recompositions, so the span
        // scan runs once.
        val annotatedString = remember {
            buildAnnotatedString {
                // Only the characters are copied here, so each Android underline range is applied
                // again below as a Compose SpanStyle.
                append(noticeText)
                val underlineSpans = noticeText.getSpans(0, noticeText.length, UnderlineSpan::class.java)
                underlineSpans.forEach { span ->
                    val start = noticeText.getSpanStart(span)
                    val end = noticeText.getSpanEnd(span)
                    // If "store" sits at 8..13 in the notice, only those five characters become
                    // underlined and white; the rest keeps the Gray600 colour of the Text.
                    addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    addStyle(SpanStyle(color = Color.White), start, end)
                }
            }
        }
        // The click handler is on the whole notice, not only on its underlined range.
        Text(
            text = annotatedString,
            modifier = Modifier
                .clickable(onClick = onClick).padding(horizontal = 27.dp),
            color = Gray600,
            style = UnfoldTheme.typography.captionBook
        )
        Spacer(modifier = Modifier.size(16.dp))
        // In the internal overload, onShowPriceChange is the view model's toggleShowPrice.
        OfferingPriceToggle(
            showPrice,
            onShowPriceChange
        )
    }
}
