/*
 * Shows a bio site preview in a WebView and relays header and section taps from the page's scripts
 * to a view model shared with the host activity. onViewCreated sets up the WebView client and
 * bridge first, then collects the HTML flow, so both are in place before the first load. Each
 * emission either hands an update script to the loaded page or reloads the full HTML. The choice
 * depends on the isWebViewLoading flag, which the WebView client sets and clears. A SiteReloaded
 * event follows each emission after a short delay.
 */
package com.torlavio.unfold.biosite.presentation.render

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentHtmlRenderBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.render.RenderInteraction.HeaderClick
import com.torlavio.unfold.biosite.presentation.render.RenderInteraction.SectionClick
import com.torlavio.unfold.biosite.presentation.render.RenderInteraction.SiteReloaded
import com.torlavio.unfold.biosite.presentation.render.jsbundle.JSBridge
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class HtmlRenderFragment : Hilt_HtmlRenderFragment(R.layout.fragment_html_render) {

    private val binding by viewBinding(FragmentHtmlRenderBinding::bind)
    private val viewModel by viewModels<HtmlRenderViewModel>()

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var errorReporter: ErrorReporter

    /**
     * Define if the whole bio site should be readOnly.
     */
    private var isReadOnly by fragmentArgs(null, false)

    /**
     * Define if the whole bio site should show the placeholders of all used sections or not.
     */
    private var shouldIncludePlaceholders by fragmentArgs(null, false)

    /**
     * Define if whole the bio site takes the entire width of the device's screen or not.
     */
    private var fitsDeviceWidth by fragmentArgs(null, false)

    /**
     * Scoped to the activity, so the host screen receives the interactions this preview sends.
     */
    private val renderEventViewModel by activityViewModels<RenderEventViewModel>()

    /**
     * True from onPageStarted until onPageFinished; the HTML collector reads it and falls back to
     * a full reload while a page is still loading.
     */
    private var isWebViewLoading = false

    /**
     * JSBridge calls back into this class. It is registered only when the fragment is not
     * read-only, so read-only previews send no click events.
     */
    inner class Listener : JSBridge.Listener {
        override fun onHeaderClicked() {
            renderEventViewModel.interact(HeaderClick)
        }

        override fun onSectionClick(sectionId: String) {
            // bioSiteId comes from the fragment arguments written in newInstance.
            renderEventViewModel.interact(SectionClick(bioSiteId, sectionId))
        }
    }

    private fun setupViewModels() {
        // Called before the HTML flow is collected.
        viewModel.initialize()

        bindFlow(viewModel.bioSiteHtml) { bioSiteHtml ->
            if (bioSiteHtml.updateScript != null && binding.webViewBioSitePreview.url !== null && !isWebViewLoading) {
                binding.webViewBioSitePreview.loadUrl(bioSiteHtml.updateScript)
            } else {
                // With the asset base URL, relative references in the HTML resolve against the
                // app's assets, which the allowFileAccess setting permits.
                binding.webViewBioSitePreview.loadDataWithBaseURL(
                    "file:///android_asset/",
                    bioSiteHtml.htmlString,
                    "text/html",
                    "utf-8",
                    null
                )
            }

            // coroutineScope does not return until the delayed child finishes. The collector
            // therefore sends SiteReloaded about 300 ms after issuing the load, not after the page
            // finishes, before it handles the next emission.
            coroutineScope {
                launch {
                    delay(HTML_AFTER_LOAD_DELAY)
                    renderEventViewModel.interact(SiteReloaded)
                }
            }
        }
    }

    private fun setupViews() {
        binding.webViewBioSitePreview.settings.apply {
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
        }
        // The bridge is exposed to page scripts under the name "JSBridge".
        if (!isReadOnly) {
            binding.webViewBioSitePreview.addJavascriptInterface(
                JSBridge(Listener(), gson),
                "JSBridge"
            )
        }

        binding.webViewBioSitePreview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // Clearing the flag lets later emissions apply update scripts instead of
                // reloading.
                isWebViewLoading = false
                errorReporter.addBreadcrumb("Bio Site preview loaded: fitsDeviceWidth=$fitsDeviceWidth readOnly=$isReadOnly webView=${view.width}x${view.height}px")
                // onPageStarted set the alpha to 1, so alphaBy(-1f) fades the spinner out to 0
                // before hiding it.
                binding.progressBioSitePreview.animate()
                    .alphaBy(-1f)
                    .withEndAction {
                        // The fragment's view may already be gone when the animation ends.
                        if (this@HtmlRenderFragment.view == null) return@withEndAction
                        binding.progressBioSitePreview.visibility = View.GONE
                    }
                    .start()
                // Starting from 0, alphaBy(1f) fades the WebView in to full opacity.
                view.alpha = 0f
                view.visibility = View.VISIBLE
                view.animate()
                    .alphaBy(1f)
                    .start()
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Restores the spinner's alpha and visibility, undoing the fade-out from the
                // previous load.
                isWebViewLoading = true
                binding.progressBioSitePreview
                    .also { progress -> progress.alpha = 1f }
                    .also { progress -> progress.visibility = View.VISIBLE }
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding is still reachable, before the view is torn
        // down.
        binding.webViewBioSitePreview.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are configured before subscribing, so the first HTML emission already uses the
        // client and bridge.
        setupViews()
        setupViewModels()
    }

    companion object {
        /**
         * Milliseconds waited before sending SiteReloaded.
         */
        private const val HTML_AFTER_LOAD_DELAY = 300L

        /**
         * Writes every option into the fragment arguments, where the delegated properties above
         * read them back.
         */
        fun newInstance(
            bioSiteId: String,
            readOnly: Boolean = false,
            shouldIncludePlaceholders: Boolean = false,
            fitsDeviceWidth: Boolean = false
        ) = HtmlRenderFragment().also {
            it.bioSiteId = bioSiteId
            it.isReadOnly = readOnly
            it.shouldIncludePlaceholders = shouldIncludePlaceholders
            it.fitsDeviceWidth = fitsDeviceWidth
        }
    }
}
