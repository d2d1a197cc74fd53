/*
 * Returns the same fragment it was built with every time it is invoked.
 */
package com.torlavio.unfold.biosite.presentation.share

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke() = fragment
}
