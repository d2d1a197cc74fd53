package com.torlavio.unfold.projects.domain.usecases

import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import javax.inject.Inject

class RenameProjectUseCase @Inject constructor(
   private val repository: ProjectInfoRepository
) {
   /**
    * Not an operator; renaming is handed wholly to the repository.
    */
   suspend fun invoke(project: ProjectInfo) {
      repository.renameProject(project)
   }
}
