/*
 * Takes a typed hex code, keeps the field to hex digits only, and hands a complete code to the Pro
 * media handler for upload. The add button and the keyboard's Done action both go through
 * addColor, while the back button closes at once. close resets focus, keyboard and text before it
 * tells the host, so the field is empty the next time the view opens.
 */
package com.torlavio.unfold.views.color

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.torlavio.unfold.databinding.LayoutAddBrandColorBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.color.isValidHex
import com.torlavio.unfold.library.design.color.toColorString
import com.torlavio.unfold.library.design.extension.getTextString
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.onTextChangedWithOld
import com.torlavio.unfold.library.design.extension.postMoveCursorToEnd
import com.torlavio.unfold.library.design.extension.showSoftwareKeyboard
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.util.dimenResOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Adds a brand colour from its hex code in the text tools: a six-digit RRGGBB code is uploaded to
 * the brand kit, and the view closes through [setOnToggleAddColorBrand] (as its back button does).
 */
@AndroidEntryPoint
class AddBrandColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_AddBrandColorView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var unfoldProMediaHandler: UnfoldProMediaHandler

    private val binding = LayoutAddBrandColorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A no-op until the host sets it, so close is harmless before then.
     */
    private var onToggleAddColorBrand: () -> Unit = {}

    init {
        with(binding.hexInput) {
            // Six upper-case hex digits, RRGGBB without alpha.
            filters = arrayOf(InputFilter.LengthFilter(HEX_LENGTH), InputFilter.AllCaps())
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showSoftwareKeyboard()
                    // The cursor goes after any existing digits, so typing continues the code.
                    postMoveCursorToEnd()
                } else {
                    hideSoftwareKeyboard()
                }
            }
            setOnEditorActionListener(::onHexEditorAction)
            onTextChangedWithOld(::onHexTextChanged)
        }
        binding.addColor.setOnClickListener { addColor() }
        binding.backBtn.setOnClickListener { close() }
    }

    fun setOnToggleAddColorBrand(listener: () -> Unit) {
        onToggleAddColorBrand = listener
    }

    /** The height the tools give this view: the colour list's. */
    fun getCachedContentSize(): Int = dimenResOf(R.dimen.text_tools_color_panel_size)

    fun resetHexInput() {
        binding.hexInput.text?.clear()
    }

    private fun addColor() {
        val hex = binding.hexInput.getTextString()
        // Shorter input does nothing: "FF8" returns here, and the filters stop a seventh digit.
        if (hex.length != HEX_LENGTH) return
        // A "#RRGGBB" string parses as an opaque colour: "FF8800" gives 0xFFFF8800.
        val color = Color.parseColor("#$hex")
        // The close is posted onto this view's thread, so it runs on the main thread whatever
        // thread the upload calls back on.
        unfoldProMediaHandler.uploadColor(color.toColorString()) { post { close() } }
    }

    private fun close() {
        binding.hexInput.clearFocus()
        binding.hexInput.hideSoftwareKeyboard()
        // Clearing to empty passes onHexTextChanged, which lets empty text through.
        resetHexInput()
        onToggleAddColorBrand()
    }

    private fun onHexTextChanged(text: String, oldValue: String) {
        // An edit that isn't hex is undone.
        if (text.isNotEmpty() && !text.isValidHex()) {
            // Resetting runs this check again with the old text, which was hex or empty, so it
            // stops there: "A1" followed by "A1G" goes back to "A1".
            binding.hexInput.setText(oldValue)
            binding.hexInput.postMoveCursorToEnd()
        }
    }

    private fun onHexEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean =
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            addColor()
            true
        } else {
            false
        }

    private companion object {
        const val HEX_LENGTH = 6
    }
}
