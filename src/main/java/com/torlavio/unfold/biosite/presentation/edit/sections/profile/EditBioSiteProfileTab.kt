/*
 * Lists the profile section's two tabs, each holding a string resource ID for its label.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.profile

import com.torlavio.unfold.biosite.presentation.R

enum class EditBioSiteProfileTab(val tabName: Int) {
    CONTENT(R.string.links_tab_name_content),
    DESIGN(R.string.links_tab_name_design)
}
