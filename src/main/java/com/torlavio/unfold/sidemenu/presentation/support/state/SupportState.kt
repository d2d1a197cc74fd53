package com.torlavio.unfold.sidemenu.presentation.support.state

import androidx.annotation.StringRes
import com.torlavio.unfold.sidemenu.presentation.support.SupportOption

/**
 * The support screen: its title, the options listed, whether purchases are being restored, the
 * restore result dialog (null when none is shown) and the store's billing id.
 */
data class SupportState(
    @StringRes val titleRes: Int,
    val options: List<SupportOption>,
    val isRestoring: Boolean,
    val restoreDialogState: SupportRestoreDialogState?,
    val billingId: String,
)
