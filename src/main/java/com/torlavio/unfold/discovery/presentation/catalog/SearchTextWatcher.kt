/*
 * Forwards each edit of the search field to the fragment as a string after the text changes.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import android.text.Editable
import com.torlavio.unfold.library.design.text.SimpleTextWatcher

private class SearchTextWatcher(
    private val fragment: DiscoveryTemplateFragment,
) : SimpleTextWatcher() {

    override fun afterTextChanged(text: Editable?) {
        fragment.onSearchTextChanged(text.toString())
    }
}
