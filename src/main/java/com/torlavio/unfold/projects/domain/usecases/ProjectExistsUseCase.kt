/*
 * Wraps the repository's existence check for a project in a suspending callable object and returns
 * the repository's Boolean without change.
 */
package com.torlavio.unfold.projects.domain.usecases

import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import javax.inject.Inject

class ProjectExistsUseCase @Inject constructor(
   private val repository: ProjectInfoRepository
) {

   /**
    * Existence is decided entirely by the repository's exists check.
    */
   suspend operator fun invoke(project: ProjectInfo): Boolean {
      return repository.exists(project)
   }

}
