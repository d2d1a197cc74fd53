/*
 * Stores the three strings given at initialize in mutable fields and, when a trim is confirmed,
 * wraps them in the app tracker's ProductArea.Dynamic, CollectionId and TemplateId types for a
 * single userClickVideoTrim call.
 */
package com.torlavio.unfold.video.trimmer.tracker

import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.VideoTrimmerTracker
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Hands the trimmer's confirmed trim to the app's [VideoTrimmerTracker] with the product area, collection and
 * template given at `initialize`; the tracker records no other trimmer event.
 */
class TrackingInternalVideoTrimmerTracker @Inject constructor(
    private val tracker: VideoTrimmerTracker,
) : InternalVideoTrimmerTracker {

    /**
     * These stay at their defaults until initialize runs; each later initialize replaces all three
     * together.
     */
    private var productArea: String = ""
    private var collectionId: String = ""
    private var templateId: String = ""

    override fun initialize(productArea: String, collectionId: String, templateId: String) {
        this.productArea = productArea
        this.collectionId = collectionId
        this.templateId = templateId
    }

    override fun userConfirmVideoTrimming(duration: Duration, originalVideoDuration: Duration) {
        // The wrappers are built at call time, so the strings from the most recent initialize are
        // the ones sent.
        tracker.userClickVideoTrim(ProductArea.Dynamic(productArea), CollectionId(collectionId), TemplateId(templateId))
    }

    override fun userClickOnPlayPauseButton(isPlaying: Boolean) = Unit

    override fun userSelectTrimPreset(preset: DurationPreset) = Unit

    override fun userDragPlaybackBar() = Unit

    override fun userTrimVideo(component: VideoSegmentWindowComponent) = Unit
}
