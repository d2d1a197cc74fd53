package com.torlavio.unfold.planner.presentation.media.actionmenu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.planner.presentation.databinding.ComponentMediaActionMenuBinding

/**
 * The action menu of the planner grid's selection (delete, hide, replace, manage). Dragged down by
 * more than a third of its height it closes: the close listener runs; a shorter drag puts it back.
 */
class MediaActionMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentMediaActionMenuBinding.inflate(LayoutInflater.from(context), this, true)

    val layout: ConstraintLayout get() = binding.mediaActionMenuLayout
    val deleteMedia: AppCompatTextView get() = binding.deleteMedia
    val hideMedia: AppCompatTextView get() = binding.hideMedia
    val replaceMedia: AppCompatTextView get() = binding.replaceMedia
    val manageMedia: AppCompatTextView get() = binding.manageMedia

    private var onClose: (() -> Unit)? = null
    private var dragStartY = 0f

    fun setOnClose(onClose: () -> Unit) {
        this.onClose = onClose
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) dragStartY = event.rawY
        // A drag down takes the gesture from the buttons; taps stay theirs.
        return event.actionMasked == MotionEvent.ACTION_MOVE && event.rawY - dragStartY > CLOSE_DRAG_SLOP
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragStartY = event.rawY
            MotionEvent.ACTION_MOVE -> translationY = (event.rawY - dragStartY).coerceAtLeast(0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (event.actionMasked == MotionEvent.ACTION_UP && translationY > height / 3f) {
                    onClose?.invoke()
                } else {
                    animate().translationY(0f).start()
                }
            }
        }
        return true
    }

    private companion object {
        const val CLOSE_DRAG_SLOP = 16f
    }
}
