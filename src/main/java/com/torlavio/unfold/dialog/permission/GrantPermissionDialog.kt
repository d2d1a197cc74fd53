/*
 * Shows a themed permission prompt that either sends the user to this app's page in system
 * settings or offers allow and deny buttons, depending on two flags passed in its arguments.
 * showNewInstance writes those flags into the argument bundle and shows the dialog, and lazy
 * properties read them once the fragment needs them. onAttach picks up the host context as the
 * button listener, onCreate registers the settings launcher, and onViewCreated wires the buttons
 * and builds the message text. The message is tinted in the dialog content color, with chosen
 * phrases recolored in the theme text color. Every dismissal is reported to a parent fragment or
 * context that implements OnDismissListener.
 */
package com.torlavio.unfold.dialog.permission

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager

import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.dialog.BaseDialogFragment
import com.torlavio.unfold.dialog.R
import com.torlavio.unfold.dialog.databinding.DialogGrantPermissionBinding
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.goneUnless
import com.torlavio.unfold.library.design.extension.stringResOf
import com.torlavio.unfold.library.design.theme.ThemeUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * A [BaseDialogFragment] that is used to ask the user to grant needed permissions.
 *
 * Use [GrantPermissionDialog.Companion.showNewInstance] to show this dialog.
 */
@AndroidEntryPoint
class GrantPermissionDialog : Hilt_GrantPermissionDialog() {
    companion object {

        /**
         * Shows new [GrantPermissionDialog], or returns null when there is no [FragmentManager].
         */
        fun showNewInstance(
            fragmentManager: FragmentManager?,
            isOnFlyReaction: Boolean = false,
            cameraPermissions: Boolean = false,
        ): GrantPermissionDialog? {
            // Without a FragmentManager the dialog cannot be shown, so no instance is created.
            if (fragmentManager == null) return null
            return with(GrantPermissionDialog()) {
                val arguments = Bundle().apply {
                    putBoolean(ON_FLY_REACTION, isOnFlyReaction)
                    putBoolean(CAMERA_PERMISSIONS, cameraPermissions)
                }
                // Arguments are attached before show, so the lazy flag properties find them when
                // the view is set up.
                setArguments(arguments)
                show(fragmentManager, "")
                // The shown dialog is returned so the caller can keep it, for example to dismiss
                // it later.
                this
            }
        }

        private const val ON_FLY_REACTION = "com.torlavio.unfold.dialogs.isOnFlyReaction"
        private const val CAMERA_PERMISSIONS = "camera_permissions"

        /**
         * Dismisses first and then notifies the listener. When the host does not implement
         * PermissionDialogListener, only the dismiss happens.
         */
        private fun GrantPermissionDialog.onOkClicked(view: View) {
            dismiss()
            listener?.onPermissionOkClicked()
        }

        private fun GrantPermissionDialog.onCancelClicked(view: View) {
            dismiss()
            listener?.onPermissionCancelClicked()
        }

        private fun GrantPermissionDialog.onDismissClicked(view: View) {
            dismiss()
        }

        /**
         * The card becomes visible before the appearing animation starts on it.
         */
        private fun GrantPermissionDialog.revealCard(binding: DialogGrantPermissionBinding) {
            binding.card.visibility = View.VISIBLE
            appearingAnimation(binding.card)
        }

        /**
         * A missing bundle gives false, but a bundle without the key gives true. showNewInstance
         * always writes the key, so there the caller's value is used.
         */
        private fun GrantPermissionDialog.readOnFlyReactionArgument(): Boolean {
            return arguments?.getBoolean(ON_FLY_REACTION, true) ?: false
        }

        private fun GrantPermissionDialog.readCameraPermissionArgument(): Boolean {
            return arguments?.getBoolean(CAMERA_PERMISSIONS, false) ?: false
        }

        /**
         * Targets this app's details page in system settings. The launcher is set in onCreate, so
         * this only works after that call.
         */
        private fun GrantPermissionDialog.openSystemSettings(view: View) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.setData(uri)
            openSystemSettingsLauncher.launch(intent)
        }

        /**
         * The layout is inflated and colored through this wrapper, so it follows the theme
         * ThemeUtils reports as active. requireContext means it must not be built before attach.
         */
        private fun createContextThemeWrapper(dialog: GrantPermissionDialog) = ContextThemeWrapper(
            dialog.requireContext(),
            dialog.themeUtils.activeTheme()
        )

