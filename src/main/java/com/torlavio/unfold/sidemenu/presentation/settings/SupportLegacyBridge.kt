/*
 * Contract for opening a contact form from a given Android Context.
 */
package com.torlavio.unfold.sidemenu.presentation.settings

import android.content.Context

interface SupportLegacyBridge {
    fun showContactForm(context: Context)
}
