/*
 * Resolves a named Statsig experiment into an ExperimentAssignment. It returns null when the SDK
 * isn't initialized, when there is no group name, or when the experiment is inactive or the user
 * isn't in it and no override applies. The first assignment for each experiment name is reported
 * by running the caller's block with the injected ExperimentTracker as receiver; later calls only
 * return the assignment.
 */
package com.torlavio.unfold.config

import com.torlavio.unfold.tracker.ExperimentTracker
import com.statsig.androidsdk.Statsig
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetExperimentAssignment @Inject constructor(
    private val tracker: ExperimentTracker,
){

    private val inMemoryTrackedAssignments = mutableSetOf<String>()

    operator fun invoke(
        experimentName: String,
        trackAssignment: ExperimentTracker.(ExperimentAssignment) -> Unit,
    ): ExperimentAssignment? {
        if (!Statsig.isInitialized()) {
            Timber.w("The Statsig SDK was not initialized. Aborting.")
            return null
        }

        val dynamicConfig = Statsig.getExperiment(experimentName)
        val groupName = dynamicConfig.groupName
        // An override is detected when ruleID contains "override". For example, an inactive
        // experiment with an overridden rule still resolves, but a null groupName still yields
        // null.
        val isOverride = dynamicConfig.ruleID.contains("override")
        if ((!dynamicConfig.isExperimentActive && !isOverride) || (!dynamicConfig.isUserInExperiment && !isOverride) || groupName == null) {
            return null
        }

        val experimentAssignment = ExperimentAssignment(
            name = dynamicConfig.name,
            groupName = groupName,
            variant = dynamicConfig.getString("variant", null) ?: groupName,
            dynamicConfig = dynamicConfig,
            isOverride = isOverride
        )
        if (!inMemoryTrackedAssignments.contains(dynamicConfig.name)) {
            tracker.trackAssignment(experimentAssignment)
            inMemoryTrackedAssignments.add(dynamicConfig.name)
        }

        return experimentAssignment
    }
}
