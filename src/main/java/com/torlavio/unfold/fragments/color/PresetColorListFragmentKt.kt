@file:JvmName("PresetColorListFragmentKt")

package com.torlavio.unfold.fragments.color

import android.os.Bundle
import com.torlavio.unfold.fragments.color.PresetColorListFragment.Companion.CANCELABLE
import com.torlavio.unfold.fragments.color.PresetColorListFragment.Companion.INITIAL_COLOR
import com.torlavio.unfold.fragments.color.PresetColorListFragment.Companion.WITH_GRADIENT

/**
 * Instances [PresetColorListFragment] with specified initial color.
 *
 * @param color Initial color that will be preselected.
 * @param cancelable Should user be able to cancel the picker.
 * @param withGradient Should the gradient section be shown.
 *
 * @return An instance of [PresetColorListFragment].
 */
fun instancePresetColorListFragment(
    color: Int?,
    cancelable: Boolean = false,
    withGradient : Boolean = false
): PresetColorListFragment =

    PresetColorListFragment().apply {
        // Every key is always written, so each containsKey check in handleArguments passes. The
        // color is stored as a String so that a null color can be stored too.
        arguments = Bundle().apply {
            putString(INITIAL_COLOR, color?.toString())
            putBoolean(CANCELABLE, cancelable)
            putBoolean(WITH_GRADIENT, withGradient)
        }
    }
