package com.tiktok.open.sdk.share

import android.os.Bundle

import com.tiktok.open.sdk.core.model.Base

data class ShareResponse(
    // The request state
    val state: String?,
    // The error code
    override val errorCode: Int,
    // The sub error code
    val subErrorCode: Int?,
    // The error description
    override val errorMsg: String?,
    // Extra data
    override val extras: Bundle? = null
) : Base.Response() {

    /**
     * Fixed type tag shared by every ShareResponse; it never varies per instance.
     */
    override val type = 4
}
