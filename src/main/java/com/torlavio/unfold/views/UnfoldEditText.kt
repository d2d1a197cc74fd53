/*
 * An editable story text box that keeps its text, hint, colour, font, spacing and geometry in a
 * StoryItemField. setField loads a field and scales the box to the page with a ratio: container
 * margins, button sizes, its own margins and padding, and text size. It then applies spacing,
 * background, alignment, font and colour, in that order. Editing setters write each change back
 * into the same field, and finishViewEditing and savePosition persist it. The framework paints the
 * text transparent, and onDraw redraws every line in the stored colour over per-line background
 * rectangles.
 */
package com.torlavio.unfold.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputType
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.SuggestionSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.DragEvent
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.app
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.db.Elements
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.db.TextContainers
import com.torlavio.unfold.db.UndoLogs
import com.torlavio.unfold.db.runLegacyDbBlock
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.color.selectTextColor
import com.torlavio.unfold.library.design.extension.lineRectOf
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.models.type.TextAlign
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.DefaultCoroutineDispatchers
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.util.isRawInViewBounds
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Most methods cast the parent to UnfoldEditTextContainer, MarginLayoutParams or View, so this
 * view must sit inside such a container before setField, constructTextView or finishViewEditing
 * run.
 */
@SuppressLint("ClickableViewAccessibility")
class UnfoldEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {


    /**
     * Set from the context in init and replaced in constructTextView. onKeyPreIme only acts when
     * this is an EditActivity.
     */
    private var editActivity: AppCompatActivity? = null
    private var storyItem: StoryItem? = null
    private var undoManager: UndoManager? = null
    var currentFont: Font? = null
    var element: Element? = null
    /**
     * Hint lookups use this pack when storyItem is null or has no pack.
     */
    var predefinedPack: String = DEFAULT_PACK // Used to display text of layout that haven't field
    var scaleFactor = 1f
    /**
     * Only setField and the methods that call it can replace the field; every setter below is a
     * no-op on the field while it is null.
     */
    var field: StoryItemField? = null
        private set

    // Override default behavior to set
    // color with alpha equals 0
    private var colorValue = Color.BLACK

    /**
     * The framework colour is forced to transparent so super.onDraw paints no visible text. The
     * requested colour is kept in colorValue and drawn by onDraw instead.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(Color.TRANSPARENT)
        colorValue = color
        invalidate()
    }

    // Text background
    private val textBgPaint = TextPaint().apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }

    /**
     * Set per setField call. Every apply*Scaling step multiplies by it, so 1 leaves geometry
     * unchanged.
     */
    private var textScalingRatio = 1.0f

    /**
     * We are dealing with floating point sizes and then convert them to ints
     * for view parameters. This might cannot be exactly represented by
     * integers and introduces issues with aligning elements.
     *
     * Tracking the sum of these diffs helps with removing imprecisions.
     */
    private var horizontalScalingDiffAccumulator = 0f

    /**
     * Holds the last applied size in dip, already multiplied by the ratio. It starts at
     * MIN_FONT_SIZE until a size is applied.
     */
    var textSizeCache: Float = MIN_FONT_SIZE

    /**
     * Looks up TextView's non-public getHintLayout by reflection once, on first use, so the hint's
     * lines can also get background rectangles.
     */
    private val hintLayoutGetter by lazy {
        TextView::class.java.getDeclaredMethod("getHintLayout").apply {
            isAccessible = true
        }
    }

    /**
     * Resolved lazily through the app entry point, so the repository is only fetched when a font
     * is first needed.
     */
    val fontRepository: FontRepository by lazy {
        app.legacyEntryPoint.legacyDbRepositories.fontRepository.get()
    }

    val dispatchers: CoroutineDispatchers by lazy {
        DefaultCoroutineDispatchers
    }

    /**
     * Both paints get the same rendering flags so the background rectangles and the redrawn text
     * line up.
     */
    init {
        editActivity = context as? AppCompatActivity

        // Configure text edit
        setTextIsSelectable(true)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        paint.applyPaintFlags()
        textBgPaint.applyPaintFlags()
    }

    fun addFirstToUndoList() {
        undoManager?.addFirstToUndoList()
    }

