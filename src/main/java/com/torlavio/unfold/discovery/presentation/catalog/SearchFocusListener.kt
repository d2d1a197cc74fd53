/*
 * Reports a finished search to the tracker by comparing the trimmed query captured on focus gain
 * with the one present on focus loss.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import android.view.View
import com.torlavio.unfold.discovery.presentation.databinding.FragmentDiscoveryTemplateBinding

// Tracks a search when the field loses focus with a changed, non-blank query
private class SearchFocusListener(
    private val binding: FragmentDiscoveryTemplateBinding,
    private val fragment: DiscoveryTemplateFragment,
) : View.OnFocusChangeListener {

    /**
     * Holds the empty string until the first focus gain, then holds the trimmed text seen at that
     * moment.
     */
    private var cachedValue: String = ""

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val newValue = binding.searchCollection.text?.toString()?.trim() ?: ""
        if (hasFocus) {
            cachedValue = newValue
        } else {
            // Example: focus in on "cat" and leave with "cat " gives equal trimmed text, so
            // nothing is reported, while leaving with "dog" reports "dog".
            if (newValue != cachedValue && newValue.isNotBlank()) {
                fragment.discoveryTracker.get().userClicksEnterOnSearchBar(newValue)
            }
        }
    }
}
