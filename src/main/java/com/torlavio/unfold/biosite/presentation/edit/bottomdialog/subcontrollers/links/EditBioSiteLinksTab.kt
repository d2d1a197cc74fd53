/*
 * Lists the two links editor tabs, each carrying the string resource used for its name.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

import androidx.annotation.StringRes

import com.torlavio.unfold.biosite.presentation.R

enum class EditBioSiteLinksTab(
    @StringRes val tabName: Int,
) {
    CONTENT(R.string.links_tab_name_content),
    DESIGN(R.string.links_tab_name_design)
}
