/*
 * Models each edit a user can make in the bio site profile section as an immutable value, from
 * picking a header layout or tab to changing the name, bio text and pictures. Actions that carry
 * input hold it as a field, and those without input are singletons.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.profile

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink

/**
 * Because the class is sealed, all subtypes live here, so a when over an interaction can cover
 * every case without an else branch.
 */
internal sealed class EditBioSiteProfileInteraction : UserInteraction {
    internal data class HeaderLayoutSelected(val availableLayout: AvailableLayout) : EditBioSiteProfileInteraction()
    internal data class TabSelected(val tab: EditBioSiteProfileTab?) : EditBioSiteProfileInteraction()
    internal data class ChangeUserName(val userName: String) : EditBioSiteProfileInteraction()
    internal data class ChangeUserBioDescription(val description: String) : EditBioSiteProfileInteraction()
    internal data class ChangeUserProfilePicture(val filePath: String): EditBioSiteProfileInteraction()
    internal data object RemoveUserProfilePicture : EditBioSiteProfileInteraction()
    internal data class ChangeUserCoverPicture(val filePath: String): EditBioSiteProfileInteraction()
    internal data object RemoveUserCoverPicture : EditBioSiteProfileInteraction()
    internal data object RetryLoadingLayoutsClicked : EditBioSiteProfileInteraction()
    internal data class SectionFirstOpened(val sectionDeepLink: SectionDeepLink? = null) : EditBioSiteProfileInteraction()
}
