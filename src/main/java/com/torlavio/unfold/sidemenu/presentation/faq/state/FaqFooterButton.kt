/*
 * Describes a footer button solely by its label's Android string resource ID.
 */
package com.torlavio.unfold.sidemenu.presentation.faq.state

import androidx.annotation.StringRes

data class FaqFooterButton(
    @StringRes val textRes: Int
)
