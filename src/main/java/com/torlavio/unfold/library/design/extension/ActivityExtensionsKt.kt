/*
 * Triggers a virtual-key haptic tap through the activity's window decor view, then logs it.
 */
package com.torlavio.unfold.library.design.extension

import android.app.Activity
import android.view.HapticFeedbackConstants
import timber.log.Timber

fun Activity.performHapticFeedback() {
    this.window.decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    Timber.d("Haptic feedback triggered!")
}
