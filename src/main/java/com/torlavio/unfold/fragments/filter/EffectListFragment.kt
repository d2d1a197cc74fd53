/*
 * Shows a Compose picker for image effects, duotone presets and an intensity slider, and reports
 * the user's choices to the host through three callback properties while forwarding each
 * interaction to EffectListViewModel. Start values arrive as fragment arguments set by
 * newInstance; onViewCreated pushes them into the view model, and onEffectListInteraction lets the
 * host push new values the same way. The host and its listeners use intensity on a 0..1 scale,
 * while the slider and view model use 0..12, so values are converted in both directions.
 */
package com.torlavio.unfold.fragments.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.util.filter.model.DuotoneColorRange
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EffectListFragment : Hilt_EffectListFragment(), EffectListListener {

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var networkBuildConfigProvider: NetworkBuildConfigProvider

    /**
     * Callbacks default to no-ops, so the picker works even if the host never assigns them; a
     * fresh instance starts with the no-ops again.
     */
    var onFilterSelected: ((String?) -> Unit) = { }
    var onDuotoneSelected: ((DuotoneColorRange) -> Unit) = { }
    var onIntensityChanged: ((Double) -> Unit) = { }

    /**
     * Stored as fragment arguments, so newInstance must set them before the fragment reads them in
     * onCreateView and onViewCreated.
     */
    private var effectType: EffectType by fragmentArgs()
    private var initialFilterName: String by fragmentArgs()
    private var initialDuotoneColorRange: DuotoneColorRange? by fragmentArgs()
    private var initialIntensityValue: Double by fragmentArgs()

    private val viewModel: EffectListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        UnfoldTheme(true) {
            EffectListPageLayout(
                effectType,
                networkBuildConfigProvider.mobileAssetsUrl(),
                { state: EffectItemState? ->
                    if (state?.effectItem == EffectItem.DUOTONE) {
                        onDuotoneSelected(DuotonePreset.Alpha.asDuotoneColorRange())
                    }

                    // Locked effects do not reach the host, but the view model still hears about
                    // them below; a null state clears the filter by passing a null name.
                    if (state?.isLocked == false || state == null) {
                        onFilterSelected(state?.name)
                    }

                    viewModel.interact(EffectListInteraction.EffectSelected(state))
                },
                { state: EffectPresetItemState ->
                    val preset = DuotonePreset.entries.firstOrNull { preset -> preset.name == state.preset.name }
                    preset?.asDuotoneColorRange()?.let(onDuotoneSelected)

                    viewModel.interact(EffectListInteraction.PresetSelected(state))
                },
                { valueFrom0To12: Float ->
                    // The slider works on a 0..12 scale, listeners expect 0..1
                    val valueFrom0To1 = (valueFrom0To12 / 12.0)
                    onIntensityChanged(valueFrom0To1)
                    viewModel.interact(EffectListInteraction.IntensityChanged(valueFrom0To12))
                },
                {
                    // The last lambda opens the Plus subscription screen when the user taps a
                    // locked effect.
                    openUpsell(SubscriptionType.Plus)
                }
            )
        }
    }

    override fun onEffectListInteraction(filterName: String, intensity: Double, duotoneColorRange: DuotoneColorRange?) {
        forceResetToParameters(
            filterName = filterName,
            intensity = intensity,
            duotoneColorRange = duotoneColorRange
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forceResetToParameters(
            filterName = initialFilterName,
            intensity = initialIntensityValue,
            duotoneColorRange = initialDuotoneColorRange
        )
    }

    private fun forceResetToParameters(
        filterName: String,
        intensity: Double,
        duotoneColorRange: DuotoneColorRange?
    ) {
        // The name is matched against each item's title; an unmatched name such as the default " "
        // yields null, meaning no effect selected.
        val selectedItem = EffectItem.entries.firstOrNull { item -> item.title == filterName }
        // Intensity comes in as 0..1, the view model works on a 0..12 scale
        val value = intensity * 12

        val selectedDuotonePreset = EffectItem.DUOTONE.presets.firstOrNull { preset ->
            DuotonePreset.valueOf(preset.name).asDuotoneColorRange() == duotoneColorRange
        }

        viewModel.interact(EffectListInteraction.SetInitialParameters(selectedItem, selectedDuotonePreset, value))
    }

    private fun openUpsell(
        subscriptionType: SubscriptionType,
        benefit: EntryPointBenefit? = null
    ) {
        // The destination comes from the navigator's map and is built lazily through get(); if no
        // entry is bound, error throws an IllegalStateException.
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
            ?: error("Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}) to add this `ActivityDestination` to the map.")
        startActivity(
            destination.getIntent(
                SubscriptionArgs(
                    context = requireContext(),
                    subscriptionType = subscriptionType,
                    entryPointBenefit = benefit,
                    productArea = ProductArea.CreatorToolsProject.VideoTemplate
                )
            )
        )
    }

    companion object {
        fun newInstance(
            effectType: EffectType,
            selectedFilterName: String = " ",
            intensity: Double = 1.0,
            duotoneColorRange: DuotoneColorRange? = null
        ) = EffectListFragment().apply {
            this.effectType = effectType
            this.initialFilterName = selectedFilterName
            this.initialDuotoneColorRange = duotoneColorRange
            this.initialIntensityValue = intensity
        }
    }
}
