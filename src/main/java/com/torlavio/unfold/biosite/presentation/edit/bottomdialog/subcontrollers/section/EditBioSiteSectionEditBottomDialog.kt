package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.fragment.app.Fragment

/**
 * Walks up the parent chain until it reaches the section editor. requireParentFragment() throws if
 * the chain ends before one is found.
 */
fun Fragment.requireParentSectionEditor(): EditBioSiteSectionEditBottomDialog {
    var parentFragment: Fragment? = requireParentFragment()
    while (parentFragment !is EditBioSiteSectionEditBottomDialog) {
        parentFragment = parentFragment!!.requireParentFragment()
    }
    return parentFragment as EditBioSiteSectionEditBottomDialog
}
