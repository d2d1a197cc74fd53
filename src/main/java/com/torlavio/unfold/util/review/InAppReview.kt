package com.torlavio.unfold.util.review

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

/** Play's in-app review: asks for a review flow and shows it over [activity] when one is granted. */
object InAppReview {

    fun show(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
            } else {
                Timber.w(request.exception, "In-app review flow not available")
            }
        }
    }
}
