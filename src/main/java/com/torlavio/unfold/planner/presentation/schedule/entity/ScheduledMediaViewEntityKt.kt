package com.torlavio.unfold.planner.presentation.schedule.entity

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import java.text.DateFormat
import java.util.Date

/**
 * Transforms the planner schedule into a view entity using its media associated, per argument.
 *
 * Throws if the provided media does not match with the current media associated with this schedule.
 */
fun PlannerSchedule.toScheduledMediaViewEntity(
    media: PlannerMedia,
    dateFormatter: DateFormat,
    timeFormatter: DateFormat,
): ScheduledMediaViewEntity {
    // The domain media is converted first, so the media id check in the overload covers both entry
    // points.
    return toScheduledMediaViewEntity(
        PlannerMediaViewEntity.fromDomainEntity(media),
        dateFormatter,
        timeFormatter,
    )
}

/**
 * Transforms the planner schedule into a view entity using its media associated, per argument.
 *
 * Throws if the provided media does not match with the current media associated with this schedule.
 */
fun PlannerSchedule.toScheduledMediaViewEntity(
    media: PlannerMediaViewEntity,
    dateFormatter: DateFormat,
    timeFormatter: DateFormat,
): ScheduledMediaViewEntity {
    // Throws IllegalArgumentException when the ids differ.
    require(media.id == mediaId) { "Provided media does not match the current media associated with this schedule." }
    // One Date feeds both formatters, so the date, the time and rawTime all describe the same
    // instant.
    val date = Date(time)
    return ScheduledMediaViewEntity(
        scheduleId = id,
        userId = userId,
        media = media,
        rawTime = time,
        formattedDate = dateFormatter.format(date),
        formattedTime = timeFormatter.format(date),
        type = type,
        status = status,
    )
}
