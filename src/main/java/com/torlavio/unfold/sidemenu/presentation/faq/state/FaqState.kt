/*
 * Screen-level FAQ state combining a title resource, search text, the entry list and restore
 * status.
 */
package com.torlavio.unfold.sidemenu.presentation.faq.state

import androidx.annotation.StringRes

data class FaqState(
    @StringRes val titleRes: Int,
    val searchQuery: String,
    val entries: List<FaqEntryState>,
    val isRestoring: Boolean,
    val restoreDialogState: FaqRestoreDialogState?
)
