package com.torlavio.unfold.views.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.adapters.ColorsPagerAdapter
import com.torlavio.unfold.fragments.color.EyeDropListener
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.purchase.SubscriptionChangeListener
import com.torlavio.unfold.views.SwipeLockingViewPager
import com.torlavio.unfold.views.UnfoldEditText

/**
 * A colour tab of the text tools: the colour list, the palette and the eye drop as pages of
 * [colorsContainer] under the [resourceCategories] tabs. A pick goes to [setEditingTextColor] of the
 * subclass, which recolours the editing text and reports through [onColorSelected]. The content
 * height depends on the page shown and is reported when the page changes.
 */
abstract class TextColorsBaseComponentView @JvmOverloads constructor(
    @LayoutRes layoutRes: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), TextToolsInterface, EyeDropListener,
    SubscriptionChangeListener {

    abstract val colorsContainer: SwipeLockingViewPager
    abstract val resourceCategories: TabLayout

    /** The colour of the editing text that this tab changes, or null when it has none. */
    abstract val editingColor: Int?

    abstract fun allowRemoveSelectedColor(): Boolean

    /** [done] false only previews the colour; true stores it in the text's field. */
    abstract fun setEditingTextColor(color: Int?, done: Boolean)

    protected val editingText: UnfoldEditText?
        get() = (context as? EditActivity)?.editingText

    private var colorSelectedListener: (Int?, Boolean) -> Unit = { _, _ -> }
    private var contentSizeChangedListener: (Int) -> Unit = {}
    private var eyeDropSelectedListener: (Boolean) -> Unit = {}
    private var toggleAddColorBrandListener: () -> Unit = {}
    private var colorCategorySelectedListener: () -> Unit = {}

    /** Tells the tools' listener of a colour picked (or previewed) in this tab. */
    protected val onColorSelected: (Int?, Boolean) -> Unit = { color, done ->
        colorSelectedListener(color, done)
    }

    /**
     * The pages live in the host activity's fragment manager, so the adapter is made on first use
     * only: a tab inflated outside an activity never reaches it.
     */
    protected val colorAdapter: ColorsPagerAdapter by lazy {
        ColorsPagerAdapter(
            fragmentManager = (context as FragmentActivity).supportFragmentManager,
            allowRemoveSelectedColor = allowRemoveSelectedColor(),
            onColorSelected = { color, done -> setEditingTextColor(color, done) },
            onEyeDropUnselected = { closeEyeDropSelector() },
            onToggleAddColorBrand = { toggleAddColorBrandListener() },
            onColorCategorySelected = { colorCategorySelectedListener() },
            colorText = editingColor
        )
    }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(layoutRes, this, true)
        if (context is FragmentActivity) {
            colorsContainer.adapter = colorAdapter
            colorsContainer.swipeEnabled = false
            resourceCategories.setupWithViewPager(colorsContainer)
            updateBadges()
            colorsContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    eyeDropSelectedListener(position == EYE_DROP_POSITION)
                    contentSizeChangedListener(getCachedContentSize())
                }
            })
        }
    }

    fun setOnColorSelected(listener: (Int?, Boolean) -> Unit) {
        colorSelectedListener = listener
    }

    fun setOnContentSizeChanged(listener: (Int) -> Unit) {
        contentSizeChangedListener = listener
    }

    fun setOnEyeDropSelected(listener: (Boolean) -> Unit) {
        eyeDropSelectedListener = listener
    }

    fun setOnToggleAddColorBrand(listener: () -> Unit) {
        toggleAddColorBrandListener = listener
    }

    fun setOnColorCategorySelected(listener: () -> Unit) {
        colorCategorySelectedListener = listener
    }

    /** The height of the page shown: the colour list, the palette or the eye drop. */
    fun getCachedContentSize(): Int = when (colorsContainer.currentItem) {
        PALETTE_POSITION -> dimenResOf(R.dimen.text_tools_palette_panel_size)
        EYE_DROP_POSITION -> dimenResOf(R.dimen.text_tools_eyedrop_panel_size)
        else -> dimenResOf(R.dimen.text_tools_color_panel_size)
    }

    fun isEyeDropSelected(): Boolean = colorsContainer.currentItem == EYE_DROP_POSITION

    /** Leaves the eye drop for the colour list; the page change tells the tools. */
    fun closeEyeDropSelector() {
        if (isEyeDropSelected()) {
            colorsContainer.setCurrentItem(COLOR_LIST_POSITION, false)
        }
    }

    /** After an eye-drop pick: its recent colours are reloaded and the eye drop is left. */
    fun refreshEyeDrop() {
        if (context !is FragmentActivity) return
        colorAdapter.refreshEyeDropRecents()
        closeEyeDropSelector()
    }

    fun updateColors() {
        if (context !is FragmentActivity) return
        colorAdapter.updateColors()
        colorAdapter.updateSections()
    }

    /** The pages show the colour of the text now being edited. */
    override fun onEditingTextUpdated() {
        if (context !is FragmentActivity) return
        val color = editingColor
        colorAdapter.colorText = color
        colorAdapter.notifyColorListeners(color)
    }

    /** The sampled colour previews on the text and reaches the eye-drop page. */
    override fun onEyeDropColorChanged(nextColor: Int) {
        setEditingTextColor(nextColor, false)
        colorAdapter.notifyEyeDropListeners(nextColor)
    }

    override fun onSubscriptionChanged(subscription: StoreKitSubscription, isUserLoggedIn: Boolean) {
        if (context !is FragmentActivity) return
        colorAdapter.notifySubscriptionListeners(subscription, isUserLoggedIn)
        updateBadges()
    }

    private fun updateBadges() {
        for (position in 0 until resourceCategories.tabCount) {
            val tab = resourceCategories.getTabAt(position) ?: continue
            if (colorAdapter.hasBadge(position)) tab.orCreateBadge else tab.removeBadge()
        }
    }

    private companion object {
        // The pages of ColorsPagerAdapter.
        const val COLOR_LIST_POSITION = 0
        const val PALETTE_POSITION = 1
        const val EYE_DROP_POSITION = 2
    }
}
