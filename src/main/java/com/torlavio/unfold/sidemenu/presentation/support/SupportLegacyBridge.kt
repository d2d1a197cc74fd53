package com.torlavio.unfold.sidemenu.presentation.support

import android.content.Context

/*
    SupportLegacyBridge bridges the legacy Activity based code with the Compose screens
 */
interface SupportLegacyBridge {

    /**
     * Opens the legacy Activity based contact form.
     */
    fun showContactForm(context: Context)
}
