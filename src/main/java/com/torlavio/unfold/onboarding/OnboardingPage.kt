package com.torlavio.unfold.onboarding

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * A page of an onboarding pager: a looping video (an HLS playlist URL), its title, and the image
 * of the app's assets shown until the video plays.
 */
@Parcelize
data class OnboardingPage(
    val videoUrl: String,
    @StringRes val contentTitleId: Int,
    val backgroundResourceName: String? = null,
) : Parcelable
