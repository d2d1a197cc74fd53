/*
 * A bottom sheet that shows sticker categories as tabs over a ViewPager whose pages come from
 * StickerTabAdapter, and reports the chosen sticker or a close request through host-set callbacks.
 * Opening takes a fixed top padding off the requested height and keeps the result as the upper
 * limit for drag-resizing through the handle. Once the sheet is open, and again whenever a page
 * settles, the adapter's listeners are told which tab is current. Tab titles are fitted at
 * construction to an equal share of the screen width.
 */
package com.torlavio.unfold.ui.sticker

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.torlavio.unfold.databinding.LayoutStickerSheetBinding
import com.torlavio.unfold.library.design.bottomsheet.BottomSheet
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.gesture.SwipeToResizeListener
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.util.calculateOptimalTextSize
import com.torlavio.unfold.library.design.extension.changeHeight
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.dp
import com.torlavio.unfold.util.screenWidth
import kotlin.math.max
import kotlin.math.min

class StickersMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BottomSheet {
    private val binding = LayoutStickerSheetBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter is read for the first time when the init block sets it on the pager, so it is
     * built during construction. The selection lambda reads onStickerSelected on each call, so
     * assigning that callback later still takes effect.
     */
    private val stickerTabAdapter: StickerTabAdapter by lazy {
        StickerTabAdapter(
            supportFragmentManager,
            { sticker -> onStickerSelected(sticker) },
            { hide() }
        )
    }

    /**
     * error() throws IllegalStateException when the context is not a FragmentActivity. Because
     * init forces the adapter, building this view with such a context fails at once.
     */
    private val supportFragmentManager: FragmentManager by lazy {
        val activity = context as? FragmentActivity
        activity?.supportFragmentManager ?: error("Couldn't be initialized with non-activity context")
    }

    /**
     * These callbacks are no-ops until the host assigns them.
     */
    var onStickerSelected: (Sticker) -> Unit = {}
    var onOpenUploadMediaBottomSheet: (unfoldProUploadType: UnfoldProUploadType) -> Unit = {}
    var onClose: () -> Unit = {}

    override val selfView: ViewGroup get() = this
    override fun panelView(): ViewGroup = binding.content

    override fun open(withHeight: Int, onOpened: () -> Unit) {
        // This height caps drag-resizing. For example, withHeight 1000 with a topPadding of 200
        // caches 800.
        cachedHeight = withHeight - topPadding
        super<BottomSheet>.open(cachedHeight) {
            // Runs only after the open finishes, so listeners learn the page the sheet is showing.
            notifyPageSelectedAt(binding.stickerCategoryPages.currentItem)
            onOpened()
        }
    }

    /**
     * Does the same as open, but suspends until the sheet is open and then notifies.
     */
    override suspend fun openSynced(withHeight: Int) {
        cachedHeight = withHeight - topPadding
        super<BottomSheet>.openSynced(cachedHeight)
        notifyPageSelectedAt(binding.stickerCategoryPages.currentItem)
    }

    /**
     * Starts at Int.MAX_VALUE, so before the first open the drag clamp has no upper limit.
     */
    private var cachedHeight = Int.MAX_VALUE
    /**
     * The bottom menu's minimum height plus the handle's height.
     */
    private val minHeight by lazy { dimenResOf(R.dimen.bottom_menu_min_height) + minHeightPadding }
    private val closingPadding by lazy { dimenResOf(R.dimen.size_16) }
    private val minHeightPadding by lazy { dimenResOf(R.dimen.height_bottom_sheet_handle) }
    private val minTextSize by lazy { dimenResOf(R.dimen.sticker_tab_text_min_size).toFloat() }
    private val maxTextSize by lazy { dimenResOf(R.dimen.sticker_tab_text_max_size).toFloat() }
    private val topPadding by lazy { dp(66) }

    init {
        setMotionEventSplittingEnabled(false)
        visibility = INVISIBLE
        isClickable = true
        isFocusable = true

        val swipeToResizeListener by lazy { SwipeToResizeListener(panelView()) }
        // Dragging below minHeight plus closingPadding closes the sheet instead of resizing it.
        swipeToResizeListener.minHeightThreshold = { minHeight + closingPadding }
        swipeToResizeListener.onClose = { hide() }
        // For example, with cachedHeight 800 and minHeight 300, a drag to 1200 gives 800 and a
        // drag to 100 gives 300.
        swipeToResizeListener.onHeightChanged = { height ->
            // Keep the panel between its minimum height and the height it was opened with
            panelView().changeHeight(max(min(height, cachedHeight), minHeight))
        }

        binding.stickerBottomBar.setOnCloseClick { onClose() }
        binding.stickerBottomBar.setOnBackClickListener { hide() }

        binding.root.setOnClickListener { hide() }

        binding.stickerHandle.setOnTouchListener(swipeToResizeListener)

        binding.stickerCategoryPages.adapter = stickerTabAdapter

        binding.stickerCategories.setupWithViewPager(binding.stickerCategoryPages)
        binding.stickerCategoryPages.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Only notify once the page has fully settled
                    if (positionOffset == 0f) {
                        notifyPageSelectedAt(position)
                    }
                }
            }
        )
        // Runs after setupWithViewPager, so the tabs already exist with the adapter's titles.
        handleAutoResizeTabs()
    }

    /**
     * Each tab gets the screen width minus the tab strip's start and end margins, split evenly.
     * For example, 1080 minus 32 over 4 tabs gives 262px each. Each title moves into an inflated
     * custom_tab TextView, sized in pixels between the min and max text sizes. When the typeface
     * is null, the size is left as it is.
     */
    private fun handleAutoResizeTabs() = LayoutStickerSheetBinding.bind(this).let {
        val availableSpace = screenWidth() - (it.stickerCategories.marginEnd + it.stickerCategories.marginStart)
        val widthForEachTab = availableSpace / it.stickerCategories.tabCount.coerceAtLeast(1)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        (0 until it.stickerCategories.tabCount).mapNotNull { index -> it.stickerCategories.getTabAt(index) }.forEach { tab ->
            val title = tab.text
            tab.customView = inflater.inflate(com.torlavio.unfold.R.layout.custom_tab, null)
            tab.customView?.findViewById<TextView?>(com.torlavio.unfold.R.id.text)?.also { tv ->
                tv.text = title

                tv.typeface?.also { typeface ->
                    tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, calculateOptimalTextSize(
                            tv.text.toString(), typeface, widthForEachTab, minTextSize, maxTextSize
                        )
                    )
                }
            }
        }
    }

    private fun notifyPageSelectedAt(position: Int) {
        // The pager position indexes STICKER_SHEET_TABS directly, so the page order has to match
        // that list.
        val tab = StickerTabAdapter.STICKER_SHEET_TABS[position]
        stickerTabAdapter.notifyPageSelectedListeners(tab)
    }

    fun updateStickers() {
        stickerTabAdapter.refreshPages()
    }
}
