package com.torlavio.unfold.android.util.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Keeps the screens of [containerId] as a stack in [fragmentManager]: a pushed screen is added over
 * the hidden current one and a back stack entry named by its tag, so that going back shows the one
 * below again. The first screen gets no entry and stays.
 */
class StackNestedFragmentController(
    private val fragmentManager: FragmentManager,
    override val containerId: Int,
) : NestedFragmentController {

    override var transactionModifier: NestedFragmentController.TransactionModifier? = null

    private val stack: List<Fragment>
        get() = fragmentManager.fragments.filter { it.id == containerId }

    override val current: Fragment?
        get() = stack.lastOrNull()

    override val previous: Fragment?
        get() = stack.let { if (it.size > 1) it[it.size - 2] else null }

    override fun find(tag: String): Fragment? = fragmentManager.findFragmentByTag(tag)

    override fun push(fragment: Fragment, tag: String): Boolean {
        if (fragmentManager.isStateSaved) return false
        val covered = current
        val transaction = fragmentManager.beginTransaction()
        transactionModifier?.augmentTransaction(transaction, fragment)
        covered?.let { transaction.hide(it) }
        transaction.add(containerId, fragment, tag)
        if (covered != null) transaction.addToBackStack(tag)
        transaction.commit()
        return true
    }

    override fun clear(upToTag: String?, includeMatch: Boolean) {
        if (fragmentManager.isStateSaved || fragmentManager.backStackEntryCount == 0) return
        if (upToTag == null) {
            fragmentManager.popBackStack()
            return
        }
        val hasEntry = (0 until fragmentManager.backStackEntryCount)
            .any { fragmentManager.getBackStackEntryAt(it).name == upToTag }
        if (hasEntry) {
            val flags = if (includeMatch) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
            fragmentManager.popBackStack(upToTag, flags)
        } else if (find(upToTag)?.id == containerId) {
            // The first screen has no entry: going back to it removes every entry.
            fragmentManager.popBackStack(
                fragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    override fun pop(): Boolean {
        if (fragmentManager.isStateSaved || fragmentManager.backStackEntryCount == 0) return false
        fragmentManager.popBackStack()
        return true
    }
}
