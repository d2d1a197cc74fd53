/*
 * The rate-app sheet's two inputs: it was shown, or the user chose to rate.
 */
package com.torlavio.unfold.app_review

import com.torlavio.unfold.architecture.UserInteraction

sealed class RateAppInteraction : UserInteraction {
    data object OnSheetShown : RateAppInteraction()
    data object OnRateNow : RateAppInteraction()
}
