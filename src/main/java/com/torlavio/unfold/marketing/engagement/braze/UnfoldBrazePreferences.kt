/*
 * Keeps two running integer counters, total exports and bio site publishes, in the injected
 * SharedPreferences; each property reads and writes through the intPreference delegate under one
 * of the companion's key constants.
 */
package com.torlavio.unfold.marketing.engagement.braze

import android.content.SharedPreferences
import com.torlavio.unfold.storage.intPreference
import javax.inject.Inject

class UnfoldBrazePreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    var countExportTotal: Int by sharedPreferences.intPreference(COUNT_EXPORT_TOTAL)
    var countBioSitePublish: Int by sharedPreferences.intPreference(COUNT_BIO_SITE_PUBLISH)

    companion object {
        const val COUNT_EXPORT_TOTAL = "count_export_total"
        const val COUNT_BIO_SITE_PUBLISH = "count_bio_site_publish_total"
    }
}
