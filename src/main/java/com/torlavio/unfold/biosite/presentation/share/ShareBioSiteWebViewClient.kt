/*
 * Web client that shows a progress view while a page loads, then fades the progress out and the
 * web view in. Every callback returns early when the fragment has no view, so the binding is not
 * touched then.
 */
package com.torlavio.unfold.biosite.presentation.share

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible

internal class ShareBioSiteWebViewClient(
    private val fragment: ShareBioSiteFragment
) : WebViewClient() {

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        super.onPageFinished(view, url)
        if (fragment.view == null) return
        // Adds the noAnimate class to the page body through a javascript: URL.
        view.loadUrl("javascript:document.body.classList.add(\"noAnimate\")")
        fragment.binding.progress
            .animate()
            .alphaBy(-1f)
            .withEndAction { hideProgress() }
            .start()
        // The web view is reset to alpha 0 before it is shown, so the fade-in goes from 0 to 1.
        view.alpha = 0f
        view.isVisible = true
        view.animate().alphaBy(1f).start()
    }

    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        if (fragment.view == null) return
        fragment.binding.progress.alpha = 1f
        fragment.binding.progress.isVisible = true
    }

    private fun hideProgress() {
        if (fragment.view == null) return
        fragment.binding.progress.isVisible = false
    }
}
