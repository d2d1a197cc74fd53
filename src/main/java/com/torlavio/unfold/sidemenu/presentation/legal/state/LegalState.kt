/*
 * Immutable screen state: the title string resource and the legal options to list.
 */
package com.torlavio.unfold.sidemenu.presentation.legal.state

import androidx.annotation.StringRes
import com.torlavio.unfold.sidemenu.presentation.legal.LegalOption

data class LegalState(
    @StringRes val titleRes: Int,
    val options: List<LegalOption>
)
