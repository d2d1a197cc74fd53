/*
 * Names the Java class for these extensions that find a SectionNavigator among fragment ancestors.
 */
@file:JvmName("SectionNavigatorKt")

package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.fragment.app.Fragment

/**
 * Gets Section navigator from a child fragment.
 */
internal fun Fragment.parentAsSectionNavigator(): SectionNavigator? =
    (parentFragment as? SectionNavigator).let { navigator ->
        when (navigator) {
            // Recursion means the nearest ancestor implementing SectionNavigator wins; the result
            // is null once a fragment has no parent.
            null -> parentFragment?.parentAsSectionNavigator()

            else -> navigator
        }
    }

/**
 * Throws IllegalArgumentException when no ancestor implements it.
 */
internal fun Fragment.requireSectionNavigator(): SectionNavigator =
    requireNotNull(parentAsSectionNavigator()) { "Host fragment must implement SectionNavigator" }
