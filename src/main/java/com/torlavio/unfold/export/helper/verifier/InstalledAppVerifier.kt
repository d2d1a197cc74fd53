package com.torlavio.unfold.export.helper.verifier

/** Tells whether an app is installed on the device, by its package name. */
interface InstalledAppVerifier {
    fun isAppAvailable(packageName: String): Boolean
}
