/*
 * Finds the nearest ancestor BioSiteSectionEditorFragment by climbing parent fragments.
 * requireParentFragment throws IllegalStateException if the chain ends without one.
 */
@file:JvmName("BioSiteSectionEditorFragmentKt")

package com.torlavio.unfold.biosite.presentation.edit.sections

import androidx.fragment.app.Fragment

tailrec fun Fragment.requireParentSectionEditor(): BioSiteSectionEditorFragment {
    return when (val parent = requireParentFragment()) {
        is BioSiteSectionEditorFragment -> parent
        else -> parent.requireParentSectionEditor()
    }
}
