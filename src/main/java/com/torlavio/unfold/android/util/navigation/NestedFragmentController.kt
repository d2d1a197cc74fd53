package com.torlavio.unfold.android.util.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.torlavio.unfold.android.util.R

/**
 * A stack of screens shown one at a time in a container of a fragment: [push] covers the
 * current screen with a new one, [pop] and [clear] go back.
 */
interface NestedFragmentController {
    val containerId: Int
    val current: Fragment?
    val previous: Fragment?
    var transactionModifier: TransactionModifier?

    fun find(tag: String): Fragment?

    /** Returns false when the screen could not be shown (the state is already saved). */
    fun push(fragment: Fragment, tag: String = fragment.javaClass.name): Boolean

    /** Goes back to the screen [upToTag] (removing it too with [includeMatch]); no tag goes back one screen. */
    fun clear(upToTag: String? = null, includeMatch: Boolean = false)

    fun pop(): Boolean

    /** Adds its own changes (animations, shared elements) to the transaction that shows [current]. */
    fun interface TransactionModifier {
        fun augmentTransaction(transaction: FragmentTransaction, current: Fragment)
    }

    /** A fragment that holds a controller for the fragments inside it. */
    interface Host {
        val controller: NestedFragmentController
    }
}

/** The controller of the nearest enclosing host; throws when the fragment is not inside one. */
fun Fragment.requireNestedFragmentController(): NestedFragmentController {
    var fragment: Fragment? = parentFragment
    while (fragment != null) {
        when (fragment) {
            is NestedFragmentController.Host -> return fragment.controller
            is NestedNavHostFragment -> return StackNestedFragmentController(
                fragment.childFragmentManager,
                R.id.nested_nav_fragment_container
            )
        }
        fragment = fragment.parentFragment
    }
    throw IllegalStateException("Fragment $this is not inside a nested fragment host")
}
