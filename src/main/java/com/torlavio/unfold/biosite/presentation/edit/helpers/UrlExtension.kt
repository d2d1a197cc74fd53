/*
 * String helpers for URLs: host lookup after ensuring a protocol, and scheme removal.
 */
package com.torlavio.unfold.biosite.presentation.edit.helpers

import java.net.URL

internal const val SCHEME_SEPARATOR = "://"

/**
 * Host name of URL; e.g. "www.site.example" for "https://www.site.example:443/testpath?opt=1&opt=2"
 */
internal val String.host: String
    get() = LinkGenerator.ensureProtocol(this).let { protocolFixedUrl ->
        URL(protocolFixedUrl).host
    }

/**
 * Without "://" the whole string is returned unchanged.
 */
internal fun String.removeUrlScheme(): String = substringAfter(SCHEME_SEPARATOR)
