/*
 * A bottom panel of text-editing tools. A radio group switches between the soft keyboard and tabs
 * for font type, style, size, text color and background color. openTextEditor enables and focuses
 * the host activity's current editing text, shows the keyboard and turns off paging;
 * hideTextEditor reverses each step and collapses the panel. Panel height is animated in
 * updatePanelSize from the checked tab's content height plus the button strip, and the result is
 * reported through onTextPanelSizeChanged. Color tabs can enter an eye-drop mode that collapses
 * the button strip and hands off to the activity's overlay, and a downward fling on the drag line
 * closes the panel.
 */
package com.torlavio.unfold.views.text

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton

import androidx.core.animation.addListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible

import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.databinding.LayoutTextToolsBinding
import com.torlavio.unfold.db.isProActiveAndLogged
import com.torlavio.unfold.library.design.bottomsheet.BottomSheet
import com.torlavio.unfold.fragments.color.EyeDropListener
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.color.checkedRoundedCornersStateList
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.showSoftwareKeyboard
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.util.dp
import com.torlavio.unfold.util.takeIfVisible
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.getChildren
import com.torlavio.unfold.library.design.extension.changeHeight
import com.torlavio.unfold.util.purchase.SubscriptionChangeListener
import com.torlavio.unfold.views.UnfoldEditText

import kotlin.math.abs

/**
 * The BottomSheet open calls are no-ops and openTextEditor is the real entry point; eye-drop and
 * subscription events are forwarded to the visible color tabs and the font tab.
 */
class TextToolsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), BottomSheet,
    EyeDropListener, SubscriptionChangeListener {

    override val selfView: ViewGroup
        get() = this

    var onTextEditingFinished: (() -> Unit)? = null
    var onTextEditingStarted: (() -> Unit)? = null
    /**
     * Receives the target height once a height animation ends, or the root's current height when
     * the keyboard toggles while a non-keyboard tab is checked.
     */
    var onTextPanelSizeChanged: ((Int) -> Unit)? = null

    /**
     * Resolved from the host activity on every access, so it follows whichever text the activity
     * is editing now; when the context is not an EditActivity it is null and every call on it is
     * skipped.
     */
    private val editingText: UnfoldEditText?
        get() = parentActivity?.editingText

    private val parentActivity: EditActivity?
        get() = context as? EditActivity

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child and
     * binding.root is the view whose height is animated.
     */
    private val binding = LayoutTextToolsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The color and background tabs report their own cached size, which depends on the selected
     * category; every other tab uses the fixed content dimension.
     */
    private val contentHeight: Int
        get() = when (binding.buttonsContainer.checkedRadioButtonId) {
            binding.buttonTextColors.id -> {
                binding.toolsColors.getCachedContentSize()
            }
            binding.buttonTextBackground.id -> {
                binding.toolsBackground.getCachedContentSize()
            }
            else -> {
                contentSize
            }
        }

    /**
     * Default no-op lambdas let tabs forward requests before a host assigns handlers.
     */
    var onOpenUploadMediaBottomSheet: (UnfoldProUploadType) -> Unit = {}
    var onOpenBrandsSubscriptionScreen: () -> Unit = {}
    var onOpenLoginActivity: () -> Unit = {}
    var onAddColorWhileNoBrandMember: () -> Unit = {}

    private val gestureDetector = GestureDetector(context, GestureListener())

    private val buttonStrokeWidth by lazy { dp(1.22f) }
    private val buttonRadius by lazy { dp(12.18f) }
    private val buttonColor by lazy { colorResOf(R.color.color_eclipse) }

    /**
     * Added on top of every content height in updatePanelSize and used alone as the collapsed
     * height in hideTextEditor.
     */
    private val buttonsPanelHeight by lazy { dimenResOf(R.dimen.text_tools_panel_size) }
    private val contentSize by lazy { dimenResOf(R.dimen.text_tools_content_size) }
    /**
     * Full height the buttons container animates to and from in eye-drop mode.
     */
    private val buttonsContainerHeight by lazy { dimenResOf(R.dimen.text_tools_buttons_group_height) }

    /**
     * Only RadioButton children are styled and enabled or disabled, so other children of the
     * container are ignored.
     */
    private val toolsButtons: List<RadioButton> by lazy {
        binding.buttonsContainer.getChildren().filterIsInstance<RadioButton>()
    }
    /**
     * Tabs that must reload when a new text is opened; the add-color view is not among them.
     */
    private val toolsTabs: List<TextToolsInterface> by lazy {
        listOf(
            binding.toolsType,
            binding.toolsStyle,
            binding.toolsSizes,
            binding.toolsColors,
            binding.toolsBackground
        )
    }

    /**
     * Starts hidden, and being clickable it consumes touches on the panel while it is open.
     */
    init {
        setBackgroundResource(R.drawable.background_bottom_sheet_dark)
        isClickable = true
        isFocusable = true
        visibility = View.GONE

        // The listener is installed before buttonKeyboard is checked further down, so that first
        // check already runs it.
        setupTabButtons()
        setupButtonsChangeListener()

        with(binding) {
            // Drag-line touches go only to the gesture detector; onDown returning true is what
            // lets a later fling be detected.
            dragLine.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

            toolsType.setOnOpenFileSystem { onOpenUploadMediaBottomSheet(UnfoldProUploadType.FONTS) }
            // A new category changes the content size, so the panel is resized to the checked
            // tab's height.
            toolsType.setOnFontCategorySelected { updatePanelSize(contentHeight) }
            toolsType.setOnOpenBrandsSubscriptionScreen { onOpenBrandsSubscriptionScreen() }
            toolsType.setOnOpenLoginActivity { onOpenLoginActivity() }
            toolsAddColor.setOnToggleAddColorBrand { toggleAddBrandColorView() }

            toolsColors.setOnContentSizeChanged { updatePanelSize(it) }
            // Only eye-drop picks reset eye-drop state in both color tabs and the overlay;
            // ordinary swatch taps leave it alone.
            toolsColors.setOnColorSelected { _, fromEyeDrop -> if (fromEyeDrop) refreshEyeDrop() }
            toolsColors.setOnEyeDropSelected { updateViewForEyeDrop(it) }
            toolsColors.setOnToggleAddColorBrand { toggleAddBrandColorView() }
            toolsColors.setOnColorCategorySelected { updatePanelSize(contentHeight) }

            toolsBackground.setOnContentSizeChanged { updatePanelSize(it) }
            toolsBackground.setOnColorSelected { _, fromEyeDrop -> if (fromEyeDrop) refreshEyeDrop() }
            toolsBackground.setOnEyeDropSelected { updateViewForEyeDrop(it) }
            toolsBackground.setOnToggleAddColorBrand { toggleAddBrandColorView() }
            toolsBackground.setOnColorCategorySelected { updatePanelSize(contentHeight) }

            buttonKeyboard.isChecked = true
            root.onImeVisibilityChanged { isImeVisible, imeHeight ->
                if (isOpened()) {
                    // While a tool tab is open over a visible keyboard, the panel is padded by the
                    // keyboard height; the navigation bar inset is always added.
                    val bottomAdditionalHeight = if (!binding.buttonKeyboard.isChecked && isImeVisible) {
                        imeHeight
                    } else {
                        0
                    }
                    val insets = ViewCompat.getRootWindowInsets(this@TextToolsView)
                        ?.getInsets(WindowInsetsCompat.Type.navigationBars())
                    val bottomNavBarHeight = insets?.bottom ?: 0

                    setPadding(paddingLeft, paddingTop, paddingRight,
                        bottomAdditionalHeight + bottomNavBarHeight)

                    // With the keyboard tab checked, a shown keyboard sizes the panel to its
                    // height and a dismissed keyboard closes the editor; any other tab only
                    // reports the current height.
                    if (binding.buttonKeyboard.isChecked && isImeVisible) {
                        updatePanelSize(imeHeight)
                    } else if (binding.buttonKeyboard.isChecked) {
                        hideTextEditor()
                    } else {
                        onTextPanelSizeChanged?.invoke(binding.root.height)
                    }
                }
            }
        }
    }

    /**
     * Both color tabs are reset together because either may have started eye drop, and the
     * activity drops its overlay.
     */
    private fun refreshEyeDrop() {
        binding.toolsColors.refreshEyeDrop()
        binding.toolsBackground.refreshEyeDrop()
        parentActivity?.refreshEyeDropOverlay(false)
    }

    private fun setupButtonsChangeListener() {
        binding.buttonsContainer.setOnCheckedChangeListener { _, checkedId ->
            binding.divider.setVisibility(View.VISIBLE)

            // Entering a color tab resets eye drop and the hex input and hides the divider; every
            // other tab shows the divider again.
            if (checkedId == binding.buttonTextBackground.id || checkedId == binding.buttonTextColors.id) {
                refreshEyeDrop()
                binding.toolsAddColor.resetHexInput()
                binding.divider.setVisibility(View.INVISIBLE)
            }

            // If the editing text already holds focus the keyboard is shown at once; otherwise
            // focus and keyboard are posted to run after the current event.
            if (checkedId == binding.buttonKeyboard.id) {
                parentActivity?.currentFocus
                    ?.takeIf { it == editingText }
                    ?.showSoftwareKeyboard()
                    ?: post {
                        editingText?.requestFocus()
                        editingText?.showSoftwareKeyboard()
                    }
            } else {
                // An open add-color view is toggled before the panel is resized for the new tab.
                if (binding.toolsAddColor.isVisible) {
                    toggleAddBrandColorView()
                }

                parentActivity?.currentFocus?.hideSoftwareKeyboard()
                updatePanelSize(contentHeight)
            }

            showSelectedToolTab(checkedId)
            // The editing text stays enabled only on the keyboard tab, so it takes no input while
            // a tool tab is showing.
            editingText?.run { isEnabled = checkedId == binding.buttonKeyboard.id }
        }
    }

    private fun setupTabButtons() {
        toolsButtons.forEach { button ->
            button.background = checkedRoundedCornersStateList(
                buttonRadius,
                buttonColor,
                buttonStrokeWidth
            )
        }
    }

    /**
     * At most one tab matches checkedId; the keyboard id matches none, leaving every tool tab
     * hidden. The add-color view is always closed.
     */
    private fun showSelectedToolTab(checkedId: Int) {
        binding.toolsType.isVisible = checkedId == binding.buttonTextType.id
        binding.toolsStyle.isVisible = checkedId == binding.buttonTextStyle.id
        binding.toolsSizes.isVisible = checkedId == binding.buttonTextSizes.id
        binding.toolsColors.isVisible = checkedId == binding.buttonTextColors.id
        binding.toolsBackground.isVisible = checkedId == binding.buttonTextBackground.id
        binding.toolsAddColor.isVisible = false
    }

    /**
     * Without an active, logged-in pro state the host callback runs instead of the add-color view.
     */
    private fun toggleAddBrandColorView() {
        if (isProActiveAndLogged()) {
            startAddColorFlow()
        } else {
            onAddColorWhileNoBrandMember()
        }
    }

    /**
     * Swaps the add-color view with the checked color tab and snaps the root height, without
     * animation, to the shown view's cached size plus the button strip.
     */
    private fun startAddColorFlow() {
        val showAddBrandColorView = !binding.toolsAddColor.isVisible

        binding.toolsAddColor.isVisible = showAddBrandColorView
        if (showAddBrandColorView) {
            binding.toolsAddColor.findViewById<View>(com.torlavio.unfold.R.id.hex_input)?.requestFocus()
        }

        val contentSize =
            if (showAddBrandColorView) binding.toolsAddColor.getCachedContentSize()
            else if (binding.buttonsContainer.checkedRadioButtonId == binding.buttonTextBackground.id) binding.toolsBackground.getCachedContentSize()
            else binding.toolsColors.getCachedContentSize()
        binding.root.changeHeight(contentSize + buttonsPanelHeight)

        when (binding.buttonsContainer.checkedRadioButtonId) {
            binding.buttonTextColors.id -> binding.toolsColors.isVisible =
                !showAddBrandColorView
            binding.buttonTextBackground.id -> binding.toolsBackground.isVisible =
                !showAddBrandColorView
        }
    }

    /**
     * Animates the root from its current height to height plus the button strip. While a visible
     * color tab is in eye-drop mode the strip is collapsed, so nothing is added: content 300 gives
     * 300 in eye drop, otherwise 300 plus buttonsPanelHeight.
     */
    internal fun updatePanelSize(height: Int) {
        val keyboardHeight = (binding.toolsBackground.takeIfVisible()
                as TextBackgroundView?)
            ?.takeIf { it.isEyeDropSelected() }
            ?.let { 0 }
            ?: (binding.toolsColors.takeIfVisible()
                    as TextColorsView?)?.takeIf { it.isEyeDropSelected() }?.let { 0 }
            ?: buttonsPanelHeight

        val panelSize = height + keyboardHeight

        val panelHeightAnimator =
            ValueAnimator.ofInt(binding.root.height, panelSize).apply {
                interpolator = decelerate

                addUpdateListener {
                    binding.root.changeHeight(it.animatedValue as Int)
                }

                // Listeners get the final size once, when the animation ends, not on each frame.
                addListener(
                    onEnd = {
                        onTextPanelSizeChanged?.invoke(panelSize)
                    }
                )
            }

        panelHeightAnimator.start()
    }

    internal fun updateViewForEyeDrop(forEyeDrop: Boolean) {
        // Skip when the buttons panel is already in the requested state
        if (!((forEyeDrop && binding.buttonsContainer.height == 0) ||
            (!forEyeDrop && binding.buttonsContainer.height > 0))
        ) {

            // Tab buttons are disabled during eye drop so the checked tab cannot change while the
            // overlay is active.
            toolsButtons.forEach { it.isEnabled = !forEyeDrop }

            val startAlpha = if (forEyeDrop) 1f else 0f
            val endAlpha = if (forEyeDrop) 0f else 1f

            parentActivity?.let { parentActivity ->
                ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
                    interpolator = decelerate

                    addUpdateListener {
                        val alpha = it.animatedValue as Float
                        // The animated alpha doubles as a height fraction: at 0.5 the container is
                        // half of buttonsContainerHeight; entering eye drop runs 1 to 0, ending at
                        // zero height.
                        val buttonHeight = (buttonsContainerHeight * alpha).toInt()
                        binding.buttonsContainer.changeHeight(buttonHeight)
                    }

                    // The overlay changes only after the strip finishes animating; with no host
                    // activity nothing animates at all.
                    addListener(
                        onEnd = {
                            parentActivity.showEyeDropOverlay(forEyeDrop)
                        }
                    )
                }.start()
            }
        }
    }

    @Deprecated(
        message = "Use `openTextEditor()` instead",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Satisfies the BottomSheet contract as a no-op; the HIDDEN level keeps Kotlin callers from
     * reaching it.
     */
    override fun open(withHeight: Int, onOpened: () -> Unit) = Unit

    @Deprecated(
        message = "Use `openTextEditor()` instead",
        level = DeprecationLevel.HIDDEN
    )
    override suspend fun openSynced(withHeight: Int) = Unit

    /**
     * Tabs reload from the new text before it is enabled and focused, then the keyboard is shown
     * for whatever holds focus.
     */
    fun openTextEditor() {
        toolsTabs.forEach { it.onEditingTextUpdated() }
        editingText?.isEnabled = true
        editingText?.startViewEditing()
        editingText?.requestFocus()

        parentActivity?.currentFocus?.showSoftwareKeyboard()

        refreshEyeDrop()

        // Checking buttonKeyboard runs the group listener only when another tab was checked; an
        // already checked button fires no change.
        binding.buttonKeyboard.isChecked = true
        visibility = View.VISIBLE
        // Paging is turned off for the whole editing session and turned back on in hideTextEditor.
        parentActivity?.layoutPager?.setPagingEnabled(false)
        onTextEditingStarted?.invoke()
    }

    /**
     * onHidden runs synchronously, after the editor has been torn down.
     */
    override fun hide(onHidden: () -> Unit) {
        hideTextEditor()
        onHidden()
    }

    /**
     * The interface's default hideSynced runs first, then the editor state is torn down.
     */
    override suspend fun hideSynced() {
        super<BottomSheet>.hideSynced()
        hideTextEditor()
    }

    /**
     * Undoes openTextEditor: eye drop is closed first, editing is finished, focus and keyboard are
     * dropped, paging is turned back on, and the root collapses to the strip height so the next
     * open animates up from it.
     */
    fun hideTextEditor() {
        parentActivity?.showEyeDropOverlay(false)

        (binding.toolsBackground.takeIfVisible() as TextBackgroundView?)
            ?.closeEyeDropSelector()
        (binding.toolsColors.takeIfVisible() as TextColorsView?)?.closeEyeDropSelector()

        editingText?.finishViewEditing()
        parentActivity?.currentFocus?.hideSoftwareKeyboard()
        editingText?.clearFocus()
        visibility = View.GONE
        parentActivity?.layoutPager?.setPagingEnabled(true)
        onTextEditingFinished?.invoke()

        binding.root.changeHeight(buttonsPanelHeight)

        // The hex input is cleared so a reopened add-color view starts empty.
        if (binding.toolsAddColor.isVisible) {
            binding.toolsAddColor.apply {
                resetHexInput()
                isVisible = false
            }
        }
    }

    /**
     * Samples reach only the visible color tab; hidden tabs yield null from takeIfVisible.
     */
    override fun onEyeDropColorChanged(nextColor: Int) {
        (binding.toolsBackground.takeIfVisible() as TextBackgroundView?)
            ?.onEyeDropColorChanged(nextColor)
        (binding.toolsColors.takeIfVisible() as TextColorsView?)?.onEyeDropColorChanged(nextColor)
    }

    /**
     * Each subscription-aware tab is told first, then every list is reloaded through
     * updateTextTools.
     */
    override fun onSubscriptionChanged(
        subscription: StoreKitSubscription,
        isUserLoggedIn: Boolean
    ) {
        binding.toolsType.onSubscriptionChanged(subscription, isUserLoggedIn)
        binding.toolsColors.onSubscriptionChanged(subscription, isUserLoggedIn)
        binding.toolsBackground.onSubscriptionChanged(subscription, isUserLoggedIn)

        updateTextTools()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // On regaining window focus while open, the keyboard is shown on the next frame for
        // whichever view holds focus.
        if (hasWindowFocus && binding.buttonKeyboard.isChecked || (hasWindowFocus && editingText
                ?.isFocused == false)
        ) {
            if (isOpened()) {
                post {
                    parentActivity?.currentFocus?.showSoftwareKeyboard()
                }
            }
        }
    }

    fun updateTextTools() {
        // update types
        binding.toolsType.updateFonts()

        // Both color tabs reload their lists as well as the fonts.
        binding.toolsColors.updateColors()
        binding.toolsBackground.updateColors()
    }

    companion object {

        /**
         * Minimum fling travel in pixels and speed in pixels per second that count as a swipe.
         */
        private const val SWIPE_DISTANCE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        /**
         * Counts only mostly vertical flings past both thresholds: dy 150, dx 40, velocityY 500
         * qualifies. Downward flings close the editor; upward ones are consumed and do nothing.
         */
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // e1 is null when the detector never saw the down event, and then the fling is
            // ignored.
            if (e1 != null) {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                return if (abs(diffX) < abs(diffY) &&
                    abs(diffY) > SWIPE_DISTANCE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD
                ) {
                    if (diffY > 0) {
                        hideTextEditor()
                    }
                    true
                } else {
                    false
                }
            }
            return false
        }
    }
}
