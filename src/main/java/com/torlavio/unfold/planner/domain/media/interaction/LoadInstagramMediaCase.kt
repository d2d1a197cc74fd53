package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.UnifiedSocialMediaPosts
import javax.inject.Inject

class LoadInstagramMediaCase @Inject constructor(
    private val repository: PlannerMediaRepository
) {

    /**
     * One page of the account's Instagram posts; pageCursor is the previous page's
     * nextPageCursor, or null for the first page. Failures come as PlannerException.
     */
    suspend fun execute(account: PlannerConnectedAccount, pageCursor: String? = null): UnifiedSocialMediaPosts =
        repository.loadInstagramMedia(account, pageCursor)
}
