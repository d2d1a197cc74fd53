/*
 * Reports one A/B experiment assignment as a system event. It first picks the subject: the
 * caller's id and type when both are given, otherwise the device installation id. The event then
 * carries a fixed run of assignment metadata followed by any caller extras.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.AbTestMetadata
import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ExperimentTracker
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TrackableMetadata
import com.lorroza.android.tracker2.InstallationIdProvider

class UnfoldExperimentTracker constructor(
    private val track: (event: TrackableEvent) -> Unit,
    private val installationIdProvider: InstallationIdProvider
) : ExperimentTracker {
    override fun trackExperimentAssignment(
        experimentName: String,
        groupName: String,
        variant: String,
        productArea: ProductArea,
        extras: Array<TrackableMetadata>,
        subjectId: String?,
        subjectIdType: String?,
        isOverride: Boolean
    ) {
        // Fall back to the installation id when no complete subject is given
        val (subject, subjectType) = if (subjectId != null && subjectIdType != null) {
            // Both values must be non-null; a subjectId without a subjectIdType is dropped and the
            // installation id is used instead.
            Pair(subjectId, subjectIdType)
        } else {
            // The installation id is read on each call, so the fallback reflects whatever the
            // provider returns at that moment.
            Pair(installationIdProvider.installationId, "installation_id")
        }

        // The extras are spread after the fixed entries, so they always come last in the metadata
        // array; an empty extras array adds nothing.
        track(
            CustomEvent(
                name = EventName("StatsigAssignment_TestAssignment"),
                actor = Actor.System,
                action = Action.Assign,
                productArea = productArea,
                objectType = ObjectType.Subject,
                metadata = arrayOf(
                AbTestMetadata.TestNamespace("Squarespace"),
                AbTestMetadata.ExperimentName(experimentName),
                AbTestMetadata.GroupName(groupName),
                AbTestMetadata.Variant(variant),
                AbTestMetadata.SubjectId(subject),
                AbTestMetadata.SubjectIdType(subjectType),
                AbTestMetadata.IsOverride(isOverride),
                * extras
                )
            )
        )
    }
}
