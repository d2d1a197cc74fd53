/*
 * A bottom sheet asks the user to confirm removing a brand kit asset (a font, color, sticker or
 * logo) that arrives through its arguments bundle. onViewCreated reads those arguments, picks the
 * confirmation text, wires the action and cancel buttons and subscribes to commands from
 * RemoveAssetViewModel. Tapping the action checks connectivity and then sends one removal
 * interaction to the view model. The view model answers with loading, error or close commands,
 * which consumeCommand handles. On close, the host Listener is told which asset type was removed,
 * and then the sheet dismisses.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.BottomSheetRemoveAssetBinding
import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.util.UnfoldUtil
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Locale

@AndroidEntryPoint
class RemoveAssetBottomSheet : Hilt_RemoveAssetBottomSheet(R.layout.bottom_sheet_remove_asset) {

    /**
     * Several of these may be set at once. Removal checks font, color, sticker, then logo, while
     * updateLayout checks color, sticker, logo and falls back to font.
     */
    private var font: Font? = null
    private var sticker: Sticker? = null
    private var logo: Sticker? = null
    private var color: Color? = null

    private val viewModel: RemoveAssetViewModel by viewModels()

    private var listener: Listener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements Listener takes precedence. Otherwise the context is
        // cast without a check, so a host without Listener throws ClassCastException here.
        listener = (parentFragment as? Listener) ?: context as Listener
    }

    override fun onDestroy() {
        // Hides the global loader if it is still showing, so it does not outlive the sheet.
        showLoadingIndication(false)
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Android 13 (TIRAMISU) added the typed getSerializable/getParcelable overloads. Older
        // versions use the untyped call with a safe cast, so a missing or mistyped argument
        // becomes null.
        font = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_FONT, Font::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(KEY_FONT) as? Font
        }

        sticker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_STICKER, Sticker::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(KEY_STICKER) as? Sticker
        }

        color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(KEY_COLOR, Color::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(KEY_COLOR) as? Color
        }

        logo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_LOGO, Sticker::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(KEY_LOGO) as? Sticker
        }
        // The arguments must be read before updateLayout, because the confirmation text depends on
        // which asset is set.
        val binding = BottomSheetRemoveAssetBinding.bind(view)
        overrideDraggingView(binding.handle)
        updateLayout(binding)
        setupEvents(binding)
        bindCommand(viewModel) { command -> consumeCommand(binding, command) }
    }

    private fun consumeCommand(binding: BottomSheetRemoveAssetBinding, command: ViewCommand) {
        when (command) {
            is RemoveAssetCommand.CloseBottomSheet -> {
                // Closing happens only while a listener is attached. After onDetach the command is
                // ignored.
                listener?.let {
                    it.onAssetRemoved(command.assetType)
                    closeSheet()
                }
            }
            is RemoveAssetCommand.SubmitError -> {
                showErrorToUser(binding, command.errorRes)
            }
            is RemoveAssetCommand.UpdateLoading -> {
                showLoadingIndication(command.isLoading)
            }
        }
    }

    private fun removeAssetIfNetworkConnected(binding: BottomSheetRemoveAssetBinding) {
        val networkAvailable = requireContext().isNetworkConnected()
        if (networkAvailable) {
            val font = this.font
            val color = this.color
            val sticker = this.sticker
            val logo = this.logo
            // Only the first non-null asset in this order is removed. If all four are null,
            // nothing is sent.
            when {
                font != null -> {
                    viewModel.interact(
                        interaction = RemoveAssetInteraction.RemoveFont(
                            font = font
                        )
                    )
                }
                color != null -> {
                    viewModel.interact(
                        interaction = RemoveAssetInteraction.RemoveColor(
                            color = color
                        )
                    )
                }
                sticker != null -> {
                    viewModel.interact(
                        interaction = RemoveAssetInteraction.RemoveSticker(
                            sticker = sticker
                        )
                    )
                }
                logo != null -> {
                    viewModel.interact(
                        interaction = RemoveAssetInteraction.RemoveLogo(
                            logo = logo
                        )
                    )
                }
            }
        }
        // The offline text is always set and only its visibility depends on connectivity. Any
        // error shown by showErrorToUser is therefore replaced on each tap, and hidden when
        // online.
        binding.error.setText(R.string.the_internet_connection_appears_to_be_offline)
        binding.error.isVisible = networkAvailable.not()
    }

    private fun setupEvents(binding: BottomSheetRemoveAssetBinding) {
        binding.action.setOnClickListener { removeAssetIfNetworkConnected(binding) }
        binding.cancel.setOnClickListener { closeSheet() }
    }

    private fun showErrorToUser(binding: BottomSheetRemoveAssetBinding, errorRes: Int) {
        binding.error.apply {
            // The message is lowercased, split on ". ", and each piece gets its first character
            // uppercased. For example, "Font NOT found. Try AGAIN" becomes "Font not found. Try
            // again".
            val errorText = requireContext().getString(R.string.asset_can_not_be_removed, requireContext().getString(errorRes))
            isVisible = true
            text = errorText.lowercase(Locale.ROOT)
                .split(". ")
                .joinToString(separator = ". ") { it.capitalizeSentence() }
        }
    }

    private fun showLoadingIndication(isLoading: Boolean) {
        // The weak reference lets the loader's dismiss callback close the sheet without holding
        // the fragment. If the fragment is already collected, get() returns null and nothing
        // happens.
        val ref = WeakReference(this)
        if (isLoading) UnfoldUtil.showLoader(
            activity = requireActivity(),
            runWhenDismissed = {
                ref
                    .get()
                    ?.closeSheet()
            }
        ) else if (UnfoldUtil.isLoading()) {
            UnfoldUtil.hideLoader()
        }
    }

    private fun updateLayout(binding: BottomSheetRemoveAssetBinding) {
        with(binding) {
            content.setText(
                when {
                    color != null -> R.string.confirm_delete_color
                    sticker != null -> R.string.confirm_delete_sticker
                    logo != null -> R.string.confirm_delete_logo
                    else -> R.string.confirm_delete_font
                }
            )
        }
    }

    interface Listener {
        fun onAssetRemoved(assetType: BrandKitAssetType)
    }

    companion object {
        /**
         * The tag and argument keys are shared by showNewInstance, which writes them, and
         * onViewCreated, which reads them.
         */
        private const val REMOVE_ASSET_TAG = "remove_asset_tag"
        private const val KEY_FONT = "font"
        private const val KEY_STICKER = "sticker"
        private const val KEY_COLOR = "color"
        private const val KEY_LOGO = "logo"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            font: Font? = null,
            sticker: Sticker? = null,
            color: Color? = null,
            logo: Sticker? = null,
        ): RemoveAssetBottomSheet {
            return RemoveAssetBottomSheet()
                .apply {
                    // All four entries are written even when null, so unset keys read back as null
                    // in onViewCreated.
                    arguments = bundleOf(
                        KEY_FONT to font,
                        KEY_STICKER to sticker,
                        KEY_COLOR to color,
                        KEY_LOGO to logo,
                    )
                    // Showing the sheet is part of construction, so callers receive an instance
                    // that is already being shown.
                    show(fragmentManager, REMOVE_ASSET_TAG)
                }
        }

        private fun String.capitalizeSentence(): CharSequence {
            // An empty string is returned unchanged. Otherwise only the first character is
            // uppercased, so "try again" becomes "Try again".
            return if (isNotEmpty()) {
                replaceFirstChar { firstChar -> firstChar.uppercaseChar() }
            } else this
        }
    }
}
