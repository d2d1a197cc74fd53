/*
 * Shows a colour palette in the background picker and turns the colours the user picks into
 * solid-background selections for the data source. Each resume marks the palette page as current
 * and seeds the picker once from the data source's current selection. Every picker callback feeds
 * one debounced handler that sends a BackgroundSelection interaction. The view also pads itself
 * above the soft keyboard, shows or hides the opacity control from a data-source flow, and can
 * push an eye-drop screen onto the nested navigation stack.
 */
package com.torlavio.unfold.backgroundpicker.colorpicker

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSource
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.BackgroundPickerViewModel
import com.torlavio.unfold.backgroundpicker.R
import com.torlavio.unfold.backgroundpicker.requireBackgroundPickerDataSource
import com.torlavio.unfold.backgroundpicker.databinding.FragmentColorPickerBinding
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropFragment
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.threading.debounce
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ColorPalettePickerFragment : Hilt_ColorPalettePickerFragment(R.layout.fragment_color_picker) {

    private val binding: FragmentColorPickerBinding by viewBinding(FragmentColorPickerBinding::bind)

    /**
     * Resolved on first access and then reused for the rest of this fragment instance.
     */
    internal val backgroundPickerDataSource: BackgroundPickerDataSource by lazy {
        requireBackgroundPickerDataSource()
    }

    private val backgroundPickerViewModel: BackgroundPickerViewModel by activityViewModels()

    private val onPaletteColorSelected by lazy {
        // Built on first use and kept for the fragment's lifetime, so it uses the fragment
        // lifecycle scope, which outlives each view.
        // Selections go through debounce, so a burst of colour changes does not send one
        // interaction per change.
        lifecycleScope.debounce { color: Int ->
            backgroundPickerDataSource.handleInteraction(
                interaction = BackgroundPickerInteraction.BackgroundSelection(
                    background = Background.Solid(color),
                    page = BackgroundPickerPage.PalettePicker
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the eye-drop screen marks the palette page as
        // current again.
        backgroundPickerViewModel.setCurrentPage(backgroundPickerPage = BackgroundPickerPage.PalettePicker)

        // Uses the view's scope, so the work is cancelled with the view; first() reads one value,
        // so later selection changes do not move the picker.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val background = backgroundPickerDataSource.currentSelection.first()) {
                is Background.Solid -> {
                    binding.colorPalettePicker.currentColor = background.color
                }
                is Background.Gradient -> {
                    // Only the first gradient colour is used: colors must hold at least one entry,
                    // and its value must be a string Color.parseColor accepts, for example
                    // "#FF0000" gives opaque red.
                    binding.colorPalettePicker.currentColor = Color.parseColor(background.colors[0].value)
                }
                else -> {
                    // Any other background type starts the picker at white.
                    binding.colorPalettePicker.currentColor = Color.WHITE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // While the keyboard shows, the bottom padding matches its height, for example 800 px;
        // when it hides, the padding returns to 0.
        onImeVisibilityChanged { visible: Boolean, imeHeight: Int ->
            binding.root.updatePadding(bottom = if (!visible) 0 else imeHeight)
        }

        bindFlow(flow = backgroundPickerDataSource.isOpacityPickerAvailable) { visible ->
            binding.colorPalettePicker.opacityPickerVisible = visible
        }
    }

    private fun setupViews() {
        binding.colorPalettePicker.apply {
            // Start, change and stop all go to the same debounced handler, so a drag ends with the
            // colour from its last event.
            onColorChanged = { color -> onPaletteColorSelected(color) }
            onStartColorChange = { color -> onPaletteColorSelected(color) }
            onStopColorChange = { color -> onPaletteColorSelected(color) }

            eyeDropToggleVisible = true
            // The keyboard is hidden before the eye-drop screen is pushed over this page.
            onEyeDropToggleClick = {
                binding.root.hideSoftwareKeyboard()
                requireNestedFragmentController().push(fragment = EyeDropFragment())
            }
        }
    }
}
