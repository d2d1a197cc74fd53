/*
 * Shows HTML in an Android WebView inside Compose, with fading loading overlays; in inspection
 * mode it draws a placeholder instead. One WebView is kept per context and destroyed when that
 * context changes or the composable leaves. On each recomposition the update block loads html
 * under the asset base URL, or passes updateScript to loadUrl once that base page has finished. A
 * script that arrives too early waits in pendingUpdateScript until onPageFinished runs it.
 * loadingState, set by the page callbacks, drives both overlays.
 */
package com.torlavio.unfold.biosite.presentation.render

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.torlavio.unfold.biosite.presentation.R

/**
 * isLoading only seeds the loading flag on first composition; configure runs once on each new
 * WebView.
 */
@Composable
fun BioSiteHtmlRenderer(
    html: String?,
    modifier: Modifier = Modifier,
    updateScript: String? = null,
    isLoading: Boolean = true,
    showOverlay: Boolean = false, // Whether to display an overlay over the WebView while loading
    configure: (WebView) -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A WebView can't be created in previews, so a labelled placeholder is drawn there.
        val inPreviewMode = LocalInspectionMode.current

        if (inPreviewMode) {
            // Red padding around black makes a visible frame that marks the renderer's bounds in
            // the preview.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Color.Red)
                    .padding(8.dp)
                    .background(Color.Black),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "BioSiteHtmlRenderer Preview",
                    modifier = Modifier.rotate(45F),
                    color = Color.White,
                    fontSize = 30.sp
                )
            }
        } else {

            // Later isLoading values are ignored; after the first composition only the page
            // callbacks change this.
            val loadingState = remember { mutableStateOf(isLoading) }
            // Stays false until an asset-based page finishes, so scripts are never run before a
            // page exists.
            val didLoadBaseHtml = remember { mutableStateOf(false) }
            // Starts as the first updateScript; onPageFinished runs it and then clears it.
            val pendingUpdateScript: MutableState<String?> = remember { mutableStateOf(updateScript) }
            // Plain holder, not state: the script onPageFinished last ran, so update skips it once.
            val scriptRunOnFinish = remember { arrayOfNulls<String>(1) }

            val context = LocalContext.current

            // A new context builds a new WebView; the DisposableEffect below destroys the old one.
            val webView = remember(context) {
                WebView(context).apply {
                    id = R.id.bio_site_html_renderer_compose
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    overScrollMode = WebView.OVER_SCROLL_NEVER

                    settings.apply {
                        allowFileAccess = true
                        // Cached resources are used even if expired, going to the network only
                        // when nothing is cached.
                        cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                        domStorageEnabled = true
                        loadWithOverviewMode = true
                        // Needed for the update scripts passed to loadUrl to run.
                        javaScriptEnabled = true
                        useWideViewPort = true
                    }

                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            loadingState.value = true
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            // Returning early leaves loadingState as onPageStarted set it.
                            if (view == null) return

                            if (url?.startsWith("file:///android_asset/") == true) {
                                didLoadBaseHtml.value = true

                                // Recording the script lets the next update skip it once; clearing
                                // it stops a later finish from running it again.
                                pendingUpdateScript.value?.let { script ->
                                    view.loadUrl(script)
                                    scriptRunOnFinish[0] = script
                                    pendingUpdateScript.value = null
                                }
                            }

                            loadingState.value = false
                            // From the 0 alpha set in the factory, adding 1 fades the view fully
                            // in.
                            view.animate().alphaBy(1f).start()
                        }
                    }

                    // Called last, so the caller can override the settings and client above.
                    configure(this)
                }
            }

            DisposableEffect(context) {
                onDispose {
                    webView.destroy()
                }
            }

            // The factory reuses the remembered view and hides it until a page finishes; update
            // runs on first composition and on every recomposition.
            AndroidView(
                factory = {
                    webView.apply { alpha = 0f }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    if (updateScript != null && didLoadBaseHtml.value) {
                        // Example: pending "X" runs in onPageFinished, the next update with "X" is
                        // skipped, and a later one runs "X" again.
                        val ranOnFinish = scriptRunOnFinish[0]
                        scriptRunOnFinish[0] = null
                        if (ranOnFinish != updateScript) view.loadUrl(updateScript)
                    } else if (html != null) {
                        // Reloads the page whenever no script can run, such as before the base
                        // page finishes or when updateScript is null.
                        view.loadDataWithBaseURL(
                            "file:///android_asset/",
                            html, "text/html", "utf-8", null
                        )
                    } else {
                        // With no html and no loaded page, the script is stored for onPageFinished
                        // to run.
                        pendingUpdateScript.value = updateScript
                    }
                }
            )

            // The gray overlay needs both loading and showOverlay.
            AnimatedVisibility(
                visible = loadingState.value && showOverlay,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                RenderGrayBackground(this)
            }

            // The progress indicator follows loadingState alone, regardless of showOverlay.
            AnimatedVisibility(
                visible = loadingState.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                RenderProgressIndicator(this)
            }
        }
    }
}