    /**
     * Must run after the view is in its container, because setListeners casts the parent. It also
     * refreshes the hint for the new story item.
     */
    fun constructTextView(activity: AppCompatActivity?, storyItem: StoryItem?) {

        editActivity = activity as? EditActivity
        setListeners()
        this.storyItem = storyItem
        updateHintText()
    }

    /**
     * Commits an editing session. It creates a field when none exists, stores the text, persists
     * the field and position, records an undo step only when something changed, then restores the
     * hint and hides the cursor.
     */
    fun finishViewEditing() {
        if (field == null) {
            storyItem?.let {
                // The field id comes from the parent's tag parsed as an Int, so the tag must hold
                // a number.
                setField(StoryItemField((parent as View).tag.toString().toInt(), FieldType.TEXT, it))
            }
        }
        // Empty text is stored as null rather than an empty string.
        field?.text = if (text.isNullOrEmpty()) null else text.toString()
        // This comparison must run before saveField. It compares the in-memory field with the
        // stored row (id -1 when there is no field); after saving, the two would always match and
        // no undo step would ever be added.
        val sameFields = field == StoryItemFields.byId(field?.id ?: -1)
        saveField()
        savePosition(storyItem, (parent as ViewGroup).layoutParams as MarginLayoutParams)
        updateStoryItem(storyItem)
        if (!sameFields) {
            undoManager?.addLastToUndoList()
        }
        updateHintText()
        isCursorVisible = false
    }

    /**
     * The container's rotation is passed so the raw screen point is tested against the rotated
     * box.
     */
    fun isRawTouchInsideBounds(ev: MotionEvent): Boolean {
        return isRawInViewBounds(ev.rawX, ev.rawY, (parent as UnfoldEditTextContainer).rotation)
    }

    /** Its text box is being moved. */
    private fun isDragging(): Boolean = (parent as? UnfoldEditTextContainer)?.isMoving == true

    /**
     * While the container is being moved, drag events are declined by returning false.
     */
    override fun onDragEvent(event: DragEvent?): Boolean {
        return if (isDragging()) {
            false
        } else {
            super.onDragEvent(event)
        }
    }

    /**
     * The background goes first so it sits under everything. super.onDraw then draws cursor,
     * selection and hint, but its text is transparent.
     */
    override fun onDraw(canvas: Canvas) {
        drawTextBackground(canvas)
        removeSuggestionSpans()
        super.onDraw(canvas)
        // Draw text with correct alignment
        paint.color = colorValue
        val currentText = text.toString()
        for (i in 0 until layout.lineCount) {

            val startChar = layout.getLineStart(i)
            // The visible end leaves out trailing whitespace and the newline, so they are not
            // drawn.
            val endChar = layout.getLineVisibleEnd(i)
            val textLine = currentText.substring(startChar, endChar)

            val x = layout.getLineLeft(i) + totalPaddingLeft
            val y = layout.getLineBaseline(i).toFloat() + totalPaddingTop

            canvas.drawText(textLine, x, y, paint)
        }
    }

    /**
     * For any EditActivity, back key release is consumed. It also closes the text tools when they
     * are open.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            (editActivity as? EditActivity)?.let {
                it.textToolsView?.takeIf { view -> view.isOpened() }?.hideTextEditor()
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * Reloads the field's story item; does nothing without a field or story item.
     */
    fun refreshStoryItem() {
        field
            ?.storyItem
            ?.let { StoryItems.refresh(it) }
    }

