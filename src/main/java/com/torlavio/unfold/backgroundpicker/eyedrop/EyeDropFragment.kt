/*
 * Runs the eye-drop page of the background picker. It pushes the current eye-drop colour from the
 * shared data source and the recent colours from its own view model into the eye-drop view. It
 * turns a picked colour into a solid background selection. Each resume marks this page as current
 * in the activity-scoped picker view model.
 */
package com.torlavio.unfold.backgroundpicker.eyedrop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerViewModel
import com.torlavio.unfold.backgroundpicker.R
import com.torlavio.unfold.backgroundpicker.databinding.FragmentEyeDropPickerBinding
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.requireBackgroundPickerDataSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EyeDropFragment
    : Hilt_EyeDropFragment(R.layout.fragment_eye_drop_picker) {

    private val binding by viewBinding(FragmentEyeDropPickerBinding::bind)
    // Lazy, so the data source is resolved on first use rather than when the fragment is
    // constructed.
    private val backgroundPickerDataSource by lazy { requireBackgroundPickerDataSource() }

    private val eyeDropViewModel by viewModels<EyeDropViewModel>()
    // Activity-scoped, so the current-page value is shared across every fragment of the hosting
    // activity.
    private val backgroundPickerViewModel by activityViewModels<BackgroundPickerViewModel>()

    override fun onResume() {
        super.onResume()
        // Called on every resume, so coming back to this page marks it current again.
        backgroundPickerViewModel.setCurrentPage(BackgroundPickerPage.EyeDrop)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        bindFlow(backgroundPickerDataSource.currentEyeDropColor) { color ->
            binding.eyeDropView.currentEyeDropColor = color
        }

        bindFlow(eyeDropViewModel.recentColorsDataSource) { colors ->
            binding.eyeDropView.recentColors = colors
        }
    }

    private fun setupViews() {
        binding.eyeDropView.eyeDropToggleVisible = false
        // A picked colour is first sent to the data source as a Solid background tagged with this
        // page, then passed to eyeDropViewModel.
        binding.eyeDropView.onEyeDropColorSelected = { color ->
            backgroundPickerDataSource.handleInteraction(
                BackgroundPickerInteraction.BackgroundSelection(
                    background = Background.Solid(color),
                    page = BackgroundPickerPage.EyeDrop
                )
            )
            eyeDropViewModel.interact(
                interaction = EyeDropInteraction.EyeDropColorSelected(color)
            )
        }
    }
}
