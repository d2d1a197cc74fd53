package com.torlavio.unfold.tracker

import com.lorroza.android.tracker2.InstallationIdProvider

/**
 * The events of one part of the app; UnfoldExperimentTracker records them.
 */
interface ExperimentTracker {
    fun trackExperimentAssignment(experimentName: String, groupName: String, variant: String, productArea: ProductArea, extras: Array<TrackableMetadata>, subjectId: String?, subjectIdType: String?, isOverride: Boolean)
}
