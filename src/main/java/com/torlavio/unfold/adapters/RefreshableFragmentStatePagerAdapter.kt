/*
 * Supplies fragments to a ViewPager keyed by a stable item id instead of by position, so a page
 * keeps its fragment and saved state when its position changes as long as getItemId returns the
 * same id. instantiateItem and destroyItem queue adds and removes on one shared pending
 * transaction, which finishUpdate commits in one go, so the ViewPager's startUpdate,
 * instantiate/destroy, finishUpdate order must hold. Live fragments sit in fragments and the saved
 * instance state of destroyed pages in savedStates, both keyed by item id. saveState and
 * restoreState carry both maps through a Bundle, and setPrimaryItem moves menu visibility and the
 * user-visible hint to the current page.
 */
package com.torlavio.unfold.adapters

import android.os.Bundle
import android.os.Parcelable
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter
import timber.log.Timber

abstract class RefreshableFragmentStatePagerAdapter(private val fragmentManager: FragmentManager) : PagerAdapter() {
    private val TAG = "FragmentPagerAdapter"
    private var currentPrimaryItem: Fragment? = null

    /**
     * Live fragments by item id; it is public because the public inline fragmentsOfType reads it.
     */
    val fragments = LongSparseArray<Fragment>()
    private var curTransaction: FragmentTransaction? = null
    /**
     * Instance state captured when a page was destroyed but still valid, reapplied when a fragment
     * for the same id is created again.
     */
    private val savedStates = LongSparseArray<Fragment.SavedState>()

    abstract fun getItem(position: Int): Fragment

    /**
     * By default the id is the position, so ids shift with positions unless a subclass overrides
     * this.
     */
    open fun getItemId(position: Int) : Long = position.toLong()

    override fun startUpdate(container: ViewGroup) {
        if (container.id == View.NO_ID) {
            throw IllegalStateException("ViewPager with adapter $this requires a view id")
        }
    }

    /**
     * Returns the cached fragment for this id if there is one; otherwise creates it with getItem,
     * reapplies any saved state, hides its menu and hint until setPrimaryItem picks it, and queues
     * an add tagged "f" plus the id (id 7 gives "f7"), the same form saveState uses as a bundle
     * key.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemId = getItemId(position)
        val item = fragments[itemId]

        if (item != null) {
            return item
        }

        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }

        val newItem = getItem(position)
        val fss = savedStates[itemId]

        if (fss != null) (newItem.setInitialSavedState(fss))

        newItem.setMenuVisibility(false)

        newItem.userVisibleHint = false

        fragments.put(itemId, newItem)
        curTransaction?.add(container.id, newItem, "f$itemId")

        return newItem
    }

    /**
     * The item id is found by looking up the fragment itself rather than from position; if the
     * fragment is not in the map, itemId stays -1 and the state update below applies to key -1.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        val fragment = obj as Fragment

        var itemId: Long = -1

        val position = getItemPosition(fragment)

        val index = fragments.indexOfValue(fragment)

        if (index != -1) {
            itemId = fragments.keyAt(index)
            fragments.removeAt(index)
        }

        // State is kept only for an added fragment whose page getItemPosition still reports; a
        // page reported as POSITION_NONE has its state dropped, so a later page with that id
        // starts fresh.
        if (fragment.isAdded && position != PagerAdapter.POSITION_NONE) {
            savedStates.put(itemId, fragmentManager.saveFragmentInstanceState(fragment))
        } else {
            savedStates.remove(itemId)
        }

        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }

        curTransaction?.remove(fragment)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment

        if (fragment != currentPrimaryItem) {
            currentPrimaryItem?.setMenuVisibility(false)
            currentPrimaryItem?.userVisibleHint = false

            fragment.setMenuVisibility(true)
            fragment.userVisibleHint = true

            currentPrimaryItem = fragment
        }
    }

    /**
     * Runs the queued adds and removes synchronously and does not throw if the host state was
     * already saved.
     */
    override fun finishUpdate(container: ViewGroup) {
        if (curTransaction != null) {
            curTransaction?.commitNowAllowingStateLoss()
            curTransaction = null
        }
    }

    override fun isViewFromObject(view: View, any: Any): Boolean = (any as Fragment).view == view

    /**
     * Bundle layout: "states" holds the ids of saved states, each id's string maps to its
     * SavedState, and "f" plus the id holds each added fragment; e.g. savedStates {3} and a live
     * fragment at id 5 give keys "states"=[3], "3" and "f5". Returns null when neither map adds
     * anything.
     */
    override fun saveState(): Parcelable? {
        var state: Bundle? = null

        if (savedStates.size() != 0) {
            state = Bundle()
            val states = LongArray(savedStates.size())

            for (i in 0 until savedStates.size()) {
                val fss = savedStates.valueAt(i)
                states[i] = savedStates.keyAt(i)
                state.putParcelable(states[i].toString(), fss)
            }

            state.putLongArray("states", states)
        }

        for (i in 0 until fragments.size()) {
            val f = fragments.valueAt(i)

            if (f != null && f.isAdded) {
                if (state == null) {
                    state = Bundle()
                }

                val key = "f${fragments.keyAt(i)}"
                fragmentManager.putFragment(state, key, f)
            }
        }

        return state
    }

    /**
     * Both maps are cleared and rebuilt; fragment keys are parsed by dropping the leading "f"
     * ("f5" gives id 5), and "states" does not start with "f" so it is skipped. Fragments that
     * cannot be restored are logged and left out.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        state?.run {
            val bundle = this as Bundle
            bundle.classLoader = loader

            val states = bundle.getLongArray("states")

            savedStates.clear()
            fragments.clear()

            states?.forEach {
                savedStates.put(it, bundle.getParcelable(it.toString()))
            }

            for (key in bundle.keySet()) {
                if (key.startsWith("f")) {
                    val f = fragmentManager.getFragment(bundle, key)

                    f?.setMenuVisibility(false) ?: Timber.tag(TAG).w("Bad fragment at key $key")

                    if (f != null) {
                        fragments.put(key.substring(1).toLong(), f)
                    }
                }

            }
        }
    }

    /**
     * Collects the non-null fragments in ascending item id order and keeps only those of type T.
     */
    inline fun <reified T> fragmentsOfType(): List<T> {
        val ret = mutableListOf<Fragment>()

        for (i in 0 until fragments.size()) {
            val f = fragments.valueAt(i)

            f?.apply {
                ret.add(this)
            }
        }

        return ret.filterIsInstance<T>()
    }
}
