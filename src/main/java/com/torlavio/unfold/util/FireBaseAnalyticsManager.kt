/*
 * Sends events and screen views to Firebase Analytics through static helpers named by the title
 * strings of the nested enums. trackEvent logs one event with a single string parameter under the
 * given key, and trackScreen reports the current screen of the activity.
 */
package com.torlavio.unfold.util

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics

class FireBaseAnalyticsManager {
    companion object {
        fun trackEvent(activity: AppCompatActivity, event: Event, key: String, name: String){
            val bundle = Bundle()
            bundle.putString(key, name)
            FirebaseAnalytics.getInstance(activity).logEvent(event.title, bundle)
        }

        /**
         * screenClass may be null and is passed through unchanged.
         */
        fun trackScreen(activity: AppCompatActivity, screenType: ScreenType, screenClass: String?) {
            FirebaseAnalytics.getInstance(activity)
                .setCurrentScreen(activity, screenType.title, screenClass)
        }
    }

    enum class Event (val title: String) {
        TemplateSelected("TemplateSelected"),
        MediaExport("MediaExport")
    }

    /**
     * All three entries share the key exportType and differ only in title.
     */
    enum class MediaDestinationExport(val title: String, val key: String) {
        Story("Story","exportType"),
        Page("Page", "exportType"),
        PageToInstagram("PageToInstagram","exportType")
    }

    enum class ScreenType(val title: String) {
        EditStoryScreen("Edit Story Screen"),
        HomeScreen("Home Screen"),
        PickerScreen("Media picker screen"),
        PreviewStoryScreen("Preview Story Screen"),
        StoreItemPreviewScreen("Store Item Preview Screen")
    }
}
