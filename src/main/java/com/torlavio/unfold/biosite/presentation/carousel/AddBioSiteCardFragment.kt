/*
 * Shows the card that starts creating a new bio site. It reports taps to the bio site view model
 * and marks the card with a lock icon when the carousel state reports that adding is locked. The
 * click listener is set before the state flow is bound, and both view models are shared at the
 * activity level.
 */
package com.torlavio.unfold.biosite.presentation.carousel

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentAddBioSiteCardBinding
import com.torlavio.unfold.biosite.presentation.home.BioSiteInteraction
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBioSiteCardFragment :
    Hilt_AddBioSiteCardFragment(R.layout.fragment_add_bio_site_card) {

    /**
     * Both view models are scoped to the activity, so this card shares the same instances as the
     * other fragments the activity hosts.
     */
    private val carouselViewModel: BioSiteCarouselViewModel by activityViewModels()
    private val bioSiteViewModel: BioSiteViewModel by activityViewModels()
    private val binding by viewBinding(FragmentAddBioSiteCardBinding::bind)

    companion object {
        fun newInstance(): AddBioSiteCardFragment =
            AddBioSiteCardFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModels()
    }

    private fun setupViewModels() {
        bindFlow(carouselViewModel.screenState) {
            // The relative setter puts the lock at the start edge, which flips under right-to-left
            // layouts. Passing null for the other three positions also clears any top, end or
            // bottom drawable.
            binding.textViewCreateNew.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (it.addNewLocked)
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.torlavio.unfold.library.design.R.drawable.ic_lock
                    ) else null,
                null, null, null
            )
        }
    }

    private fun setupViews() {
        binding.addBioSiteCard.setOnClickListener {
            // The tap only sends an interaction; the create flow is handled by the shared view
            // model.
            bioSiteViewModel.interact(BioSiteInteraction.ClicksStartCreateFlow)
        }
    }
}
