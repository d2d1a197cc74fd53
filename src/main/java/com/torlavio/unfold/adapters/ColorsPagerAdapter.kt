/*
 * Builds the three pages of a colour picker pager (preset list, palette and eye drop) and wires
 * each new page's callbacks to the lambdas given to the constructor. Once pages exist, the notify,
 * refresh and update methods walk the inherited fragments collection and forward each change to
 * the fragments that implement the matching listener or are of the matching page type. colorText
 * is read only when a page is created, so setting it later affects only pages built afterwards.
 */
package com.torlavio.unfold.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.torlavio.unfold.R
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.fragments.color.ColorListener
import com.torlavio.unfold.fragments.color.ColorPaletteFragment
import com.torlavio.unfold.fragments.color.EyeDropFragment
import com.torlavio.unfold.fragments.color.EyeDropListener
import com.torlavio.unfold.fragments.color.PresetColorListFragment
import com.torlavio.unfold.fragments.color.instancePresetColorListFragment
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.util.stringResOf
import com.torlavio.unfold.util.purchase.SubscriptionChangeListener


/**
 * Every callback defaults to a no-op, so callers pass only the ones they handle.
 */
class ColorsPagerAdapter(
        fragmentManager: FragmentManager,
        private val allowRemoveSelectedColor: Boolean,
        private val onColorSelected: (Int?, Boolean) -> Unit = { _, _ -> },
        private val onEyeDropUnselected: () -> Unit = {},
        private val onToggleAddColorBrand: () -> Unit = {},
        private val onColorCategorySelected: () -> Unit = {},
        private val onHexEditorFocusListener: (Boolean) -> Unit = { _ -> },
        var colorText: Int?
) : RefreshableFragmentStatePagerAdapter(fragmentManager) {

    // These indexes must follow the order of titles, because getCount comes from titles and
    // getItem maps each index to a page.
    companion object {
        private const val COLOR_LIST_POSITION = 0
        private const val COLOR_PALETTE_POSITION = 1
        private const val EYE_DROP_POSITION = 2
    }

    // The size of this list fixes the page count at three; each entry also serves as that page's
    // title.
    private val titles = listOf(R.string.color, R.string.picker, R.string.eye_drop)

    override fun getCount() =
            titles.size

    override fun getItem(position: Int): Fragment =
            when (position) {
                // Only the preset list receives allowRemoveSelectedColor.
                COLOR_LIST_POSITION -> instancePresetColorListFragment(
                        colorText,
                        allowRemoveSelectedColor
                ).apply {
                    // Preset picks always report true as the second argument; the palette page
                    // instead gets onColorSelected itself and supplies its own flag.
                    onPresetColorSelected = { color -> onColorSelected(color, true) }
                    // Inside apply, the bare name would resolve to the fragment's own property, so
                    // the qualifier is needed to reach the adapter's lambda.
                    onToggleAddColorBrand = { this@ColorsPagerAdapter.onToggleAddColorBrand() }
                    onColorCategorySelected = { this@ColorsPagerAdapter.onColorCategorySelected() }
                }
                COLOR_PALETTE_POSITION -> ColorPaletteFragment.newInstance(colorText).apply {
                    onPaletteColorSelected = onColorSelected
                    onHexEditorFocusListener = this@ColorsPagerAdapter.onHexEditorFocusListener
                }
                EYE_DROP_POSITION -> EyeDropFragment.newInstance().apply {
                    onEyeDropBackClick = {
                        onEyeDropUnselected()
                    }
                    onEyeDropColorSelected = { color ->
                        onColorSelected(color, true)
                    }
                }
                else -> error("Unexpected type")
            }

    // A position outside 0..2 throws from the list lookup.
    override fun getPageTitle(position: Int) = stringResOf(titles[position])

    // The colour tab is never badged; the picker and eye drop tabs are badged whenever no
    // subscription is active.
    fun hasBadge(position: Int): Boolean =
            when (titles[position]) {
                R.string.color,
                R.string.texture -> false
                else -> !Subscriptions.isSubscriptionActive()
            }

    // mapNotNull skips empty slots, so only pages that currently exist are told; a fragment
    // implementing several listeners receives each matching call.
    fun notifyColorListeners(nextColor: Int?) {
        (0 until fragments.size())
                .mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<ColorListener>()
                .forEach { it.onColorUpdated(nextColor) }

    }

    fun notifyEyeDropListeners(nextColor: Int) {
        (0 until fragments.size())
                .mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<EyeDropListener>()
                .forEach { it.onEyeDropColorChanged(nextColor) }
    }

    fun notifySubscriptionListeners(subscription: StoreKitSubscription, isUserLoggedIn: Boolean) {
        (0 until fragments.size())
                .mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<SubscriptionChangeListener>()
                .forEach { it.onSubscriptionChanged(subscription, isUserLoggedIn) }
    }

    // Only an existing EyeDropFragment reloads its recent colours; if the page has not been
    // created, nothing happens.
    fun refreshEyeDropRecents() {
        (0 until fragments.size())
                .mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<EyeDropFragment>()
                .forEach { it.refreshRecentColors() }
    }

    // updateColors and updateSections both reach only the preset list page, and only while it
    // exists.
    fun updateColors() {
        (0 until fragments.size())
                .mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<PresetColorListFragment>()
                .forEach { it.updateColors() }
    }

    fun updateSections() {
        (0 until fragments.size())
                .mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<PresetColorListFragment>()
                .forEach { it.updateSections() }
    }
}