    /**
     * Colour precedence: a stored field colour wins. With a page colour it is used as is; without
     * one it goes through setColor's selectTextColor. Otherwise the font type's default colour is
     * used, then the layout element's default, then a colour chosen against the text background
     * and page background.
     */
    fun refreshTextColor(pageBackgroundColor: String? = null, element: Element? = null) {

        // If both, page background color and text color are provided, than
        // there is no reason to dive deeper. Just
        // take provided text color no matter what.

        val textColorField = field?.color

        if (pageBackgroundColor != null && textColorField != null) {
            setTextColor(Color.parseColor(textColorField))
            setHintTextColor(Color.parseColor(textColorField))
            return
        }

        if (textColorField != null) {
            setColor(textColorField)
            return
        }

        // An explicit page background overrides the story item's own background for the contrast
        // choice.
        val releasedBackgroundPath = pageBackgroundColor ?: field?.storyItem?.background

        // The element id joins layout id and field id, so layout 12 and field 3 give "12_3".
        val releasedDefaultTextElement = element
            ?: Elements.byId("${field?.storyItem?.layoutId}_${field?.fieldId}")

        val fontType = currentFont?.fontType ?: field?.fontType()
        val finalColor = fontType?.defaultColor
            ?: releasedDefaultTextElement?.defaultTextColor
            ?: selectTextColor(
                textColor = null,
                textBackground = field?.textBackgroundColor,
                backgroundImage = releasedBackgroundPath
            )

        setTextColor(Color.parseColor(finalColor))
        setHintTextColor(Color.parseColor(finalColor))
    }

    fun saveField() {
        StoryItemFields.createOrUpdateWithStoryRefresh(field, storyItem)
    }

    /**
     * Stores container margins plus the half button size and item padding. This reverses
     * applyTextContainerScaling: margin 100 and padding 30 save 130, and at ratio 1 this loads
     * back as 130 - 30 = 100.
     */
    fun savePosition(storyItem: StoryItem?, textContainerParams: MarginLayoutParams) {
        val padding = distanceToTheEdge(context) + textPadding(context)
        // Without a field one is created from the parent's numeric tag and installed through
        // setField, which also runs the full scaling pass.
        if (field == null) {
            val newField = storyItem?.let {
                StoryItemField((parent as View).tag.toString().toInt(), FieldType.TEXT, it)
            }
            newField?.right = textContainerParams.rightMargin + padding
            newField?.left = textContainerParams.leftMargin + padding
            newField?.top = textContainerParams.topMargin + padding
            newField?.let { setField(it) }
        } else {
            field?.right = textContainerParams.rightMargin + padding
            field?.left = textContainerParams.leftMargin + padding
            field?.top = textContainerParams.topMargin + padding
        }
    }

    fun setAlign(align : TextAlign) {
        field?.let {
            it.align = align
            applyAlignment(it)
        }
    }

    /**
     * A null colour clears the stored background and paints it transparent.
     */
    fun setBackgroundColor(color: String?) {
        field?.textBackgroundColor = color
        setTextBackgroundPaintColor(if (color != null) Color.parseColor(color) else null)
    }

    /**
     * Flips bold on the current font while keeping italic, and asks the repository for that
     * variant of the same font type. When there is no variant or no font type, nothing changes and
     * the callback is not called.
     */
    fun setBold(callback: (Font) -> Unit) {
        val field = field ?: return
        // The selection is captured before the typeface changes and re-applied afterwards, so the
        // user's highlighted range survives.
        val selection = selectionStart to selectionEnd
        val font = runLegacyDbBlock {
            fontRepository.byId(field.fontId)
                ?.let { currentFont ->
                    val nextBold = currentFont.bold.not()
                    val nextItalic = currentFont.italic
                    val fontType = currentFont.fontType ?: return@let null
                    fontRepository.fontBy(
                        typeId = fontType.id,
                        bold = nextBold,
                        italic = nextItalic
                    )
                }
        }

        if (font != null) {
            setFont(font)
            setSelection(selection.first, selection.second)
            callback(font)
        }
    }

    /**
     * The raw colour string is stored in the field, but the displayed colour is whatever
     * selectTextColor picks given the text background and page background image.
     */
    fun setColor(color: String?) {
        val textBackgroundColor = field?.textBackgroundColor
        val backgroundImage = field?.storyItem?.background
        val parsedColor = selectTextColor(color, textBackgroundColor, backgroundImage)

        field?.color = color
        setTextColor(Color.parseColor(parsedColor))
        setHintTextColor(Color.parseColor(parsedColor))
    }

