/*
 * Passes each WebView loading progress value, 0 to 100, to the onProgressChanged callback after
 * the default handling.
 */
package com.torlavio.unfold.biosite.presentation.components

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(
    private val onProgressChanged: (progress: Int) -> Unit
) : WebChromeClient() {
    override fun onProgressChanged(
        view: WebView,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        onProgressChanged.invoke(newProgress)
    }
}
