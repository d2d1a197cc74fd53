package com.torlavio.unfold.authentication.social.instagram

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.torlavio.unfold.authentication.social.OAuthCallback

/**
 * A full-screen dialog that shows a provider's OAuth page in a web view. Loading an address that
 * starts with one of [getOauthRedirectUrls] stops the page and goes to [onRedirectUrlIntercepted];
 * closing the dialog by hand cancels the login. The result goes to the parent fragment or the
 * activity that implements [OAuthCallback].
 */
abstract class OAuthAuthenticationDialog : DialogFragment() {

    protected val authCallback: OAuthCallback?
        get() = (parentFragment as? OAuthCallback) ?: (activity as? OAuthCallback)

    abstract fun getAuthenticationPageUrl(): String

    abstract fun getOauthRedirectUrls(): List<String>

    abstract fun onRedirectUrlIntercepted(url: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WebView(inflater.context).apply {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                interceptRedirect(request.url.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            (view as WebView).loadUrl(getAuthenticationPageUrl())
        } else {
            (view as WebView).restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (view as? WebView)?.saveState(outState)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        authCallback?.onOAuthAuthenticationCancel()
    }

    /**
     * True when [url] is a redirect, which this dialog then handles instead of the web view.
     */
    internal fun interceptRedirect(url: String): Boolean {
        if (getOauthRedirectUrls().none { url.startsWith(it) }) {
            return false
        }
        onRedirectUrlIntercepted(url)
        return true
    }

    /**
     * Forgets the provider's session, so that the next login asks for the account again.
     */
    protected fun clearCookies() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
    }
}
