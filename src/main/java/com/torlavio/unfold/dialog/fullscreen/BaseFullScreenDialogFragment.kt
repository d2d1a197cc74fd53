/*
 * Shows a dialog fragment that fills the screen over a black window and plays enter and exit view
 * animations chosen through its arguments. onViewCreated plays the enter animation. Back presses
 * and callers close it through fadeOutClosing, which dismisses only when the exit animation ends.
 * isAnimating stays set during that exit. Arguments are read on each access, so they only need to
 * be in place before the view is created.
 */
package com.torlavio.unfold.dialog.fullscreen

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.dialog.onBackPressed
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.animation.AnimationListenerAdapter

open class BaseFullScreenDialogFragment : DialogFragment() {

    /**
     * True from the start of the exit animation until its end callback, and only changed inside
     * this class.
     */
    var isAnimating = false
        private set
    /**
     * If there are no arguments, or the key is missing, the dialog animates. Only an explicit
     * false under WITH_TRANSITION skips both animations.
     */
    private val shouldAnimateTransition: Boolean
        get() = arguments?.getBoolean(WITH_TRANSITION, true) ?: true
    private val transitionAnimationIn: Int
        get() = arguments?.getInt(TRANSITION_ANIMATION_IN, DEFAULT_ANIMATION_IN) ?: DEFAULT_ANIMATION_IN
    private val transitionAnimationOut: Int
        get() = arguments?.getInt(TRANSITION_ANIMATION_OUT, DEFAULT_ANIMATION_OUT) ?: DEFAULT_ANIMATION_OUT

    companion object {
        const val WITH_TRANSITION = "with_transition"
        const val TRANSITION_ANIMATION_IN = "transition_animation_in"
        const val TRANSITION_ANIMATION_OUT = "transition_animation_out"
        private const val DEFAULT_ANIMATION_IN = android.R.anim.slide_in_left
        private const val DEFAULT_ANIMATION_OUT = android.R.anim.slide_out_right
    }

    /**
     * Without a transition the dialog dismisses at once. With one, dismissal waits for the
     * animation's end callback. dismissAllowingStateLoss keeps either path from failing after the
     * state was saved.
     */
    fun fadeOutClosing() {
        if (shouldAnimateTransition) {
            val anim = AnimationUtils.loadAnimation(context, transitionAnimationOut)
            if (anim != null) {
                anim.setAnimationListener(object : AnimationListenerAdapter() {
                    override fun onAnimationEnd(animation: Animation) {
                        isAnimating = false
                        dismissAllowingStateLoss()
                    }
                })
                view?.startAnimation(anim)
                isAnimating = true
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_UnfoldDialog)
    }

    /**
     * A back press calls fadeOutClosing only when no exit animation is running, so the exit is not
     * restarted by repeated presses.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            onBackPressed {
                if (isAnimating.not()) {
                    fadeOutClosing()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            window.setupEdgeToEdge(true)
            window.decorView.setBackgroundResource(android.R.color.black)
        }

        if (shouldAnimateTransition) {
            val anim = AnimationUtils.loadAnimation(this.context, transitionAnimationIn)
            if (anim != null) {
                view.startAnimation(anim)
            }
        }
    }

    /**
     * Commits with state loss allowed, so showing after the host saved its state does not throw as
     * a plain commit would.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

}
