/*
 * Implements a dropdown picker: a LinearLayout that shows the selected string and opens a modal
 * ListPopupWindow anchored to itself. Touch and click both call preparePopup before opening, so
 * the popup height and centring reflect the current item count and width. A pick from the popup or
 * a setSelection call goes through onItemSelected, which closes the popup, records the index and
 * updates the label. itemSelected fires only for picks made in the popup.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.R
import androidx.appcompat.widget.ListPopupWindow
import com.torlavio.unfold.databinding.LayoutPickerSpinnerBinding
import com.torlavio.unfold.util.attrDimension
import com.torlavio.unfold.util.dp
import kotlin.math.min

class UnfoldSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleRes) {

    val count: Int get() = adapter?.count ?: 0

    var adapter: ArrayAdapter<String>? = null
        set(value) {
            listPopupWindow.setAdapter(value)
            field = value
            // Clamps the old selection so at least index 0 is chosen when there are items; with no
            // prior selection (-1) and three items, the first item is shown.
            if (count > 0) setSelection(minOf(maxOf(selectedPosition, 0), count - 1))
        }
    var maxShownItems: Int = MAX_SHOWN_COUNT
    var itemSelected: (Int) -> Unit = {}

    var dropdownItemHeight: Int = attrDimension(this, android.R.attr.listPreferredItemHeight)
    /**
     * The initial value does not run the setter, which matters because listPopupWindow is declared
     * below and is not created yet.
     */
    var dropdownWidth: Int = dp(POPUP_WIDTH_DP)
        set(value) {
            listPopupWindow.setContentWidth(value)
            field = value
        }

    var selectedPosition: Int = -1
        private set

    private val binding = LayoutPickerSpinnerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Built after dropdownWidth is initialized, because makePopup reads it.
     */
    private val listPopupWindow: ListPopupWindow = makePopup()
    private val dragToOpenListener: View.OnTouchListener = listPopupWindow.createDragToOpenListener(this)

    private fun makePopup() = ListPopupWindow(context, null, R.attr.listPopupWindowStyle)
        .apply {
            isModal = true
            anchorView = this@UnfoldSpinner
            verticalOffset = dp(POPUP_VERTICAL_OFFSET_DP)
            setContentWidth(dropdownWidth)
            setOnItemClickListener { _, _, position, _ ->
                onItemSelected(position)
                itemSelected(position)
            }
        }

    init {
        setupSpinnerEvents()
    }

    private fun onItemSelected(position: Int) {
        listPopupWindow.dismiss()
        selectedPosition = position
        // The index is stored even without an adapter; only the label update is skipped.
        val adapter = adapter ?: return
        binding.selectedText.setText(adapter.getItem(position))
    }

    private fun preparePopup() {
        val count = adapter?.count ?: 0
        val itemHeight = dropdownItemHeight
        // Height covers at most maxShownItems rows: eight items of 48 px with the default limit of
        // 5 give 240 px, and the rest scroll.
        listPopupWindow.height = itemHeight * min(count, maxShownItems)
        // Centres a popup wider than the spinner: a 552 px popup over a 300 px spinner gets an
        // offset of -126.
        listPopupWindow.horizontalOffset = -(dropdownWidth - width) / 2
    }

    private fun setupSpinnerEvents() {
        // The drag-to-open listener lets a press that drags into the list open the popup and pick
        // an item in one gesture.
        setOnTouchListener { view, event -> onSpinnerTouch(this, view, event) }
        setOnClickListener { view -> onSpinnerClick(this, view) }
    }

    fun setSelection(position: Int) {
        listPopupWindow.setSelection(position)
        onItemSelected(position)
    }

    companion object {

        private const val MAX_SHOWN_COUNT = 5
        private const val POPUP_VERTICAL_OFFSET_DP = -48
        private const val POPUP_WIDTH_DP = 184

        private fun onSpinnerTouch(spinner: UnfoldSpinner, view: View, event: MotionEvent): Boolean {
            spinner.preparePopup()
            return spinner.dragToOpenListener.onTouch(view, event)
        }

        private fun onSpinnerClick(spinner: UnfoldSpinner, view: View) {
            spinner.preparePopup()
            spinner.listPopupWindow.show()
        }
    }
}
