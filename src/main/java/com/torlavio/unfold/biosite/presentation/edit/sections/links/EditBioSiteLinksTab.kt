/*
 * Lists two tabs, each carrying a string resource id for its label, in declaration order.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.presentation.R

enum class EditBioSiteLinksTab(@StringRes val tabName: Int) {
    CONTENT(R.string.links_tab_name_content),
    DESIGN(R.string.links_tab_name_design)
}
