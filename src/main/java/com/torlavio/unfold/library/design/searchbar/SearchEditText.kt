/*
 * An edit text for a search bar that reports the trimmed query when the keyboard's Done action
 * fires, drops focus on Done or on Back, and shows the cursor only while focused.
 * addEllipsizeSettings removes the key listener so the text stops being editable and ellipsizes at
 * the end, and removeEllipsizeSettings restores whatever listener the last add stored.
 */
package com.torlavio.unfold.library.design.searchbar

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import com.torlavio.unfold.library.design.extension.showSoftwareKeyboard

/**
 * This class is used to capture click on IME done button on keyboard
 */
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Holds the listener removed by addEllipsizeSettings; two add calls in a row overwrite it with
     * null, since the first already cleared keyListener.
     */
    private var key: KeyListener? = null

    fun addEllipsizeSettings() {
        key = keyListener
        keyListener = null
        ellipsize = TextUtils.TruncateAt.END
    }

    fun removeEllipsizeSettings() {
        showSoftwareKeyboard()
        keyListener = key
        ellipsize = null
    }

    fun onDonePressed(block: (String) -> Unit) {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                block(text.toString().trim())
                clearFocus()
            }

            // Returning false leaves every action, Done included, unconsumed for the default
            // handling.
            false
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        isCursorVisible = focused
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Back is caught on key-up before the keyboard handles it; returning true consumes it
        // after focus is cleared.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
            true
        } else {
            super.onKeyPreIme(keyCode, event)
        }
    }
}
