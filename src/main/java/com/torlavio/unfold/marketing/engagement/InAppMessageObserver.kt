/*
 * Holds one app-wide flag for whether an in-app message is on screen. It starts false and only
 * this module can set it; collectors see changes through the read-only StateFlow.
 */
package com.torlavio.unfold.marketing.engagement

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class InAppMessageObserver @Inject constructor() {
    private val _inAppMessageVisible = MutableStateFlow(false)
    val inAppMessageVisible: StateFlow<Boolean> = _inAppMessageVisible.asStateFlow()

    internal fun setInAppMessageVisible(visible: Boolean) {
        _inAppMessageVisible.value = visible
    }
}
