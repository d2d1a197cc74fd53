package com.torlavio.unfold.dialog

import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.WindowManager
import java.util.function.Consumer

/**
 * A dialog whose theme blurs what lies behind it: while the system has cross-window blur turned
 * off (battery saver, some devices), the window dims further instead, so the content behind stays
 * subdued either way.
 */
fun Dialog.handleWindowBlurEnabled() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
    val window = window ?: return
    val blurListener = Consumer<Boolean> { blurEnabled ->
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(if (blurEnabled) DIM_WITH_BLUR else DIM_WITHOUT_BLUR)
    }
    window.decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            window.windowManager.addCrossWindowBlurEnabledListener(blurListener)
        }

        override fun onViewDetachedFromWindow(view: View) {
            window.windowManager.removeCrossWindowBlurEnabledListener(blurListener)
        }
    })
}

private const val DIM_WITH_BLUR = 0.1f
private const val DIM_WITHOUT_BLUR = 0.6f
