/*
 * Declares the remote media calls: fetching one page of an account's posts by cursor, uploading a
 * file to create a media container as a Flow of states, and repeatedly checking that container as
 * a Flow of states.
 */
package com.torlavio.unfold.planner.data.media.remote

import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.media.entity.CheckMediaState
import com.torlavio.unfold.planner.domain.media.entity.CreateMediaState
import com.torlavio.unfold.planner.domain.media.entity.UnifiedSocialMediaPosts
import java.io.File
import kotlinx.coroutines.flow.Flow

interface PlannerMediaRemoteDataSource {

    suspend fun fetchMedias(account: PlannerConnectedAccount, cursor: String?): UnifiedSocialMediaPosts

    fun createMedia(userId: String, caption: String?, token: String, isVideo: Boolean, file: File): Flow<CreateMediaState>

    fun checkMedia(userId: String, containerId: Long, token: String, maxRetries: Int, retryInterval: Long): Flow<CheckMediaState>
}
