/*
 * Finds the picker's data source by searching the host hierarchy.
 */
@file:JvmName("BackgroundPickerDataSourceKt")

package com.torlavio.unfold.backgroundpicker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

private fun requireBackgroundPickerDataSourceMessage() =
    "Host Fragment or Activity must implement BackgroundPickerDataSourceProvider"

fun Fragment.requireBackgroundPickerDataSource(): BackgroundPickerDataSource {
    // Parents are walked from nearest to outermost, so the closest provider wins. The fragment
    // itself is never checked, and the activity is tried only when no parent fragment is a
    // provider. If neither is, error throws IllegalStateException.
    val provider = generateSequence(parentFragment) {
        it.parentFragment
    }.firstNotNullOfOrNull { it as? BackgroundPickerDataSourceProvider }
        ?: activity as? BackgroundPickerDataSourceProvider
        ?: error(requireBackgroundPickerDataSourceMessage())

    return provider.backgroundPickerDataSource()
}