        /**
         * Whatever the settings screen returns, the dialog closes without inspecting the result.
         */
        private fun GrantPermissionDialog.onSettingsResult(result: ActivityResult) {
            dismiss()
        }
    }

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Set in onAttach from the host context. It stays null when the host does not implement the
     * interface.
     */
    private var listener: PermissionDialogListener? = null
    /**
     * Activity result launchers have to be registered before the fragment is created, which is why
     * this is assigned in onCreate.
     */
    private lateinit var openSystemSettingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Lazy, so the wrapper is first built during onCreateView, after the fragment is attached.
     */
    private val contextThemeWrapper by lazy { createContextThemeWrapper(this) }
    private val isOnFlyReaction by lazy { readOnFlyReactionArgument() }
    private val cameraPermissions by lazy { readCameraPermissionArgument() }
    private val binding by viewBinding(DialogGrantPermissionBinding::bind)

    interface PermissionDialogListener {
        fun onPermissionOkClicked()

        fun onPermissionCancelClicked()
    }

    interface OnDismissListener {
        fun onPermissionDialogDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null for a host without the interface, which leaves the OK and
        // cancel callbacks disabled.
        listener = try {
            context as? PermissionDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement StoryDialogListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openSystemSettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onSettingsResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        val viewBinding = binding
        with(viewBinding) {
            // Posting defers the reveal until after the current layout pass of the freshly created
            // view.
            root.post { revealCard(viewBinding) }
            // Settings mode shows only the action button, and on-fly mode shows deny and allow
            // instead. So exactly one of the two button sets is visible.
            action.goneUnless(!isOnFlyReaction)
            deny.goneUnless(isOnFlyReaction)
            allow.goneUnless(isOnFlyReaction)
            cancel.setOnClickListener { onDismissClicked(it) }

            val context = requireContext()
            val contentColor = context.colorResOf(com.torlavio.unfold.library.design.R.color.color_dialog_content)
            // The camera flag wins over the on-fly flag. With both set, the camera text appears
            // while the buttons still follow isOnFlyReaction.
            content.text = when {
                cameraPermissions -> getGrantCameraPermissionsText(contentColor)
                isOnFlyReaction -> getGrantStoragePermissionsText(contentColor)
                else -> getGrantPermissionsText(contentColor)
            }

            deny.setOnClickListener { onCancelClicked(it) }
            allow.setOnClickListener { onOkClicked(it) }
            action.setOnClickListener { openSystemSettings(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with the themed wrapper so the views resolve attributes from the
        // active theme.
        return DialogGrantPermissionBinding.inflate(
            inflater.cloneInContext(contextThemeWrapper),
            container,
            false
        ).root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The parent fragment is preferred; the context is asked only when the parent does not
        // implement the interface.
        val listener: OnDismissListener? = parentFragment as? OnDismissListener ?: getContext() as? OnDismissListener
        listener?.onPermissionDialogDismissed()
    }

    private fun getGrantPermissionsText(defaultColor: Int): Spannable {
        val grantPermissionText = requireContext().stringResOf(R.string.grant_permission_text)
        val text = SpannableString(grantPermissionText)
        // The whole text gets the content color first. The phrase spans added afterwards are
        // layered on top and override it.
        text.setSpan(
            ForegroundColorSpan(defaultColor),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A phrase that does not occur in the resolved string is skipped, so the base color
        // remains there.
        setColorTextTheme(text, requireContext().stringResOf(R.string.app_settings))
        setColorTextTheme(text, requireContext().stringResOf(R.string.permissions))
        setColorTextTheme(text, requireContext().stringResOf(R.string.storage))
        return text
    }

    private fun getGrantCameraPermissionsText(defaultColor: Int): Spannable {
        val grantPermissionText = requireContext().stringResOf(R.string.grant_camera_permissions_text)
        val text = SpannableString(grantPermissionText)
        text.setSpan(
            ForegroundColorSpan(defaultColor),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Four phrases are looked up independently, so their order in the text does not matter.
        setColorTextTheme(text, requireContext().stringResOf(R.string.app_settings_permission))
        setColorTextTheme(text, requireContext().stringResOf(R.string.permissions_camera))
        setColorTextTheme(text, requireContext().stringResOf(R.string.camera_permission))
        setColorTextTheme(text, requireContext().stringResOf(R.string.microphone))
        return text
    }

    private fun getGrantStoragePermissionsText(defaultColor: Int): Spannable {
        val grantPermissionText = requireContext().stringResOf(R.string.grant_storage_permission_text)
        val text = SpannableString(grantPermissionText)
        text.setSpan(
            ForegroundColorSpan(defaultColor),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Only the word for OK is highlighted in the on-fly storage message.
        setColorTextTheme(text, requireContext().stringResOf(R.string.ok))
        return text
    }

    /**
     * Only the first case-sensitive occurrence is colored. For example, in "Open Settings, then
     * Settings" with subtext "Settings", only indices 5 to 13 change.
     */
    private fun setColorTextTheme(text: Spannable, subtext: String) {
        val themeColor = themeUtils.themeColor(
            contextThemeWrapper,
            com.torlavio.unfold.library.design.R.attr.themeColorText
        )
        // The theme color is resolved on every call, even when the phrase is absent and nothing is
        // set.
        text.indexOf(subtext).takeIf { it != -1 }?.let {
            text.setSpan(
                ForegroundColorSpan(themeColor),
                text.indexOf(subtext),
                text.indexOf(subtext) + subtext.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

}
