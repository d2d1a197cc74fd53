/*
 * Models the profile editor's user actions as one closed set of UserInteraction values, so code
 * receiving them can match every case exhaustively. Each case carries only the data its action
 * needs.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.profile

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.SectionDeepLink

sealed class EditBioSiteProfileInteraction: UserInteraction {
    /**
     * The tab is nullable, so a selection can arrive with no tab attached.
     */
    data class TabSelected(val tab: EditBioSiteProfileTab?): EditBioSiteProfileInteraction()
    data class ChangeUserName(val userName: String): EditBioSiteProfileInteraction()
    data class ChangeUserBioDescription(val description: String): EditBioSiteProfileInteraction()
    data class ChangeUserProfilePicture(val filePath: String): EditBioSiteProfileInteraction()
    /**
     * toString returns the bare object name, as it does for the other payload-free cases below.
     */
    data object RemoveUserProfilePicture: EditBioSiteProfileInteraction() {
        override fun toString(): String = "RemoveUserProfilePicture"
    }
    data class ChangeUserCoverPicture(val filePath: String): EditBioSiteProfileInteraction()
    data object RemoveUserCoverPicture: EditBioSiteProfileInteraction() {
        override fun toString(): String = "RemoveUserCoverPicture"
    }
    data class HeaderLayoutSelected(val availableLayout: AvailableLayout): EditBioSiteProfileInteraction()
    data object RetryLoadingLayoutsClicked: EditBioSiteProfileInteraction() {
        override fun toString(): String = "RetryLoadingLayoutsClicked"
    }
    /**
     * The deep link defaults to null, so this case can be built without naming a section to open.
     */
    data class SectionFirstOpened(val sectionDeepLink: SectionDeepLink? = null): EditBioSiteProfileInteraction()
}
