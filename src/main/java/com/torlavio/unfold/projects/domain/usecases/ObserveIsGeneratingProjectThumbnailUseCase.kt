/*
 * Exposes the repository's flow of whether a project thumbnail is being generated; invoking it
 * does not suspend and returns that flow for the caller to collect.
 */
package com.torlavio.unfold.projects.domain.usecases

import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveIsGeneratingProjectThumbnailUseCase @Inject constructor(
   private val repository: ProjectInfoRepository
) {
   operator fun invoke(): Flow<Boolean> {
      return repository.observeIsGeneratingProjectThumbnail()
   }
}
