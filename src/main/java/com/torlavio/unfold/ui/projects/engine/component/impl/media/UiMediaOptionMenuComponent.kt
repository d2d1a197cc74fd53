package com.torlavio.unfold.ui.projects.engine.component.impl.media

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import com.torlavio.unfold.util.dp

/**
 * The cover of a selected media element: its border ([clipBorderPath] drawn with
 * [clipBorderPathPaint]) and a row of buttons at its top end.
 */
class UiMediaOptionMenuComponent(context: Context) : FrameLayout(context) {

    var clipBorderPath: Path? = null
    var clipBorderPathPaint: Paint? = null

    private val buttonRow = LinearLayout(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    init {
        setWillNotDraw(false)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /** One button for each of [buttons]; a tap hands its button to [onButtonClicked]. */
    fun renderButtons(
        buttons: List<UiMediaOptionMenuButtonInfo>,
        onButtonClicked: (UiMediaOptionMenuButtonInfo) -> Unit
    ) {
        buttonRow.removeAllViews()
        val size = BUTTON_SIZE_DP.dp()
        buttons.forEach { button ->
            buttonRow.addView(ImageButton(context).apply {
                setImageResource(button.icon)
                setBackgroundResource(0)
                setOnClickListener { onButtonClicked(button) }
            }, LinearLayout.LayoutParams(size, size))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = clipBorderPath ?: return
        val paint = clipBorderPathPaint ?: return
        canvas.drawPath(path, paint)
    }

    private companion object {
        const val BUTTON_SIZE_DP = 32
    }
}
