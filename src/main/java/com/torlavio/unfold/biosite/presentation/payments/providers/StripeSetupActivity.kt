/*
 * Hosts a WebView that loads the Stripe URL carried in the launching intent. It finishes when the
 * page navigates to the app's redirect URL or when the close button is tapped. The WebChromeClient
 * turns the page's camera and file chooser requests into Android activity result launches. While a
 * launcher is running, the pending WebView callback waits in a field; it is completed and cleared
 * when the result arrives. onDestroy drops any pending callbacks and destroys the WebView.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.isGranted
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.biosite.presentation.databinding.ActivityStripeSetupBinding
import com.torlavio.unfold.library.design.theme.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class StripeSetupActivity: Hilt_StripeSetupActivity() {

    /**
     * Holds a camera request from the page while the runtime CAMERA permission dialog is open.
     * requestCameraPermissionLauncher answers it and then clears it.
     */
    private var permissionRequest: PermissionRequest? = null

    /**
     * Holds the WebView file chooser callback while the GetContent picker is open.
     */
    private var selectFromGalleryCallback: ValueCallback<Array<Uri>>? = null

    /**
     * No locking is needed because the binding is only touched from the main thread lifecycle and
     * UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStripeSetupBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Only video capture is granted, even if the page asked for more resources.
            permissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            permissionRequest?.deny()
        }
        permissionRequest = null
    }

    private val selectFromGalleryResult = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        selectFromGalleryCallback?.onReceiveValue(uri?.let { arrayOf(uri) })
        selectFromGalleryCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // themeUtils is injected by Hilt inside super.onCreate, so it can only be used after that
        // call. The theme must also be set before setContentView so the inflated views pick it up.
        setTheme(themeUtils.activeTheme())
        setContentView(binding.root)
        setupEdgeToEdge(themeUtils.isDarkTheme())
        binding.buttonClose.setOnClickListener { finish() }
        setupWebView()
        // Loading happens after setupWebView so that both clients are already attached for the
        // first navigation.
        binding.webViewStripe.loadUrl(intent.stripeUrl)
    }

    private fun setupWebView() {
        binding.webViewStripe.apply {
            settings.javaScriptEnabled = true
            settings.allowContentAccess = false
            settings.allowFileAccess = false
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The setup flow ends by redirecting to the app's own scheme
                    if (request?.url.toString() == STRIPE_REDIRECT_URL) {
                        finish()
                        return true
                    }
                    // The base implementation returns false, which lets the WebView load the URL
                    // itself.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest?) {
                    // Requests from another origin, or requests that do not include video capture,
                    // are denied at once.
                    if (request == null || !isTrustedCameraRequest(request)) {
                        request?.deny()
                        return
                    }
                    // If CAMERA is already granted, the page gets the camera right away. Otherwise
                    // the request is parked and the system dialog is launched.
                    if (this@StripeSetupActivity.isGranted(Manifest.permission.CAMERA)) {
                        request?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                    } else {
                        permissionRequest = request
                        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true commits to calling filePathCallback later. The picker is
                    // limited to images regardless of fileChooserParams.
                    selectFromGalleryCallback = filePathCallback
                    selectFromGalleryResult.launch("image/*")
                    return true
                }
            }
        }
    }

    private fun isTrustedCameraRequest(request: PermissionRequest): Boolean {
        val expected = Uri.parse(intent.stripeUrl)
        val origin = request.origin ?: return false
        return origin.scheme.equals(expected.scheme, ignoreCase = true) &&
            origin.host.equals(expected.host, ignoreCase = true) &&
            origin.port == expected.port &&
            request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
    }

    override fun onDestroy() {
        // Pending callbacks are cleared before the WebView is destroyed so no launcher result is
        // delivered into a destroyed WebView.
        this.permissionRequest = null
        this.selectFromGalleryCallback = null
        binding.webViewStripe.destroy()
        super.onDestroy()
    }

    companion object {

        private const val STRIPE_REDIRECT_URL = "unfold.payments://stripe"

        fun newIntent(context: Context, stripeUrl: String): Intent {
            return Intent(context, StripeSetupActivity::class.java).apply {
                this.stripeUrl = stripeUrl
            }
        }
    }
}

/**
 * Keeps the setup URL as an intent extra through the intentExtras delegate. It is written by
 * newIntent and read in onCreate and isTrustedCameraRequest.
 */
private var Intent.stripeUrl: String by intentExtras()
