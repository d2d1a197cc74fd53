/*
 * Always hands back the fragment passed at construction, unchanged on each invocation.
 */
package com.torlavio.unfold.planner.presentation.manage

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProducer2(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
