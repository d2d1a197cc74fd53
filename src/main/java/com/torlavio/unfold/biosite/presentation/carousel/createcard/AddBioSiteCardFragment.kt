/*
 * Shows a tappable tile whose click records a tracker event and then asks the activity-scoped
 * BioSiteViewModel to start the create flow. The fragment's own AddBioSiteCardViewModel supplies a
 * boolean flow that decides whether a lock icon appears beside the label.
 */
package com.torlavio.unfold.biosite.presentation.carousel.createcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentAddBioSiteCardBinding
import com.torlavio.unfold.biosite.presentation.home.BioSiteInteraction
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.library.design.extension.drawableResOf
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddBioSiteCardFragment : Hilt_AddBioSiteCardFragment(R.layout.fragment_add_bio_site_card) {

    @Inject lateinit var tracker: BioSiteTracker

    /**
     * Scoped to the host activity, so the click reaches the view model instance that the activity
     * shares with its other fragments.
     */
    private val bioSiteViewModel by activityViewModels<BioSiteViewModel>()
    private val addBioSiteCardViewModel by viewModels<AddBioSiteCardViewModel>()

    private val binding by viewBinding(FragmentAddBioSiteCardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addBioSiteCard.setOnClickListener {
            tracker.userClicksCreateNewBioSiteCard()
            bioSiteViewModel.interact(BioSiteInteraction.ClicksStartCreateFlow)
        }

        // Each emission replaces the start drawable. A false value passes null, which removes a
        // lock shown earlier. The other three slots are always cleared.
        bindFlow(addBioSiteCardViewModel.lockVisibility) { showLock ->
            binding.textViewCreateNew.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (showLock) {
                    requireContext().drawableResOf(com.torlavio.unfold.library.design.R.drawable.ic_lock)
                } else {
                    null
                },
                null,
                null,
                null
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, so there is no Bundle to restore.
         */
        fun newInstance() = AddBioSiteCardFragment()
    }
}
