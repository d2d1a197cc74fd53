/*
 * A panel for entering a brand color as hex. The field accepts at most six characters and
 * upper-cases letters, and any non-empty edit that fails isValidHex is rolled back to the previous
 * text. Tapping add parses "#" plus the text into a color int and passes it to onColorAdded. The
 * back button, the IME Done action and the keyboard hiding while the panel is visible all go
 * through dismissInput, which resets the field and then calls onBackPressed. The host calls
 * requestHexInputFocus to start editing; focus changes toggle the keyboard and are forwarded to
 * onHexEditorFocusListener.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.backgroundpicker.databinding.LayoutBackgroundPickerAddBrandColorBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.color.isValidHex
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.getTextString
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.isVisible
import com.torlavio.unfold.library.design.extension.onTextChangedWithOld
import com.torlavio.unfold.library.design.extension.postMoveCursorToEnd
import com.torlavio.unfold.library.design.extension.showSoftwareKeyboard

internal class AddBrandColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called with true or false on each focus change of the hex field, after the keyboard has been
     * shown or hidden.
     */
    var onHexEditorFocusListener: (Boolean) -> Unit = {}
    var onBackPressed: () -> Unit = {}
    /**
     * Receives an opaque color: text "FF8800" becomes "#FF8800", which parses to 0xFFFF8800.
     */
    var onColorAdded: (Int) -> Unit = {}

    /**
     * Passing this as the parent puts the inflated layout inside this ConstraintLayout.
     */
    private val binding =
        LayoutBackgroundPickerAddBrandColorBinding.inflate(LayoutInflater.from(context), this)

    init {
        setPadding(0, context.dimenResOf(R.dimen.size_20), 0, context.dimenResOf(R.dimen.size_20))

        with(binding.hexInput) {
            // LengthFilter caps input at the six RRGGBB digits, with no '#'. AllCaps turns typed
            // "ff" into "FF".
            filters = arrayOf(InputFilter.LengthFilter(6), InputFilter.AllCaps())
            setOnFocusChangeListener(::onHexInputFocusChanged)
            setOnEditorActionListener(::onHexEditorAction)
            onTextChangedWithOld(::onHexTextChanged)
        }

        binding.addColor.setOnClickListener(::onAddColorClick)
        binding.backBtn.setOnClickListener(::onBackButtonClick)

        // Closes the editor when the keyboard goes away while this view is shown
        onImeVisibilityChanged { visible, _ ->
            if (isVisible && !visible) dismissInput()
        }
    }

    /**
     * The shared exit path. It clears focus and text so the next opening starts empty, and calls
     * onBackPressed only after that reset.
     */
    private fun dismissInput() {
        with(binding.hexInput) {
            clearFocus()
            hideSoftwareKeyboard()
            text?.clear()
        }

        onBackPressed()
    }

    private fun onHexInputFocusChanged(view: View, hasFocus: Boolean) {
        with(binding.hexInput) {
            if (hasFocus) {
                showSoftwareKeyboard()
                postMoveCursorToEnd()
            } else {
                hideSoftwareKeyboard()
            }
        }

        onHexEditorFocusListener(hasFocus)
    }

    /**
     * Only a full six-character value is parsed. Shorter input such as "FFF" is ignored and no
     * callback fires.
     */
    private fun onAddColorClick(view: View) {
        if (binding.hexInput.getTextString().isNotEmpty() &&
            binding.hexInput.getTextString().length == 6
        ) {
            // Color.parseColor needs the leading '#' to read the text as #RRGGBB.
            val colorString = "#" + binding.hexInput.getTextString()
            onColorAdded(Color.parseColor(colorString))
        }
    }

    private fun onBackButtonClick(view: View) {
        dismissInput()
    }

    /**
     * Empty text is always accepted so the user can delete everything. A non-empty value that
     * isValidHex rejects is replaced by oldValue, and the cursor is moved back to the end.
     */
    private fun onHexTextChanged(text: String, oldValue: String) {
        if (text.isNotEmpty() && !text.isValidHex()) {
            with(binding.hexInput) {
                setText(oldValue)
                postMoveCursorToEnd()
            }
        }
    }

    /**
     * Only IME_ACTION_DONE is consumed (true). Other actions return false and fall through to the
     * default handling.
     */
    private fun onHexEditorAction(
        textView: TextView,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean = when (actionId) {
        EditorInfo.IME_ACTION_DONE -> {
            dismissInput()
            true
        }
        else -> false
    }

    fun requestHexInputFocus() {
        binding.hexInput.requestFocus()
    }

    fun resetHexInput() {
        binding.hexInput.text?.clear()
    }
}
