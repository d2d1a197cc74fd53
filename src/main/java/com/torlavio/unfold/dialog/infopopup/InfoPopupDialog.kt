/*
 * Shows a themed popup card with a title, an optional body, a close button and either one action
 * button or a negative/positive pair, as described by InfoPopupOptions. onCreateView inflates the
 * layout under the theme that ThemeUtils reports, binds the stored options, wires the buttons and
 * posts the card's appearing animation. Options are saved and restored with the instance state.
 * Clicks and dismissal go to the parent fragment if it implements the listener interface,
 * otherwise to the hosting activity, found by unwrapping Hilt's fragment context.
 */
package com.torlavio.unfold.dialog.infopopup

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.dialog.databinding.DialogInfoPopupBinding
import com.torlavio.unfold.library.design.theme.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject

@AndroidEntryPoint
open class InfoPopupDialog : Hilt_InfoPopupDialog() {

    // Unwraps Hilt's fragment context wrapper to reach the hosting activity
    private fun Context.findActivityContext(): Context? = when (this) {
        is Activity -> this
        is ViewComponentManager.FragmentContextWrapper -> baseContext.findActivityContext()
        else -> null
    }

    private inline fun <reified T> getParentListener(): T? {
        return parentFragment as? T ?: context?.findActivityContext() as? T
    }

    interface OnDismissListener {
        fun onInfoPopupDialogDismissed()
    }

    interface InteractionListener {
        fun onInfoPopupInteraction(dialog: InfoPopupDialog, interaction: InfoPopupInteraction)
    }

    companion object {

        private const val OPTIONS_KEY = "options"

        /**
         * Runs before the fragment has a view, so the options are only stored here and are bound
         * in onCreateView.
         */
        fun createInstance(options: InfoPopupOptions): InfoPopupDialog {
            return InfoPopupDialog().apply {
                setInfoPopupOptions(options)
            }
        }

        fun showNewInstance(
            fragmentManager: FragmentManager,
            options: InfoPopupOptions,
            fragmentTag: String? = null
        ): InfoPopupDialog {
            return createInstance(options).apply {
                show(fragmentManager, fragmentTag)
            }
        }
    }

    var options: InfoPopupOptions? = null
        private set

    /**
     * Hilt fills this in when the fragment attaches, which is before onCreateView reads the active
     * theme.
     */
    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Looks the listener up on every click. A parent fragment implementing InteractionListener
     * takes precedence over the activity, and with neither the click goes unreported.
     */
    private fun notifyInteractionToParentListener(interaction: InfoPopupInteraction) {
        val listener = parentFragment as? InteractionListener ?: context?.findActivityContext() as? InteractionListener
        listener?.onInfoPopupInteraction(this@InfoPopupDialog, interaction)
    }

    /**
     * The card is shown and animated from a posted runnable, so this runs once the fresh root is
     * attached, not during onCreateView. The returned Boolean says whether the runnable was
     * queued.
     */
    private fun setupAppearingAnimation(binding: DialogInfoPopupBinding): Boolean {
        return binding.root.post {
            binding.card.isVisible = true
            appearingAnimation(binding.card)
        }
    }

    /**
     * Close always dismisses. The action button dismisses only for single-action options with
     * dismissOnAction set, and only after notifying the listener. Negative and positive leave
     * dismissal to the listener.
     */
    private fun setupButtonsListeners(binding: DialogInfoPopupBinding) = with(binding) {
        close.setOnClickListener {
            dismiss()
        }

        action.setOnClickListener {
            notifyInteractionToParentListener(InfoPopupInteraction.ActionButtonClicked)
            if ((options as? InfoPopupOptions.SingleActionInfoPopupOptions)?.dismissOnAction == true) {
                dismiss()
            }
        }

        negative.setOnClickListener {
            notifyInteractionToParentListener(InfoPopupInteraction.NegativeButtonClicked)
        }

        positive.setOnClickListener {
            notifyInteractionToParentListener(InfoPopupInteraction.PositiveButtonClicked)
        }
    }

    private fun setupInitialState(binding: DialogInfoPopupBinding) {
        setupAppearingAnimation(binding)
        setupTextAndButtons(binding)
        setupButtonsListeners(binding)
    }

    private fun setupTextAndButtons(binding: DialogInfoPopupBinding) {
        val localOptions = options ?: return

        with(binding) {
            title.isVisible = localOptions.title.isNotBlank()
            title.text = localOptions.title

            // A null body hides the body view. Unlike the title, a blank but non-null body is
            // still shown.
            val body = localOptions.body
            if (body != null) {
                this.body.isVisible = true
                this.body.text = localOptions.body
                this.body.gravity = localOptions.bodyGravity
            } else {
                this.body.isVisible = false
            }

            // Hidden buttons get their text cleared, so switching option kinds on a live view
            // leaves no stale labels.
            when (localOptions) {
                is InfoPopupOptions.SingleActionInfoPopupOptions -> {
                    action.isVisible = true
                    negative.isVisible = false
                    positive.isVisible = false

                    action.text = localOptions.action

                    negative.text = null
                    positive.text = null
                }
                is InfoPopupOptions.NegativePositiveInfoPopupOptions -> {
                    negative.isVisible = true
                    positive.isVisible = true
                    action.isVisible = false

                    negative.text = localOptions.negative
                    positive.text = localOptions.positive

                    action.text = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated by its fragment manager gets back the options that it showed.
        savedInstanceState?.let { options = BundleCompat.getParcelable(it, OPTIONS_KEY, InfoPopupOptions::class.java) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(OPTIONS_KEY, options)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through a cloned inflater on the application context, themed with
        // themeUtils.activeTheme(), makes the layout's styling follow that theme instead of the
        // host context's.
        val themedContext = ContextThemeWrapper(requireContext().applicationContext, themeUtils.activeTheme())
        val binding = DialogInfoPopupBinding
            .inflate(inflater.cloneInContext(themedContext), container, false)

        // This is done in onCreateView on the fresh binding, so options set earlier through
        // createInstance, or restored in onCreate, are applied here.
        setupInitialState(binding)

        return binding.root
    }

    /**
     * Reports the dismissal after the base class handles it. This fires for the close button, for
     * an action with dismissOnAction, and for any other dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val listener = parentFragment as? OnDismissListener ?: context?.findActivityContext() as? OnDismissListener
        listener?.onInfoPopupDialogDismissed()
    }

    fun setInfoPopupOptions(options: InfoPopupOptions) {
        this.options = options
        // Once a view exists, new options are rebound at once. Button listeners and the appearing
        // animation are not set up again.
        setupTextAndButtons(DialogInfoPopupBinding.bind(view ?: return))
    }
}
