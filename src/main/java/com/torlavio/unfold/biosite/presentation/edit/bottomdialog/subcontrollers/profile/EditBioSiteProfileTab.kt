/*
 * Lists the two tabs of the profile editor, each tied to the string resource ID of its label.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.profile

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.presentation.R

enum class EditBioSiteProfileTab(@StringRes val tabName: Int) {
    CONTENT(R.string.links_tab_name_content),
    DESIGN(R.string.links_tab_name_design)
}
