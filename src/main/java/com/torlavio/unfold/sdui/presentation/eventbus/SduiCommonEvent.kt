/*
 * Events that SDUI nodes send for shared actions: deep-link or tab navigation, an info popup built
 * from string resources, and full-screen loading.
 */
package com.torlavio.unfold.sdui.presentation.eventbus

import androidx.annotation.StringRes
import com.torlavio.unfold.sdui.domain.deeplink.SduiTabPath

sealed interface SduiCommonEvent : SduiEvent {

    data class RequestDeepLinkNavigation(
        override val nodeId: String,
        val path: String,
    ) : SduiCommonEvent

    data class RequestTabNavigation(
        override val nodeId: String,
        val path: SduiTabPath,
        val searchQuery: String? = null,
    ) : SduiCommonEvent

    data class ShowInfoPopupDialog(
        override val nodeId: String,
        @StringRes val titleRes: Int,
        @StringRes val bodyRes: Int?,
        @StringRes val actionRes: Int,
    ) : SduiCommonEvent

    data class ShowFullScreenLoading(
        override val nodeId: String,
    ) : SduiCommonEvent

}
