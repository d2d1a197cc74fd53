/*
 * Defines the support screen's user events: tapping an option, asking to restore purchases, and
 * dismissing the restore dialog.
 */
package com.torlavio.unfold.sidemenu.presentation.support

import com.torlavio.unfold.architecture.UserInteraction

sealed class SupportInteraction : UserInteraction {

    class OptionClick(val option: SupportOption) : SupportInteraction()

    data object RestorePurchasesClick : SupportInteraction()

    data object DismissedRestoreDialog : SupportInteraction()
}
