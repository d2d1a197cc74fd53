/*
 * Walks up the parent chain to the nearest NestedNavHostFragment; requireParentFragment throws if
 * the chain ends first.
 */
@file:JvmName("NestedNavHostFragmentKt")

package com.torlavio.unfold.android.util.navigation

import androidx.fragment.app.Fragment

fun Fragment.requireParentNestedNavHostFragment(): NestedNavHostFragment {
    var fragment = requireParentFragment()

    while (fragment !is NestedNavHostFragment) fragment = fragment.requireParentFragment()

    return fragment
}
