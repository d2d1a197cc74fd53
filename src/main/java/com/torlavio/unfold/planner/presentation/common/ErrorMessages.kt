/*
 * Maps an error cause to the title, message and single action of a retry modal. Only
 * CroppingVideoIsTooShort gets specific strings with an OK action. Any other cause, including
 * null, gets a RetryModalInfo whose fields are all null. The Fragment overload uses
 * requireContext, so it must be called while the fragment is attached.
 */
package com.torlavio.unfold.planner.presentation.common

import android.content.Context
import androidx.fragment.app.Fragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.ui.cropmediaview.export.CroppingVideoIsTooShort

fun Context.getRetryModalInfo(cause: Throwable?): RetryModalInfo = when (cause) {
    is CroppingVideoIsTooShort -> getVideoIsTooShortTitleAndMessage(this)
    else -> RetryModalInfo()
}

private fun getVideoIsTooShortTitleAndMessage(context: Context): RetryModalInfo {
    return RetryModalInfo(
        title = context.getString(R.string.planner_share_publish_error_video_too_short_title),
        description = context.getString(R.string.planner_share_publish_error_video_too_short_description),
        customSingleAction = context.getString(R.string.ok)
    )
}

fun Fragment.getRetryModalInfo(cause: Throwable?): RetryModalInfo {
    return requireContext().getRetryModalInfo(cause = cause)
}
