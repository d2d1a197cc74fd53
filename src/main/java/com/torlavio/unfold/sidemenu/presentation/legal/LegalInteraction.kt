/*
 * Defines the single user action on the legal screen: choosing a legal option.
 */
package com.torlavio.unfold.sidemenu.presentation.legal

import com.torlavio.unfold.architecture.UserInteraction

sealed class LegalInteraction : UserInteraction {
    class OptionClick(val option: LegalOption) : LegalInteraction()
}
