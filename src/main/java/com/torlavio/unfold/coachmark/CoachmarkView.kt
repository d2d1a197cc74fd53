/*
 * A tooltip-style bubble that inflates its own layout, reads title, icon, tip position and auto
 * width from XML attributes when constructed, and can be reconfigured later through setupCoachmark
 * with a CoachmarkDataHolder. Both paths go through the same private setup helpers. The close
 * icon's click listener is the only dismiss hook, and dismissal fades the view out and then
 * detaches it from its parent.
 */
package com.torlavio.unfold.coachmark

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.torlavio.unfold.library.design.extension.drawableResOf

class CoachmarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val coachmarkBackground: ConstraintLayout
    private val coachmarkTitle: TextView
    private val coachmarkTypeIcon: ImageView
    private val coachmarkCloseIcon: ImageView
    private val coachmarkTopLeftTip: ImageView
    private val coachmarkTopRightTip: ImageView
    private val coachmarkTopCenterTip: ImageView
    private val coachmarkBottomLeftTip: ImageView
    private val coachmarkBottomRightTip: ImageView
    private val coachmarkBottomCenterTip: ImageView
    private val coachmarkSideLeftTip: ImageView
    private val coachmarkSideRightTip: ImageView

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // the lookups below search among them.
        val view = LayoutInflater.from(context).inflate(R.layout.view_coachmark, this, true)
        coachmarkBackground = view.findViewById<ConstraintLayout>(R.id.coachmark_background)!!
        coachmarkTitle = view.findViewById<TextView>(R.id.coachmark_title)!!
        coachmarkTypeIcon = view.findViewById<ImageView>(R.id.coachmark_type_icon)!!
        coachmarkCloseIcon = view.findViewById<ImageView>(R.id.coachmark_close_icon)!!
        coachmarkTopLeftTip = view.findViewById<ImageView>(R.id.coachmark_top_left_tip)!!
        coachmarkTopRightTip = view.findViewById<ImageView>(R.id.coachmark_top_right_tip)!!
        coachmarkTopCenterTip = view.findViewById<ImageView>(R.id.coachmark_top_center_tip)!!
        coachmarkBottomLeftTip = view.findViewById<ImageView>(R.id.coachmark_bottom_left_tip)!!
        coachmarkBottomRightTip = view.findViewById<ImageView>(R.id.coachmark_bottom_right_tip)!!
        coachmarkBottomCenterTip = view.findViewById<ImageView>(R.id.coachmark_bottom_center_tip)!!
        coachmarkSideLeftTip = view.findViewById<ImageView>(R.id.coachmark_side_left_tip)!!
        coachmarkSideRightTip = view.findViewById<ImageView>(R.id.coachmark_side_right_tip)!!

        // Each attribute is optional: a missing title or icon comes back null, and a missing tip
        // position falls back to NONE, which hides every tip.
        val typeface = context.obtainStyledAttributes(attrs, R.styleable.CoachmarkView, 0, 0)
        setupTitle(typeface.getString(R.styleable.CoachmarkView_title))
        setupTypeIcon(typeface.getDrawable(R.styleable.CoachmarkView_leftIcon))
        setupTip(typeface.getInt(R.styleable.CoachmarkView_tipPosition, NONE))
        setupAutoWidth(typeface.getBoolean(R.styleable.CoachmarkView_enableAutoWidth, false))
        // Installs a no-op close handler so the close icon dismisses the view even if no listener
        // is set later.
        setupOnDismissListener()
        typeface.recycle()
    }

    /**
     * Fades alpha to 0 over 250 ms, then removes the view if its parent is a ViewGroup and calls
     * the callback; the callback runs even when there is no parent.
     */
    fun dismiss(onDismissCallback: () -> Unit = {}) {
        animate()
            .alpha(0f)
            .setDuration(250)
            .withEndAction {
                (this@CoachmarkView.parent as? ViewGroup)?.removeView(this)
                onDismissCallback.invoke()
            }
            .start()
    }

    /**
     * Replaces any earlier click listener on the close icon, so only the last listener passed here
     * runs on dismissal.
     */
    fun setOnDismissListener(onDismissListener: () -> Unit) {
        coachmarkCloseIcon.setOnClickListener {
            dismiss(onDismissListener)
        }
    }

    /**
     * Applies a data holder on top of the current state: a null icon keeps whatever icon is
     * already shown, and a false auto width keeps the current width, because those helpers only
     * change things in one direction.
     */
    fun setupCoachmark(coachmarkDataHolder: CoachmarkDataHolder) {
        coachmarkTitle.typeface = titleTypeface(coachmarkDataHolder.useMediumFontVariant)
        coachmarkTitle.setText(coachmarkDataHolder.text)
        coachmarkDataHolder.icon?.let {
            setupTypeIcon(context.drawableResOf(it))
        }
        setupTip(coachmarkDataHolder.tipPosition)
        setOnDismissListener(coachmarkDataHolder.onDismissListener)
        setupAutoWidth(coachmarkDataHolder.enableAutoWidth)
    }

    private fun setupAutoWidth(enableAutoWidth: Boolean) {
        if (enableAutoWidth) {
            coachmarkBackground.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun setupOnDismissListener() {
        setOnDismissListener {
            // No callback needed when dismissed by the user
        }
    }

    /**
     * A null position changes nothing; any Int hides every tip except the one equal to it, so NONE
     * (6) or an unknown value such as 9 hides all eight.
     */
    private fun setupTip(tipPosition: Int?) {
        tipPosition?.let {
            coachmarkTopLeftTip.visibility = if (tipPosition == TOP_LEFT) VISIBLE else GONE
            coachmarkTopRightTip.visibility = if (tipPosition == TOP_RIGHT) VISIBLE else GONE
            coachmarkTopCenterTip.visibility = if (tipPosition == TOP_CENTER) VISIBLE else GONE
            coachmarkBottomLeftTip.visibility = if (tipPosition == BOTTOM_LEFT) VISIBLE else GONE
            coachmarkBottomRightTip.visibility = if (tipPosition == BOTTOM_RIGHT) VISIBLE else GONE
            coachmarkBottomCenterTip.visibility = if (tipPosition == BOTTOM_CENTER) VISIBLE else GONE
            coachmarkSideLeftTip.visibility = if (tipPosition == SIDE_LEFT) VISIBLE else GONE
            coachmarkSideRightTip.visibility = if (tipPosition == SIDE_RIGHT) VISIBLE else GONE
        }
    }

    private fun setupTitle(title: String?) {
        title?.let {
            coachmarkTitle.text = title
        }
    }

    private fun setupTypeIcon(drawable: Drawable?) {
        coachmarkTypeIcon.setImageDrawable(drawable)
        // Hidden when the drawable is null, so an absent icon takes no space.
        coachmarkTypeIcon.visibility = drawable?.let { VISIBLE } ?: GONE
    }

    /**
     * Picks the medium font when asked, otherwise the book product font; the result is nullable
     * and is assigned to the title as is.
     */
    private fun titleTypeface(useMediumFontVariant: Boolean): Typeface? {
        return ResourcesCompat.getFont(
            context,
            if (useMediumFontVariant) {
                com.torlavio.unfold.library.design.R.font.clarkson_medium
            } else {
                com.torlavio.unfold.library.design.R.font.clarkson_book_product
            }
        )
    }

    /**
     * Ints compared in setupTip; the tipPosition XML attribute is read as one of these, defaulting
     * to NONE.
     */
    companion object {
        const val TOP_LEFT = 0
        const val TOP_RIGHT = 1
        const val BOTTOM_LEFT = 2
        const val BOTTOM_RIGHT = 3
        const val SIDE_LEFT = 4
        const val SIDE_RIGHT = 5
        const val NONE = 6
        const val TOP_CENTER = 7
        const val BOTTOM_CENTER = 8
    }
}
