/*
 * JSON body that lists the job ids to cancel under the job_ids key.
 */
package com.torlavio.unfold.planner.data.schedule.remote.entity

import com.google.gson.annotations.SerializedName

data class DeleteScheduleJobsRequestBody(
    @SerializedName("job_ids")
    val jobIds: List<Long>,
)
