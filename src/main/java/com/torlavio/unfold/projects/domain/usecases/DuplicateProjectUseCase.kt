/*
 * Exposes project duplication as a callable object that passes the given project unchanged to the
 * injected repository and suspends until that call returns.
 */
package com.torlavio.unfold.projects.domain.usecases

import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import javax.inject.Inject

class DuplicateProjectUseCase @Inject constructor(
   private val repository: ProjectInfoRepository
) {
   /**
    * Duplication is left to the repository.
    */
   suspend operator fun invoke(project: ProjectInfo) {
      repository.duplicateProject(project)
   }
}
