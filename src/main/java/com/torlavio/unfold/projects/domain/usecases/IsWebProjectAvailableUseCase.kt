/*
 * Decides whether a project offers web options by checking three conditions in order and stopping
 * at the first that fails: the project type, brand membership, and a stored authenticator token.
 */
package com.torlavio.unfold.projects.domain.usecases

import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.ProjectType
import javax.inject.Inject

class IsWebProjectAvailableUseCase @Inject constructor(
   private val membershipCase: UserMembershipCase,
   private val preferenceRepository: PreferenceRepository
) {

   suspend operator fun invoke(project: ProjectInfo): Boolean {
      // Checked first, so a project that is not a portrait story returns false without querying
      // membership or preferences.
      if (project.type != ProjectType.PORTRAIT_STORY) {
         return false
      } else if (!membershipCase.isBrandUser()) {
         return false
      } else return preferenceRepository.getAuthenticatorToken() != null
   }
}
