/*
 * Holds the attribute key under which the installation id is sent.
 */
package com.torlavio.unfold.marketing.engagement.braze.event

object BrazeInstallationId {
    const val KEY = "installation_id"
}
