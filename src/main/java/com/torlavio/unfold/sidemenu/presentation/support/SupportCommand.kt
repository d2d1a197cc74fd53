/*
 * Names the four commands the support screen can receive: show the FAQ, contact form, app sharing
 * or rating.
 */
package com.torlavio.unfold.sidemenu.presentation.support

import com.torlavio.unfold.architecture.ViewCommand

sealed class SupportCommand : ViewCommand {

    data object ShowFaq : SupportCommand()

    data object ShowContactForm : SupportCommand()

    data object ShowShareApp : SupportCommand()

    data object ShowLeaveRating : SupportCommand()
}
