/*
 * Singleton holder that shares one pending deep link string among everything it is injected into.
 */
package com.torlavio.unfold.util.deeplink

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeeplinkStore @Inject constructor() {

    var deeplink: String? = null
}
