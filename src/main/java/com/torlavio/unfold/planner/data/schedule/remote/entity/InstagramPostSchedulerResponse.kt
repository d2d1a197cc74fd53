/*
 * The service's answer to a scheduling upload, carrying the new job's id.
 */
package com.torlavio.unfold.planner.data.schedule.remote.entity

import com.google.gson.annotations.SerializedName

data class InstagramPostSchedulerResponse(
    @SerializedName("job_id")
    val jobId: Long,
)
