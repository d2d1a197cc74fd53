/*
 * Keeps the resend-failed error text as one shared composable lambda. As an extension on
 * AnimatedVisibilityScope, it is meant to be the content of an AnimatedVisibility block that shows
 * and hides it.
 */
package com.torlavio.unfold.biosite.presentation.payments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

internal object ComposableSingletonsPaymentsReceivedDetailScreenKt {

    /**
     * The text spans the full width, sits 16dp below the content above it, and uses the red colour
     * with the label style.
     */
    internal val resendFailedMessage: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.bio_site_payments_tab_details_resend_failed),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            color = UniversalRed,
            style = UnfoldTheme.typography.label
        )
    }
}