    /**
     * Order matters here. Scaling uses the ratio and accumulator reset first, and refreshTextColor
     * must follow applyTextFont because it reads currentFont's font type default colour.
     */
    @JvmOverloads
    fun setField(field:StoryItemField, ratio : Float = 1f) {
        this.field = field
        this.textScalingRatio = ratio
        // The rounding-difference sum restarts for each field load.
        this.horizontalScalingDiffAccumulator = 0f
        val container = parent as UnfoldEditTextContainer
        setText(field.text)
        updateHintText()

        // The container is scaled from the stored field position. The buttons, this view's margins
        // and its padding are scaled from their current values.
        applyTextContainerScaling(container, field)
        applyViewSizeScaling(container.remove)
        applyViewSizeScaling(container.duplicate)
        applyTextLayoutParamsScaling()
        applyTextPaddingScaling()
        applyTextSizeScaling(field)
        applyTextSpacing(field)
        setTextBackgroundPaintColor(field.textBackgroundColor?.let(Color::parseColor))
        applyAlignment(field)
        applyTextFont(field)
        refreshTextColor()
        adjustParentComponents(container, field)
    }

    /**
     * A font without an id is stored as "MONTSERRAT". Unlike applyTextFont, the shadow is left
     * unchanged.
     */
    fun setFont(currentFont: Font) {
        field?.fontId = currentFont.id ?: "MONTSERRAT"
        this.currentFont = currentFont
        typeface = currentFont.typeface()
    }

    fun setItalic(callback: (Font) -> Unit) {
        val field = field ?: return
        val selection = this.selectionStart to this.selectionEnd

        val font = runLegacyDbBlock {
            fontRepository.byId(field.fontId)
                ?.let { currentFont ->
                    val nextBold = currentFont.bold
                    val nextItalic = currentFont.italic.not()
                    val fontType = currentFont.fontType ?: return@let null
                    fontRepository.fontBy(
                        typeId = fontType.id,
                        bold = nextBold,
                        italic = nextItalic
                    )
                }
        }

        if (font != null) {
            setFont(font)

            setSelection(selection.first, selection.second)
            callback(font)
        }
    }

    /**
     * An overload taking a single value. The value is used as the line spacing multiplier with
     * zero extra spacing, matching applyTextSpacing.
     */
    fun setLineSpacing(space: Float) {
        field?.textLineSpace = space
        setLineSpacing(0f, space)
    }

    /**
     * Size is in dip and unscaled; textSizeCache gets the same value.
     */
    fun setSize(size: Float) {
        field?.textSize = size
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        textSizeCache = size
    }

    fun setSpace(space: Float) {
        field?.textSpace = space
        letterSpacing = space
    }

    /**
     * Null falls back to transparent. The view is invalidated so drawTextBackground repaints with
     * the new colour.
     */
    fun setTextBackgroundPaintColor(color: Int?) {
        textBgPaint.color = color ?: Color.TRANSPARENT
        invalidate()
    }

    fun setUndoManager(undoManager: UndoManager) {
        this.undoManager = undoManager
    }

    /**
     * Recases the whole text with the default locale, stores both the flag and the new text in the
     * field, and restores the previous selection.
     */
    fun setUppercased(uppercased: Boolean) {
        val selection = this.selectionStart to this.selectionEnd
        val locale = Locale.getDefault()
        val formattedText = if (uppercased) {
            text.toString().uppercase(locale)
        } else {
            text.toString().lowercase(locale)
        }

        field?.uppercased = uppercased
        field?.text = formattedText
        setText(formattedText)

        setSelection(selection.first, selection.second)
    }

    /**
     * Shows the cursor, clears the hint for typing and calls UndoLogs.removeAll with an empty
     * block.
     */
    fun startViewEditing() {
        isCursorVisible = true
        setHint("")
        UndoLogs.removeAll { }
    }

    fun updateStoryItem(storyItem: StoryItem?) {
        StoryItemFields.createOrUpdateWithStoryRefresh(field, storyItem)
    }

    private fun adjustParentComponents(textContainer: UnfoldEditTextContainer, field: StoryItemField) {
        // Rotate text container
        textContainer.rotation = field.rotation
        textContainer.adjustControlButtons()
    }

    /**
     * The alignment value is OR-ed with CENTER_VERTICAL, so text is always vertically centred in
     * the box.
     */
    private fun applyAlignment(field: StoryItemField) {
        gravity = field.align.i or Gravity.CENTER_VERTICAL
    }

