/*
 * Logs general app events to Braze through UnfoldBraze. Each method sends a fixed event name,
 * sometimes with caller-supplied properties. Only an export also triggers notifyStoryExported
 * after the event is logged.
 */
package com.torlavio.unfold.marketing.engagement.braze.tracking

import com.braze.models.outgoing.BrazeProperties
import com.torlavio.unfold.marketing.engagement.braze.UnfoldBraze
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnfoldBrazeTrackerImpl @Inject constructor(
    private val braze: UnfoldBraze
) : UnfoldBrazeTracker {

    /**
     * Unlike the other events here, this name has no "unfold_" prefix.
     */
    override fun userCompletesOnboarding() {
        braze.logEvent(
            event = BrazeEvent(
                name = "completed-onboarding"
            )
        )
    }

    /**
     * Names are sent exactly as written, hyphens and underscores mixed; editing one changes which
     * event Braze records.
     */
    override fun userOpensPostMediaLibrary() {
        braze.logEvent(
            event = BrazeEvent(
                name = "unfold_user_open_post-editor_media-library"
            )
        )
    }

    override fun userOpensStoryMediaLibrary() {
        braze.logEvent(
            event = BrazeEvent(
                name = "unfold_user_open_story-editor_media-library"
            )
        )
    }

    override fun userSelectsMediaPost() {
        braze.logEvent(
            event = BrazeEvent(
                name = "unfold_user_select_post-editor_media"
            )
        )
    }

    override fun userSelectsMediaStory() {
        braze.logEvent(
            event = BrazeEvent(
                name = "unfold_user_select_story-editor_media"
            )
        )
    }

    /**
     * Both arguments are of type Any and go into the properties unchanged, under
     * "export_destination" and "product_area".
     */
    override fun userExportsContent(exportDestination: Any, productArea: Any) {
        braze.logEvent(
            event = BrazeEvent(
                name = "unfold_user_export_content",
                brazeProperties = BrazeProperties(
                    mapOf(
                        "export_destination" to exportDestination,
                        "product_area" to productArea
                    )
                )
            )
        )
        // Runs after the export event is logged.
        braze.notifyStoryExported()
    }

    override fun userViewExportOptions() {
        braze.logEvent(
            event = BrazeEvent(
                name = "unfold_user_view_export_options"
            )
        )
    }

    /**
     * Sends only the event, with contentType under "content_type", and triggers no notify call.
     */
    override fun userSelectsGlobalPlusOption(contentType: Any) {
        braze.logEvent(
            event = BrazeEvent(
                name = "unfold_user_selects_global_plus_option",
                brazeProperties = BrazeProperties(
                    mapOf(
                        "content_type" to contentType
                    )
                )
            )
        )
    }

}
