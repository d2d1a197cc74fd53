/*
 * Measures the keyboard by showing a zero-width, full-height popup over the activity's content
 * view in adjust-resize input mode, so the popup's visible display frame shrinks when the keyboard
 * appears. Each global layout of the popup view recomputes the height, caches it and passes it to
 * the observer. start must be called after construction; it retries until the content view has a
 * window token. close clears the observer, cancels pending retries and dismisses the popup.
 */
package com.torlavio.unfold.library.design.keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.PopupWindow
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf

/**
 * The [WindowKeyboardHeightProvider] monitors the changes in the heights of the visible area of the window
 * (which shrinks when the keyboard is on the screen) and uses this information to compute
 * the current keyboard height.
 */
internal class WindowKeyboardHeightProvider(private val activity: Activity) :
    PopupWindow(activity), KeyboardHeightProvider {

    private val parentView: View
    private val popupView: View?
    private val popupHandler by lazy { Handler() }

    private val minKeyboardHeightThreshold: Int by lazy {
        activity.dimenResOf(R.dimen.keyboard_min_height)
    }

    private fun keyboardHeight(): Int {
        val rootView = parentView.rootView
        val visibleAreaRect = Rect()
        popupView?.getWindowVisibleDisplayFrame(visibleAreaRect)
        val navigationBarHeight = Dimens.navBarHeight(rootView, activity)

        // Calculate the surface status bar height.
        val visibleStatusBarHeight = if (visibleAreaRect.top != 0) activity.statusBarHeight else 0
        val keyboardHeight = (rootView.height
                - visibleStatusBarHeight
                - navigationBarHeight
                - visibleAreaRect.height())

        // For example, root 2000 minus visible status bar 60, nav bar 120 and visible frame 1100
        // gives 720. Results at or below the minimum threshold are stored as 0.
        cachedKeyboardHeight =
            if (keyboardHeight > minKeyboardHeightThreshold) keyboardHeight else 0
        return cachedKeyboardHeight
    }

    private var cachedKeyboardHeight: Int = 0

    /**
     * Returns the value from the last layout without recomputing it; it is 0 before the first
     * layout.
     */
    override val keyboardHeight: Int
        get() = cachedKeyboardHeight

    private var observer: KeyboardHeightObserver? = null

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    private fun notifyKeyboardHeightChanged() {
        observer?.onKeyboardHeightChanged(keyboardHeight())
    }

    fun close() {
        observer = null
        // Drops pending start retries so they cannot show the popup after close.
        popupHandler.removeCallbacksAndMessages(null)
        dismiss()
    }

    /**
     * Start the [WindowKeyboardHeightProvider].
     *
     * @param attempt the attempt number, used to limit the number of attempts.
     */
    fun start(attempt: Int = 0) {
        val windowToken = parentView.windowToken

        // Calls with attempt 0 through 5 each schedule another try 100 ms later. At attempt 6, a
        // still-null token falls through and nothing is shown.
        if (windowToken == null && attempt <= WINDOW_TOKEN_ATTEMPTS_LIMIT) {
            popupHandler.postDelayed(
                { start(attempt + 1) }, WINDOW_TOKEN_ATTEMPT_DELAY,
            )
            return
        }

        // The isShowing check stops repeated start calls from showing the popup a second time.
        if (!isShowing && windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    init {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.popupwindow, null, false)
        contentView = popupView
        softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // The !! throws if the activity has no content view.
        parentView = activity.findViewById<View>(android.R.id.content)!!
        width = 0
        height = LayoutParams.MATCH_PARENT
        popupView?.viewTreeObserver?.addOnGlobalLayoutListener {
            notifyKeyboardHeightChanged()
        }
    }

    companion object {

        private const val WINDOW_TOKEN_ATTEMPTS_LIMIT = 5
        private const val WINDOW_TOKEN_ATTEMPT_DELAY = 100L
    }
}
