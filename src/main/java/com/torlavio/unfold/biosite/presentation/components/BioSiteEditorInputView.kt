/*
 * Provides a reusable input view for the bio-site editor that is set up for one of three input
 * kinds (free text, whole number or currency amount) each time openInput is called.
 * prepareInputType swaps in a validation TextWatcher for the chosen kind, plus an optional
 * text-transforming watcher for text input, and both are replaced on the next call. The validation
 * watchers share hasInitialUserInput and record their verdict in isError through showUserFeedback.
 * The submit path reads isError to decide whether to block, while async validation reports back
 * through showError. A watcher added once in init shows or hides the clear icon and forwards every
 * text change to the caller's callback.
 */
package com.torlavio.unfold.biosite.presentation.components

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType as AndroidInputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams

import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.LayoutBioSiteEditorInputBinding
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.animation.animateAlpha
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.postMoveCursorToEnd
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard

import kotlin.math.pow

class BioSiteEditorInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this FrameLayout, so the view's children exist as soon as
     * construction ends.
     */
    private val binding = LayoutBioSiteEditorInputBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Becomes true the first time non-blank text is seen, or when openInput gets a non-blank
     * value; until then an empty field is not flagged as a missing value.
     */
    internal var hasInitialUserInput = false
    /**
     * Last error verdict passed to showUserFeedback; onSubmit reads it when blockInputOnError is
     * set.
     */
    private var isError = false
    /**
     * Validation watcher for the current input kind; it is kept so the next setup can detach it
     * before adding a new one.
     */
    private var charLimitTextWatcher: TextWatcher? = null
    /**
     * Only Text inputs with a transformation install one; it stays null for every other kind.
     */
    private var transformationTextWatcher: TextWatcher? = null

    /**
     * Replaced in openInput; it starts as a no-op so text changes before the first openInput are
     * ignored.
     */
    private var afterTextChanged: (String) -> Unit = ::ignoreTextChange

    init {
        // This watcher is added here, so it is registered before any watcher that prepareInputType
        // adds later.
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon fades in only while the field holds text.
                binding.imageViewRemoveText.animateAlpha(s.toString().isNotEmpty())
                afterTextChanged(s.toString())
            }
        })
    }

    private fun prepareInputType(inputType: InputType) {
        // The old transformation is removed for every kind, so a Numeric or Monetary input never
        // keeps one left over from an earlier Text input.
        transformationTextWatcher?.run { binding.textInputEditText.removeTextChangedListener(this) }
        transformationTextWatcher = null
        when (inputType) {
            is InputType.Text -> prepareTextInput(binding, inputType)
            is InputType.Numeric -> prepareNumericInput(binding, inputType)
            is InputType.Monetary -> prepareMonetaryInput(binding, inputType)
        }
    }

    private fun prepareMonetaryInput(
        inputBinding: LayoutBioSiteEditorInputBinding,
        inputType: InputType.Monetary
    ) {
        val currency = inputType.supportedCurrency
        // The prefix is only set when a symbol is found, and a trailing space separates it from
        // the amount.
        val currencySymbol = currency.currencyCode.getCurrencySymbol()
        val currencyNumberOfDecimals = currency.decimalPlaces

        if (currencySymbol.isNotBlank()) {
            inputBinding.textInputLayout.prefixText = "$currencySymbol "
        }

        inputBinding.textInputLayout.gravity = Gravity.CENTER_VERTICAL
        inputBinding.textInputEditText.gravity = Gravity.CENTER_VERTICAL
        // The integer-digit count comes from the digit length of maxChargeAmount in minor units
        // less the decimal places; for example, 9999999 with 2 decimals gives 5 integer digits and
        // 2 decimal digits.
        inputBinding.textInputEditText.filters = arrayOf(
            MonetaryInputFilter(
                currency.maxChargeAmount.toString().length - currencyNumberOfDecimals,
                currencyNumberOfDecimals
            )
        )
        // The decimal flag is added only when the currency has fractional units, so the keyboard
        // for a zero-decimal currency offers no separator.
        inputBinding.textInputEditText.inputType =
            if (currencyNumberOfDecimals > 0) AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL
            else AndroidInputType.TYPE_CLASS_NUMBER
        inputBinding.inputContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        inputBinding.textInputEditText.isSingleLine = true
        inputBinding.textInputEditText.minHeight =
            resources.getDimensionPixelSize(R.dimen.bottom_dialog_input_text_height)
        val amountFormatter = { amount: Long -> formatMonetaryAmount(currencyNumberOfDecimals, amount) }

        // The previous validation watcher is detached first, so only one validator runs when
        // openInput is called again.
        charLimitTextWatcher?.run { inputBinding.textInputEditText.removeTextChangedListener(this) }
        charLimitTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()

                // Converts the typed major-unit text to minor units to match the charge limits;
                // "12.50" with 2 decimals gives 1250.0, and text that will not parse gives null.
                val monetaryAmount = value.toDoubleOrNull()?.run {
                    this * 10.0.pow(currencyNumberOfDecimals.toDouble())
                }

                // This is an error when the amount is unparsable, zero, above maxChargeAmount or
                // below minChargeAmount; with a range of 100..9999999, 1250.0 passes and 50.0
                // fails.
                val showError = !(monetaryAmount != null &&
                    monetaryAmount != 0.0 &&
                    !(monetaryAmount > currency.maxChargeAmount) &&
                    !(monetaryAmount < currency.minChargeAmount))

                if (!hasInitialUserInput && value.isNotBlank()) hasInitialUserInput = true
                // Text that is present but invalid is always an error; blank text counts as an
                // error only if empty is not allowed and the user has typed before.
                val isErrorState = (value.isNotBlank() && showError) ||
                    (value.isBlank() && !inputType.allowEmpty && hasInitialUserInput)

                val errorMessage = if (value.isBlank()) {
                    context.getString(R.string.bio_site_error_missing_value)
                } else {
                    // A minimum of zero selects a message without a range; otherwise the message
                    // shows both limits, formatted back into major units.
                    if (currency.minChargeAmount == 0L) {
                        context.getString(R.string.bio_site_error_minimum_amount)
                    } else {
                        context.getString(
                            R.string.bio_site_error_invalid_amount,
                            amountFormatter(currency.minChargeAmount),
                            amountFormatter(currency.maxChargeAmount)
                        )
                    }
                }

                // When minChargeAmount is 0 the message stays visible even without an error. It
                // turns orange once a positive amount is typed and red otherwise.
                showUserFeedback(
                    message = errorMessage,
                    isError = isErrorState,
                    showMessage = isErrorState || currency.minChargeAmount == 0L,
                    errorMessageColor = if (currency.minChargeAmount == 0L && (monetaryAmount ?: 0.0) > 0) {
                        DesignR.color.color_orange
                    } else {
                        DesignR.color.color_red
                    }
                )
            }
        }.also(inputBinding.textInputEditText::addTextChangedListener)
    }

    /**
     * Applies the whole-number set-up; the prefix is cleared when none is given so an earlier one
     * does not linger.
     */
    private fun prepareNumericInput(
        inputBinding: LayoutBioSiteEditorInputBinding,
        inputType: InputType.Numeric
    ) {
        if (inputType.inputPrefix.isNotBlank()) {
            inputBinding.textInputLayout.prefixText = "${inputType.inputPrefix} "
        } else {
            inputBinding.textInputLayout.prefixText = null
        }

        inputBinding.textInputLayout.gravity = Gravity.CENTER_VERTICAL
        inputBinding.textInputEditText.gravity = Gravity.CENTER_VERTICAL
        // Clears any length filter or monetary filter left by an earlier input kind.
        inputBinding.textInputEditText.filters = emptyArray()
        inputBinding.textInputEditText.inputType = AndroidInputType.TYPE_CLASS_NUMBER
        inputBinding.inputContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        inputBinding.textInputEditText.isSingleLine = true
        inputBinding.textInputEditText.minHeight =
            resources.getDimensionPixelSize(R.dimen.bottom_dialog_input_text_height)

        charLimitTextWatcher?.run { inputBinding.textInputEditText.removeTextChangedListener(this) }
        charLimitTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                val valueAsNumber = value.toLongOrNull()
                // This is an error unless the text parses to a non-zero Long no larger than
                // maxValue; "0", "abc" and numbers too long for a Long all fail.
                val showError = (valueAsNumber != null)
                    .and(valueAsNumber != 0L)
                    .and(valueAsNumber != null && valueAsNumber <= inputType.maxValue)
                    .not()

                if (!hasInitialUserInput && value.isNotBlank()) hasInitialUserInput = true
                val isErrorState = (value.isNotBlank() && showError) ||
                    (value.isBlank() && !inputType.allowEmpty && hasInitialUserInput)

                // Non-blank text that is non-numeric, overflowing or above the limit gets the
                // maximum-value message; blank text and "0" get the missing-value message.
                val errorMessage = if (value.isNotBlank() && (valueAsNumber == null || valueAsNumber != 0L)) {
                    context.getString(
                        R.string.bio_site_crowdfunding_number_limit_error,
                        inputType.maxValue.formatThousands()
                    )
                } else {
                    context.getString(R.string.bio_site_error_missing_value)
                }

                showUserFeedback(
                    message = errorMessage,
                    isError = isErrorState
                )
            }
        }.also(inputBinding.textInputEditText::addTextChangedListener)

    }

    /**
     * Applies the free-text set-up: a top-aligned field limited to maxLength, sized as either a
     * single line or a fixed-height multi-line box.
     */
    private fun prepareTextInput(
        inputBinding: LayoutBioSiteEditorInputBinding,
        inputType: InputType.Text
    ) {
        inputBinding.textInputLayout.prefixText = null
        inputBinding.textInputLayout.gravity = Gravity.TOP
        inputBinding.textInputEditText.gravity = Gravity.TOP
        // The length filter stops input at maxLength, so the watcher below sees at most maxLength
        // characters.
        inputBinding.textInputEditText.filters = arrayOf(InputFilter.LengthFilter(inputType.maxLength))
        inputBinding.textInputEditText.inputType = if (inputType.isUri)
            AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_URI
        else
            AndroidInputType.TYPE_CLASS_TEXT or
                    AndroidInputType.TYPE_TEXT_VARIATION_FILTER

        if (inputType.singleLine) {
            inputBinding.inputContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            inputBinding.textInputEditText.isSingleLine = true
            inputBinding.textInputEditText.minHeight =
                resources.getDimensionPixelSize(R.dimen.bottom_dialog_input_text_height)
        } else {
            inputBinding.inputContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height =
                    context.dimenResOf(R.dimen.bottom_dialog_edit_bio_input_text_box_layout_height)
            }
            inputBinding.textInputEditText.isSingleLine = false
            inputBinding.textInputEditText.minHeight =
                resources.getDimensionPixelSize(R.dimen.bottom_dialog_input_text_multi_line_height)
        }

        charLimitTextWatcher?.run { inputBinding.textInputEditText.removeTextChangedListener(this) }
        charLimitTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                if (!hasInitialUserInput && value.isNotBlank()) hasInitialUserInput = true

                when {
                    // Reaching the limit shows the message as information only: it is not an
                    // error, so it never blocks submit, and the field is not highlighted.
                    value.length >= inputType.maxLength -> {
                        showUserFeedback(
                            message = context.getString(
                                R.string.text_box_max_length_error,
                                inputType.maxLength.toString()
                            ),
                            isError = false,
                            showMessage = true,
                            highlightField = false
                        )
                    }
                    // An empty field is flagged only after the user has typed, and only when empty
                    // is not allowed.
                    value.isBlank() && !inputType.allowEmpty && hasInitialUserInput -> {
                        showUserFeedback(
                            message = context.getString(inputType.onEmptyErrorMessage),
                            isError = true
                        )
                    }
                    else -> showUserFeedback(
                        message = "",
                        isError = false
                    )
                }
            }

        }.also(inputBinding.textInputEditText::addTextChangedListener)

        transformationTextWatcher?.run { inputBinding.textInputEditText.removeTextChangedListener(this) }
        // This watcher is added after the validation watcher, so validation sees the untransformed
        // text first.
        transformationTextWatcher = inputType.transformation?.let { transformation ->
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val updatedValue = transformation(s.toString())
                    // setText triggers the watchers again; the equality check stops that second
                    // pass, because a stable transformation then returns its input unchanged.
                    if (updatedValue != s.toString()) {
                        inputBinding.textInputEditText.setText(updatedValue)
                        // Puts the cursor back at the end, since setText moves it.
                        inputBinding.textInputEditText.setSelection(updatedValue.length)
                    }
                }

            }.also(inputBinding.textInputEditText::addTextChangedListener)
        }
    }

    /**
     * Shows or hides the progress indicator and switches the field's end padding between two
     * design sizes to match.
     */
    private fun setLoadingState(isLoading: Boolean) {
        binding.progressValidation.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
        binding.textInputEditText.setPaddingRelative(
            binding.textInputEditText.paddingStart,
            binding.textInputEditText.paddingTop,
            resources.getDimensionPixelSize(
                if (isLoading) DesignR.dimen.size_56 else DesignR.dimen.size_35
            ),
            binding.textInputEditText.paddingBottom
        )
    }

    /**
     * By default the message visibility and the field highlight both follow isError; the Text
     * length-limit case overrides both, and Monetary overrides the message visibility.
     */
    private fun showUserFeedback(
        message: String,
        isError: Boolean,
        showMessage: Boolean = isError,
        errorMessageColor: Int = DesignR.color.color_red,
        highlightField: Boolean = isError
    ) {
        this.isError = isError
        binding.textViewInputError.text = message
        binding.textViewInputError.setVisibility(if (showMessage) View.VISIBLE else View.GONE)
        binding.textViewInputError.setTextColor(ContextCompat.getColor(context, errorMessageColor))
        binding.inputContainer.setBackgroundResource(
            if (highlightField) {
                R.drawable.edit_bio_site_input_text_border_error
            } else {
                R.drawable.edit_bio_site_input_text_border
            }
        )
    }

    /**
     * Reads the live text of the field rather than the value openInput was given.
     */
    val currentInputValue: String
        get() = binding.textInputEditText.text.toString()

    fun onImeVisibilityChanged(imeVisible: Boolean) {
        // The whole view is hidden while the keyboard is closed and refocused, with the cursor at
        // the end, when it opens.
        visibility = if (imeVisible) View.VISIBLE else View.GONE

        if (imeVisible) {
            binding.textInputEditText.requestFocus()
            binding.textInputEditText.postMoveCursorToEnd()
        }

        // INVISIBLE rather than GONE keeps the clear icon's space in the layout.
        binding.imageViewRemoveText.visibility = if (imeVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Configures the field for inputType and shows the keyboard; the view must have a parent View,
     * because the cast below requires it. Returns the delayed focus Runnable so the caller can
     * cancel it.
     */
    fun openInput(
        currentValue: String,
        hint: String,
        inputType: InputType,
        doAfterTextChange: (String) -> Unit = ::ignoreTextChange,
        onSubmitValue: (String) -> Unit
    ): Runnable {
        // The input kind is set up before setText, so the new validation watcher checks the
        // initial value as soon as it is loaded.
        prepareInputType(inputType)
        afterTextChanged = doAfterTextChange
        binding.textInputEditText.hint = hint
        binding.textInputEditText.setText(currentValue)
        if (currentValue.isNotBlank()) hasInitialUserInput = true

        val onSubmit = {
            when {
                // Async validation submits whatever is typed, even when the field is in error, and
                // keeps the keyboard open. The spinner stays on until showError or the next
                // setLoadingState(false).
                inputType.hasAsyncValidation -> {
                    setLoadingState(true)
                    onSubmitValue(binding.textInputEditText.text.toString())
                }
                // Submit does nothing while the last validation failed and this kind blocks on
                // errors.
                inputType.blockInputOnError && isError -> Unit
                else -> {
                    setLoadingState(false)
                    hideSoftwareKeyboard()
                    // Only a changed value is passed on; opening with "abc" and submitting "abc"
                    // calls nothing, though the keyboard still closes.
                    binding.textInputEditText.text.toString()
                        .takeIf { it != currentValue }
                        ?.run(onSubmitValue)
                }
            }
        }
        // The handler returns true for the Done action or Enter, so the event is consumed; any
        // other action goes on to default handling.
        binding.textInputEditText.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                onSubmit()
                true
            } else {
                false
            }
        }
        setLoadingState(false)

        binding.imageViewRemoveText.setOnClickListener {
            // Clearing the field runs all watchers, so validation reacts to the now-empty text.
            binding.textInputEditText.setText("")
            setLoadingState(false)
        }
        binding.imageViewCheck.setOnClickListener { onSubmit() }
        (parent as View).requestFocusAndShowSoftwareKeyboard()
        val requestInputViewFocus: Runnable = Runnable { binding.textInputEditText.requestFocus() }
        // Focus is requested again 300 ms later, after the parent has taken focus to show the
        // keyboard.
        postDelayed(requestInputViewFocus, 300)

        return requestInputViewFocus
    }

    /**
     * Entry point for errors found outside this view, such as an async validation result; it marks
     * the field as in error and stops the spinner.
     */
    fun showError(message: String) {
        showUserFeedback(
            message = message,
            isError = true
        )
        setLoadingState(false)
    }

    /**
     * Describes one kind of input. blockInputOnError decides whether a failed validation stops
     * submit, and hasAsyncValidation passes the value on at once and leaves the spinner running.
     */
    sealed class InputType {
        abstract val blockInputOnError: Boolean
        abstract val hasAsyncValidation: Boolean

        /**
         * By default the input is a single line with no effective length limit, accepts empty text
         * and does not block submit on errors.
         */
        data class Text(
            val singleLine: Boolean = true,
            val maxLength: Int = Int.MAX_VALUE,
            override val blockInputOnError: Boolean = false,
            override val hasAsyncValidation: Boolean = false,
            val isUri: Boolean = false,
            val transformation: ((String) -> String)? = null,
            val allowEmpty: Boolean = true,
            @StringRes val onEmptyErrorMessage: Int = -1
        ) : InputType()

        /**
         * maxValue is an inclusive upper bound; zero is always rejected, and submit is blocked on
         * errors by default.
         */
        data class Numeric(
            val maxValue: Long,
            val inputPrefix: String = "",
            val allowEmpty: Boolean = true,
            override val blockInputOnError: Boolean = true,
            override val hasAsyncValidation: Boolean = false,
        ) : InputType()

        /**
         * The limits come from supportedCurrency's minChargeAmount and maxChargeAmount, in minor
         * units; submit is blocked on errors by default.
         */
        data class Monetary(
            val supportedCurrency: SupportedCurrency,
            val allowEmpty: Boolean = true,
            override val blockInputOnError: Boolean = true,
            override val hasAsyncValidation: Boolean = false,
        ) : InputType()
    }
}

/**
 * Converts minor units to major units for display; 1250 with 2 decimals becomes 12.5, which is
 * formatted with two fraction digits.
 */
private fun formatMonetaryAmount(
    numberOfDecimals: Int,
    amount: Long
): String {
    return (amount / 10.0.pow(numberOfDecimals.toDouble())).formatThousands(
        showFractionDigits = numberOfDecimals > 0,
        fractionDigits = numberOfDecimals
    )
}

/**
 * Default no-op callback for text changes, used before openInput runs and when a caller passes
 * none.
 */
@Suppress("UNUSED_PARAMETER")
private fun ignoreTextChange(s: String) {
    // Nothing
}
