package com.torlavio.unfold.views.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.databinding.LayoutTextStyleBinding
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.type.TextAlign
import com.torlavio.unfold.views.UnfoldEditText

/**
 * The style tab of the text tools: bold, italic and capitals, and the alignment of the editing
 * text. Bold and italic switch the text to the other font of its font type, so each is offered
 * only where the type has that font. Underline, strike-through, outline and justified text have no
 * place in the text's field, so their buttons stay hidden.
 */
class TextStyleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TextToolsInterface {

    private val binding = LayoutTextStyleBinding.inflate(LayoutInflater.from(context), this)

    private val editingText: UnfoldEditText?
        get() = (context as? EditActivity)?.editingText

    /** Set while the buttons are brought to the text's state, so that no change is written back. */
    private var isBinding = false

    init {
        with(binding) {
            listOf(buttonUnderline, buttonStrike, buttonBoldOutline, buttonAlignJustify)
                .forEach { it.isVisible = false }

            buttonBold.setOnClickListener {
                editingText?.setBold { font -> selectFontOption(buttonBold, buttonItalic, font) }
            }
            buttonItalic.setOnClickListener {
                editingText?.setItalic { font -> selectFontOption(buttonBold, buttonItalic, font) }
            }
            buttonCaps.setOnClickListener {
                buttonCaps.toggle()
                editingText?.setUppercased(buttonCaps.isChecked)
            }
            groupAlign.setOnCheckedChangeListener { _, checkedId ->
                if (!isBinding) alignOf(checkedId)?.let { editingText?.setAlign(it) }
            }
        }
    }

    /** The buttons show the style of the text now being edited. */
    override fun onEditingTextUpdated() {
        val text = editingText ?: return
        isBinding = true
        text.currentFont?.let { selectFontOption(binding.buttonBold, binding.buttonItalic, it) }
        binding.buttonCaps.isChecked = text.field?.uppercased == true
        binding.groupAlign.check(buttonIdOf(text.field?.align ?: TextAlign.CENTER))
        isBinding = false
    }

    /**
     * Checks [bold] and [italic] as [font] is, and offers each where its font type has the font
     * that a tap would switch to.
     */
    private fun selectFontOption(bold: Checkable, italic: Checkable, font: Font) {
        bold.isChecked = font.bold
        italic.isChecked = font.italic
        val type = font.fontType
        binding.buttonBold.isEnabled = font.bold ||
            (if (font.italic) type?.hasBoldItalic else type?.hasBold) == true
        binding.buttonItalic.isEnabled = font.italic ||
            (if (font.bold) type?.hasBoldItalic else type?.hasItalic) == true
    }

    private fun alignOf(checkedId: Int): TextAlign? = when (checkedId) {
        binding.buttonAlignLeft.id -> TextAlign.LEFT
        binding.buttonAlignCenter.id -> TextAlign.CENTER
        binding.buttonAlignRight.id -> TextAlign.RIGHT
        else -> null
    }

    private fun buttonIdOf(align: TextAlign): Int = when (align) {
        TextAlign.LEFT -> binding.buttonAlignLeft.id
        TextAlign.CENTER -> binding.buttonAlignCenter.id
        TextAlign.RIGHT -> binding.buttonAlignRight.id
    }
}