    @Suppress("MagicNumber")
    private fun Paint.applyPaintFlags() {
        flags = flags or
            Paint.ANTI_ALIAS_FLAG or
            Paint.SUBPIXEL_TEXT_FLAG or
            Paint.LINEAR_TEXT_FLAG or
            Paint.DITHER_FLAG
    }

    /**
     * Turns the stored field position into container margins. Each stored value is scaled and then
     * the scaled padding is subtracted. With ratio 2, left 130 and padding 30 give 260 - 60 = 200.
     */
    private fun applyTextContainerScaling(
        textContainer: UnfoldEditTextContainer,
        field: StoryItemField
    ) {
        val params: MarginLayoutParams =
            textContainer.layoutParams as MarginLayoutParams

        val padding = (distanceToTheEdge(context) + textPadding(context)) * textScalingRatio

        val scaledLeft = field.left * textScalingRatio - padding
        val scaledRight = field.right * textScalingRatio - padding
        val scaledTop = field.top * textScalingRatio - padding

        // Only horizontal rounding losses are summed. For scaledLeft 10.4, rounding to 10 gives
        // 0.4; for scaledRight 20.7, rounding to 21 gives -0.3; the sum grows by 0.1.
        horizontalScalingDiffAccumulator += (
                scaledLeft - scaledLeft.roundToInt() +
                        scaledRight - scaledRight.roundToInt()
                )

        params.apply {
            leftMargin = scaledLeft.roundToInt()
            topMargin = scaledTop.roundToInt()
            rightMargin = scaledRight.roundToInt()
            // The bottom margin is always set to Int.MIN_VALUE, whatever the field holds.
            bottomMargin = ENDLESS_BOTTOM
        }


        textContainer.layoutParams = params
    }

    /**
     * Loads the field's font from the repository. Its type's shadow is applied, or the paint's
     * shadow is cleared when the type has none. A missing font leaves the typeface and shadow
     * unchanged.
     */
    private fun applyTextFont(field: StoryItemField) {
        val font = runLegacyDbBlock { fontRepository.byId(field.fontId) }
        currentFont = font
        font?.let {
            typeface = it.typeface()
            val shadow = it.fontType?.shadow
            if (shadow != null) {
                shadow.applyShadowToText(this)
            } else {
                paint.clearShadowLayer()
            }
        }
    }

    /**
     * Scales this view's current margins, not stored values, and adds their horizontal rounding
     * losses to the accumulator.
     */
    private fun applyTextLayoutParamsScaling() {
        val layoutParams: MarginLayoutParams = layoutParams as MarginLayoutParams

        val scaledLeft = layoutParams.leftMargin * textScalingRatio
        val scaledTop = layoutParams.topMargin * textScalingRatio
        val scaledRight = layoutParams.rightMargin * textScalingRatio
        val scaledBottom = layoutParams.bottomMargin * textScalingRatio

        horizontalScalingDiffAccumulator += (
                scaledLeft - scaledLeft.roundToInt() +
                        scaledRight - scaledRight.roundToInt()
                )

        layoutParams.apply {
            leftMargin = scaledLeft.roundToInt()
            topMargin = scaledTop.roundToInt()
            rightMargin = scaledRight.roundToInt()
            bottomMargin = scaledBottom.roundToInt()
        }

        setLayoutParams(layoutParams)
    }

    /**
     * Padding is scaled the same way as the margins, from the current values, with horizontal
     * losses accumulated.
     */
    private fun applyTextPaddingScaling() {
        val scaledLeft = paddingLeft * textScalingRatio
        val scaledTop = paddingTop * textScalingRatio
        val scaledRight = paddingRight * textScalingRatio
        val scaledBottom = paddingBottom * textScalingRatio

        horizontalScalingDiffAccumulator += (
                scaledLeft - scaledLeft.roundToInt() +
                        scaledRight - scaledRight.roundToInt()
                )

        setPadding(
            scaledLeft.roundToInt(),
            scaledTop.roundToInt(),
            scaledRight.roundToInt(),
            scaledBottom.roundToInt()
        )
    }

