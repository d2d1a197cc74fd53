/*
 * Holds one scheduled media item ready for display, with its raw time, preformatted date and time
 * strings, and a nullable status; it is Parcelable, so it can be placed in bundles.
 */
package com.torlavio.unfold.planner.presentation.schedule.entity

import android.os.Parcelable
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerAutomaticScheduleStatus
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduledMediaViewEntity(
    val scheduleId: Long,
    val userId: String,
    val media: PlannerMediaViewEntity,
    val rawTime: Long,
    val formattedDate: String,
    val formattedTime: String,
    val type: PlannerScheduleType,
    val status: PlannerAutomaticScheduleStatus?,
) : Parcelable
