/*
 * An EditText that sends the context-menu paste action to plain-text paste, so pasted content
 * comes in without its formatting. The two shorter constructors pass the appcompat editTextStyle
 * attribute as the default style.
 */
package com.torlavio.unfold.biosite.presentation.components

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class BioSiteTextInputEditText : TextInputEditText {

	constructor(
		context: Context
	) : this(
		context = context,
		attrs = null,
		defStyleAttr = androidx.appcompat.R.attr.editTextStyle
	)

	constructor(
		context: Context,
		attrs: AttributeSet?
	) : this(
		context = context,
		attrs = attrs,
		defStyleAttr = androidx.appcompat.R.attr.editTextStyle
	)

	@JvmOverloads
	constructor(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int
	) : super(
		context,
		attrs,
		defStyleAttr
	)

	/**
	 * Only paste is rewritten. Every other id, including pasteAsPlainText itself, reaches super
	 * unchanged.
	 */
	override fun onTextContextMenuItem(id: Int): Boolean {
		val fixedId = if (id == android.R.id.paste) {
			android.R.id.pasteAsPlainText
		} else {
			id
		}

		return super.onTextContextMenuItem(fixedId)
	}

}
