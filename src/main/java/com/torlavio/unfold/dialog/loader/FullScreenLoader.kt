/*
 * Shows one shared, non-cancelable full-screen loading dialog and counts nested requests for it.
 * The first showLoader builds the dialog and ties an observer to the given lifecycle, and later
 * calls only raise the count. hideLoader lowers the count and, at zero, unregisters the observer
 * and dismisses the dialog. If the lifecycle is destroyed first, the observer dismisses the dialog
 * and resets the count to zero.
 */
package com.torlavio.unfold.dialog.loader

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.torlavio.unfold.dialog.handleWindowBlurEnabled
import com.torlavio.unfold.library.design.R

object FullScreenLoader {

    /**
     * Number of showLoader calls not yet matched by hideLoader, shared by every caller of this
     * object.
     */
    private var loadingCount: Int = 0
    private var loadingDialog: Dialog? = null
    private var loadingLifecycle: Lifecycle? = null
    private var loadingObserver: DefaultLifecycleObserver? = null

    fun isLoading(): Boolean = loadingCount > 0

    fun showLoader(
        activity: FragmentActivity,
        lifecycle: Lifecycle = activity.lifecycle,
        blurBehind: Boolean = false
    ) = showLoader(activity as Context, lifecycle, blurBehind)

    fun showLoader(
        context: Context,
        lifecycle: Lifecycle,
        blurBehind: Boolean = false
    ) {
        if (loadingCount == 0) {
            val observer = object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    // Only the observer registered for the current dialog resets the shared state,
                    // and any other instance just unregisters itself.
                    if (loadingObserver !== this) return
                    loadingObserver = null
                    loadingLifecycle = null
                    loadingDialog?.dismiss()
                    loadingDialog = null
                    loadingCount = 0
                }
            }
            loadingObserver = observer
            loadingLifecycle = lifecycle
            lifecycle.addObserver(observer)
            val dialog = AppCompatDialog(
                context,
                if (blurBehind) {
                    R.style.AppTheme_UnfoldAppCompatDialog_Blurred
                } else {
                    R.style.AppTheme_UnfoldAppCompatDialog
                }
            )
            if (blurBehind) {
                dialog.handleWindowBlurEnabled()
            }
            dialog.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
            dialog.setCancelable(false)
            dialog.setContentView(com.torlavio.unfold.dialog.R.layout.dialog_full_screen_loader)
            dialog.show()
            loadingDialog = dialog
        }
        // Counted on every call, so two shows followed by one hide leave the count at 1 and the
        // dialog visible.
        loadingCount++
    }

    fun hideLoader() {
        // Extra hides are ignored, so the count never drops below zero.
        if (loadingCount > 0) {
            loadingCount--
        }
        if (loadingCount == 0) {
            loadingObserver?.let { loadingLifecycle?.removeObserver(it) }
            loadingObserver = null
            loadingLifecycle = null
            loadingDialog?.takeIf { it.isShowing }?.let { dialog ->
                if (dialog.ownerActivity?.isDestroyed != true) {
                    loadingDialog?.dismiss()
                }
            }
        }
    }

}
