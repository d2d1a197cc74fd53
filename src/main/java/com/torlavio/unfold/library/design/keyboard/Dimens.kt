/*
 * Estimates the navigation bar height below a view from the stable bottom inset. On API 24 and
 * later it reads the inset from the root window insets. On older versions it reads it by
 * reflection through the view's mAttachInfo and that object's mStableInsets. Both reflected Field
 * handles are looked up once, cached in the object and reused for later views.
 */
package com.torlavio.unfold.library.design.keyboard

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import java.lang.reflect.Field

object Dimens {

    private var stableInsetsField: Field? = null
    private var attachInfoField: Field? = null

    @SuppressLint("SoonBlockedPrivateApi")
    private fun attachInfoOf(view: View): Any? {
        if (attachInfoField == null) {
            attachInfoField = View::class.java.getDeclaredField("mAttachInfo")
        }
        attachInfoField?.isAccessible = true
        return attachInfoField?.get(view)
    }

    private fun insetsRectOf(attachInfo: Any): Rect? {
        if (stableInsetsField == null) {
            stableInsetsField = attachInfo.javaClass.getDeclaredField("mStableInsets")
        }
        stableInsetsField?.isAccessible = true
        val insetsValue = stableInsetsField?.get(attachInfo)
        // A null or non-Rect value gives null, so the caller keeps the height at 0.
        return if (insetsValue is Rect) insetsValue else null
    }

    fun navBarHeight(view: View, activity: Activity): Int {
        val screenSize = activity.screenSize()
        var navigationBarHeight = 0
        // A view as tall as the screen, or as the screen minus the status bar, is taken to have no
        // bar below it: with screen 1920 and status bar 60, heights 1920 or 1860 give 0.
        if (!(view.height == screenSize.y || view.height == screenSize.y - activity.statusBarHeight)) {
            try {
                if (Build.VERSION.SDK_INT >= 24) {
                    navigationBarHeight = view.rootWindowInsets.stableInsetBottom
                } else {
                    attachInfoOf(view)?.let {
                        insetsRectOf(it)?.let { insetsRect ->
                            navigationBarHeight = insetsRect.bottom
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        // Any exception during the lookup leaves this at 0.
        return navigationBarHeight
    }
}
