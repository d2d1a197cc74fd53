/*
 * Exposes project renaming as a suspending callable object that takes only a project and passes it
 * unchanged to the injected repository.
 */
package com.torlavio.unfold.projects.domain.usecases

import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import javax.inject.Inject

class RenameProjectUseCase @Inject constructor(
   private val repository: ProjectInfoRepository
) {
   /**
    * Renaming is handed wholly to the repository.
    */
   suspend operator fun invoke(project: ProjectInfo) {
      repository.renameProject(project)
   }
}
