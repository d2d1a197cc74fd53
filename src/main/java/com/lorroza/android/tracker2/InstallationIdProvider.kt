package com.lorroza.android.tracker2

/**
 * Gives the id of this installation of the app, which events name when no other subject is known.
 */
interface InstallationIdProvider {
    val installationId: String
}
