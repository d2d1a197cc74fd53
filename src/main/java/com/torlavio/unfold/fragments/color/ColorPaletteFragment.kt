/*
 * Hosts a colour palette view and relays its events to the callback properties, which the host
 * assigns. onViewCreated sets the palette's start colour from the arguments and wires its drag and
 * hex-focus events to those callbacks. The host pushes outside changes in through onColorUpdated
 * and plan changes through onSubscriptionChanged; both are ignored while there is no view. The
 * lock's visibility is read from Subscriptions each time it is updated.
 */
package com.torlavio.unfold.fragments.color

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.databinding.FragmentColorPaletteBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.util.purchase.SubscriptionChangeListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The colour palette page of the colour tabs: hue, saturation and value, and a hex code. A colour
 * is previewed while it is dragged and picked when the drag ends. Without a plan the palette is
 * covered by a lock that opens the upsell.
 */
@AndroidEntryPoint
class ColorPaletteFragment : Hilt_ColorPaletteFragment(R.layout.fragment_color_palette),
    ColorListener, SubscriptionChangeListener {

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /** Called with the colour and whether it is picked (true) or only previewed (false). */
    var onPaletteColorSelected: (Int?, Boolean) -> Unit = { _, _ -> }

    /**
     * Told when the hex editor gains or loses focus.
     */
    var onHexEditorFocusListener: (Boolean) -> Unit = {}

    private val binding by viewBinding(FragmentColorPaletteBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.palette) {
            eyeDropToggleVisible = false
            opacityPickerVisible = false
            // The colour is stored as decimal text, so negative ARGB ints survive the round trip.
            // For example, white, 0xFFFFFFFF, goes out as -1 and parses back to -1. A missing or
            // unparsable value falls back to white.
            currentColor = arguments?.getString(INITIAL_COLOR)?.toIntOrNull() ?: Color.WHITE
            // Each drag step only previews; the end of the drag picks.
            onColorChanged = { onPaletteColorSelected(it, false) }
            onStopColorChange = { onPaletteColorSelected(it, true) }
            // Inside this block the bare name means the palette's own property, so the qualified
            // this is needed to reach the fragment's callback.
            onHexEditorFocusListener = { this@ColorPaletteFragment.onHexEditorFocusListener(it) }
        }
        binding.paletteSubscriptionLock.setOnClickListener { openSubscription() }
        updateLock()
    }

    override fun onColorUpdated(nextColor: Int?) {
        // A null colour leaves the palette as it is.
        if (view != null && nextColor != null) binding.palette.currentColor = nextColor
    }

    override fun onSubscriptionChanged(subscription: StoreKitSubscription, isUserLoggedIn: Boolean) {
        if (view != null) updateLock()
    }

    private fun updateLock() {
        // Visible exactly while no subscription is active.
        binding.paletteSubscriptionLock.isVisible = !Subscriptions.isSubscriptionActive()
    }

    private fun openSubscription() {
        // Looks up the subscription screen in the navigator's destination map. error() throws
        // IllegalStateException when the entry is missing or of another type.
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
            ?: error("Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}) to add this `ActivityDestination` to the map.")
        startActivity(
            destination.getIntent(
                SubscriptionArgs(
                    context = requireContext(),
                    subscriptionType = SubscriptionType.Plus,
                    productArea = ProductArea.CreatorToolsProject.StoryEditor
                )
            )
        )
    }

    companion object {
        private const val INITIAL_COLOR = "initial_color"

        /** A palette that starts on [color] (white when null). */
        fun newInstance(color: Int?): ColorPaletteFragment = ColorPaletteFragment().apply {
            arguments = Bundle().apply { putString(INITIAL_COLOR, color?.toString()) }
        }
    }
}
