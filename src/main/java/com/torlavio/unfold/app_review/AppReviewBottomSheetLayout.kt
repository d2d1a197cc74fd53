/*
 * Compose content for the review sheet: a centred column of title, message and two buttons inside
 * the design library's sheet layout. It holds no state; both taps go straight to the caller's
 * onRateNow and onNotNow, so what follows a tap is decided outside.
 */
package com.torlavio.unfold.app_review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/** The review sheet: a question, a button to rate the app and one to close the sheet. */
@Composable
fun RateAppBottomSheetLayout(
    onRateNow: () -> Unit,
    onNotNow: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes to the sheet, not to the inner column.
    UnfoldBottomSheetLayout(modifier = modifier) {
        // The 20dp horizontal padding frames all four children, which are centred horizontally and
        // stacked from the top.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.app_review_title),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.upsellTitleLarge
            )
            // 8dp below the title, in the secondary text colour.
            Text(
                text = stringResource(R.string.app_review_message),
                modifier = Modifier.padding(top = 8.dp),
                color = UnfoldTheme.colors.secondaryText,
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.bodyBook
            )
            // Filled style, against the outlined gray of the other button; 24dp separates it from
            // the message.
            UnfoldButton(
                text = stringResource(R.string.app_review_rate_now),
                onClick = onRateNow,
                style = UnfoldButton.Style.Filled,
                modifier = Modifier.padding(top = 24.dp)
            )
            // 8dp below the rate button.
            UnfoldButton(
                text = stringResource(R.string.app_review_not_now),
                onClick = onNotNow,
                style = UnfoldButton.Style.OutlinedGray,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
