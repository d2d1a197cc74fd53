/*
 * Carries the SDK's raw, possibly null, response from TikTokEntryActivity.onResp into its view
 * model.
 */
package com.torlavio.unfold.authentication.social.tiktok

import com.bytedance.sdk.open.tiktok.common.model.BaseResp
import com.torlavio.unfold.architecture.UserInteraction

internal sealed class TikTokEntryInteraction : UserInteraction {
    data class ResponseReceived(
        val response: BaseResp?,
    ) : TikTokEntryInteraction()
}
