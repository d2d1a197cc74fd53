/*
 * Links a user's media id to a scheduled time and type; jobId and status may be null.
 */
package com.torlavio.unfold.planner.data.database.entity

data class PlannerScheduleLocal(
        val id: Long,
        val userId: String,
        val mediaId : String,
        val time : Long,
        val type: String,
        val jobId: Long?,
        val status: String?
)
