/*
 * Exposes project loading as a suspending callable object that adds no filtering or sorting and
 * hands the repository's list to the caller.
 */
package com.torlavio.unfold.projects.domain.usecases

import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import javax.inject.Inject

class LoadProjectsUseCase @Inject constructor(
   private val repository: ProjectInfoRepository
) {

   /**
    * Returns whatever list the repository loads, possibly empty.
    */
   suspend operator fun invoke(): List<ProjectInfo> {
      return repository.loadProjects()
   }

}