    /**
     * A size of zero or less keeps the current text size and cache. Otherwise 46 at ratio 0.5 sets
     * 23 dip.
     */
    private fun applyTextSizeScaling(field: StoryItemField) {
        if (field.textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, field.textSize * textScalingRatio)
            textSizeCache = field.textSize * textScalingRatio
        }
    }

    private fun applyTextSpacing(field: StoryItemField) {
        letterSpacing = field.textSpace

        // Negative line spacing keeps the current spacing. Letter spacing is always applied.
        if (field.textLineSpace >= 0) {
            setLineSpacing(0f, field.textLineSpace)
        }
    }

    /**
     * Requires a non-null view; the !! throws otherwise. Only width contributes to the horizontal
     * accumulator, e.g. 48 at ratio 1.3 gives 62.4, rounded to 62, adding 0.4.
     */
    private fun applyViewSizeScaling(view: View?) {
        val viewParams: ViewGroup.LayoutParams = view!!.layoutParams

        val scaledWidth = viewParams.width * textScalingRatio
        val scaledHeight = viewParams.height * textScalingRatio

        horizontalScalingDiffAccumulator += scaledWidth - scaledWidth.roundToInt()

        viewParams.apply {
            width = scaledWidth.roundToInt()
            height = scaledHeight.roundToInt()
        }

        view.layoutParams = viewParams
    }

    /**
     * Draws one rectangle per line. It uses the hint's layout while the text is empty, so the hint
     * also gets a background. Zero-width lines such as empty ones are skipped.
     */
    private fun drawTextBackground(canvas: Canvas) {
        val currentLayout = if (text.isNullOrEmpty()) {
            getHintLayout()
        } else {
            layout
        }
        currentLayout?.let {
            (0 until it.lineCount)
                .map { line -> lineRectOf(it, line) }
                .filter { rect -> rect.width() > 0f }
                .forEach { rect ->
                    canvas.drawRect(rect, textBgPaint)
                }
        }
    }

    private fun getHintLayout(): Layout? {
        return hintLayoutGetter.invoke(this) as? Layout
    }

    /**
     * Removes every suggestion span from the text on each draw, before the framework draws.
     */
    private fun removeSuggestionSpans() {
        (this.text as? Spanned)
            ?.getSpans(0, length(), SuggestionSpan::class.java)
            ?.forEach {
                text?.removeSpan(it)
            }
    }

    /**
     * Each text change posts pushBackIfOutOfBounds, so the container check runs on a later
     * main-thread pass, after the current edit has been handled.
     */
    private fun setListeners() {
        val container = parent as UnfoldEditTextContainer
        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                post { container.pushBackIfOutOfBounds() }
            }
        })
    }

    /**
     * The hint key is the element's default text, looked up in the story's pack. It falls back to
     * the default pack's default key, then to an empty hint.
     */
    private fun updateHintText() {
        val pack = storyItem?.pack ?: predefinedPack

        (TextContainers.getText(pack, element?.defaultText.orEmpty())
            ?: TextContainers.getText(DEFAULT_PACK, DEFAULT_HINT_KEY)
            ?: ""
        )
            .also {
                // A hint only shows for empty text, and it follows the field's uppercase setting;
                // any text clears it.
                if (text.isNullOrEmpty()) {
                    if (field?.uppercased == true) {
                        hint = it.uppercase(Locale.getDefault())
                    } else {
                        hint = it
                    }
                } else {
                    hint = ""
                }
            }
    }

    companion object {

        private const val ENDLESS_BOTTOM = Int.MIN_VALUE
        /**
         * Half the text box button size. It is added to the margins when saving and subtracted,
         * scaled, when loading.
         */
        fun distanceToTheEdge(context: Context): Float {
            return context.resources.getDimension(R.dimen.text_box_btn_half_size)
        }

        fun textPadding(context: Context): Float {
            return context.resources.getDimension(R.dimen.text_item_padding)
        }

        /**
         * MIN_FONT_SIZE is the initial textSizeCache value.
         */
        const val MIN_FONT_SIZE = 4f
        const val MAX_FONT_SIZE = 600f
        const val DEFAULT_FONT_SIZE = 46f
        const val DEFAULT_PACK = "cs1"
        const val DEFAULT_HINT_KEY = "begin_writing_your_story_big"
    }
}
