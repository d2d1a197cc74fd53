/*
 * Regenerates one project's thumbnail by its id, then removes outdated thumbnails.
 */
package com.torlavio.unfold.projects.domain.usecases

import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import javax.inject.Inject

class RefreshProjectThumbnailUseCase @Inject constructor(
   private val repository: ProjectInfoRepository
) {

   suspend fun invoke(projectId: String): Boolean {
      // The result is kept before pruning, which runs even when generation returns false and does
      // not change what is returned.
      val generated = repository.generateProjectThumbnail(projectId)
      repository.deleteOutdatedProjectThumbnails()
      return generated
   }
}
