/*
 * Pairs string resource ids for an error dialog's title and body.
 */
package com.torlavio.unfold.account.presentation.details.state

import androidx.annotation.StringRes

data class UserAccountErrorDialogState(
    @StringRes val title: Int,
    @StringRes val body: Int
)
