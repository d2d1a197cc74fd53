/*
 * Hosts the eye-drop view and ties it to EyeDropViewModel and to callbacks the host assigns.
 * onViewCreated wires the view's back, lock and pick events, and collects the view model's recent
 * colours into the view. The host feeds sampled colours in through onEyeDropColorChanged and plan
 * changes through onSubscriptionChanged, and calls refreshRecentColors after a pick. All three
 * return without effect while the view is absent.
 */
package com.torlavio.unfold.fragments.color

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropInteraction
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropViewModel
import com.torlavio.unfold.databinding.FragmentEyeDropBinding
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
 * The eye-drop page of the colour tabs: the colour under the page's eye dropper, and the recent
 * eye-drop colours. A pick joins the recent colours; without a plan a pick opens the upsell.
 */
@AndroidEntryPoint
class EyeDropFragment : Hilt_EyeDropFragment(R.layout.fragment_eye_drop), EyeDropListener,
    SubscriptionChangeListener {

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Assigned by the host. The view's back and pick events reach these callbacks once
     * onViewCreated has wired them.
     */
    var onEyeDropBackClick: () -> Unit = {}
    var onEyeDropColorSelected: (Int) -> Unit = {}

    private val binding by viewBinding(FragmentEyeDropBinding::bind)

    /**
     * Built through the default factory, which the Hilt base class wraps so the view model can
     * receive its dependencies.
     */
    private val eyeDropViewModel by viewModels<EyeDropViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.eyeDropView) {
            eyeDropToggleVisible = false
            // Locked while no subscription is active; a tap on a locked selection reaches
            // openSubscription through onLockSelected.
            selectionLocked = !Subscriptions.isSubscriptionActive()
            onEyeDropBackClick = { this@EyeDropFragment.onEyeDropBackClick() }
            onLockSelected = { openSubscription() }
            // A pick is recorded in the view model first, so it joins the recent colours, and then
            // forwarded to the host.
            onEyeDropColorSelected = { color ->
                eyeDropViewModel.interact(EyeDropInteraction.EyeDropColorSelected(color))
                this@EyeDropFragment.onEyeDropColorSelected(color)
            }
        }
        // Each emission of the recent colours replaces the list shown in the view.
        bindFlow(eyeDropViewModel.recentColorsDataSource) { colors ->
            binding.eyeDropView.recentColors = colors
        }
    }

    override fun onEyeDropColorChanged(nextColor: Int) {
        if (view != null) binding.eyeDropView.currentEyeDropColor = nextColor
    }

    override fun onSubscriptionChanged(subscription: StoreKitSubscription, isUserLoggedIn: Boolean) {
        if (view != null) binding.eyeDropView.selectionLocked = !Subscriptions.isSubscriptionActive()
    }

    /** After a pick: the sampled colour is cleared, so the next eye drop starts afresh. */
    fun refreshRecentColors() {
        if (view == null) return
        // Both the sampled and the selected colour go back to null.
        binding.eyeDropView.currentEyeDropColor = null
        binding.eyeDropView.selectedColor = null
    }

    private fun openSubscription() {
        // Same lookup as the palette page; error() throws IllegalStateException when the
        // subscription destination is missing or of another type.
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
        fun newInstance(): EyeDropFragment = EyeDropFragment()
    }
}
