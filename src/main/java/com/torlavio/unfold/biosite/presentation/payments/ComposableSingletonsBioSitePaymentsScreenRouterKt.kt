/*
 * Holds ready-made composable lambdas for the payments list, plus a preview that draws one
 * received payment on the theme's primary background. Each list lambda is an extension on
 * LazyItemScope, so it can be handed straight to a lazy list as item content. Because they are
 * vals in an object, each lambda is built once and every caller shares the same instance.
 */
package com.torlavio.unfold.biosite.presentation.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.biosite.presentation.home.TabContentNoMorePagesIndicator
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import java.text.DateFormat

internal object ComposableSingletonsBioSitePaymentsScreenRouterKt {

    internal val sectionLoadingItem: @Composable LazyItemScope.() -> Unit = {
        SectionLoadingIndicator()
    }

    /**
     * Draws the same indicator as sectionLoadingItem, but as its own lambda, so the section and
     * page loading states can be told apart where they are used.
     */
    internal val pageLoadingItem: @Composable LazyItemScope.() -> Unit = {
        SectionLoadingIndicator()
    }

    /**
     * The end-of-list message spans the full row width and has 20dp of padding on all four sides.
     */
    internal val lastPageItem: @Composable LazyItemScope.() -> Unit = {
        TabContentNoMorePagesIndicator(
            stringResource(R.string.bio_site_payments_tab_last_page),
            Modifier.fillMaxWidth().padding(20.dp)
        )
    }

    internal val receivedPaymentItemPreview: @Composable () -> Unit = {
        Box(modifier = Modifier.background(color = UnfoldTheme.colors.primaryBackground)) {
            // Sample order with fixed literal fields. The amount is 10 EUR, given as a currency
            // code and a string value, and the type is TIPPING.
            val item = Order(
                "id",
                "0000000001",
                "PayPal",
                "handle",
                1710857108000L,
                "John Doe",
                "johndoe@email.com",
                MonetaryValue("EUR", "10"),
                Order.Type.TIPPING
            )
            // remember keeps a single date-only formatter, in SHORT style for the default locale,
            // across recompositions instead of creating a new one on every pass.
            val dateTimeFormatter: DateFormat =
                remember { DateFormat.getDateInstance(DateFormat.SHORT) }
            // The click callback is empty because taps do nothing in a preview.
            ReceivedPaymentItem(item, {}, dateTimeFormatter)
        }
    }
}
