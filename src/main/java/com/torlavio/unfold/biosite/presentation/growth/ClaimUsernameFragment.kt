/*
 * Shows the claim prompt for the offered site and drives the shared ClaimUsernameViewModel through
 * interactions. onViewCreated sets the theme's mockup image and fixed texts, binds
 * claimComponentState to render, and observes one-off commands. Those commands either start the
 * template selector and dismiss the parent dialog, or push EditUsernameFragment onto the nested
 * navigation. render stores, through showSite, the site both taps act on; until a state with a
 * site arrives, offeredSite stays null and the taps do nothing.
 */
package com.torlavio.unfold.biosite.presentation.growth

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentClaimUsernameBinding
import com.torlavio.unfold.biosite.presentation.edit.helpers.removeUrlScheme
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateActivity
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.util.loadCircleImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The prompt that offers the site made from the user's Squarespace site under its own address:
 * claiming publishes it and opens the templates; a failed claim shows why and can be tried again.
 * It shares the home's [ClaimUsernameViewModel].
 */
@AndroidEntryPoint
class ClaimUsernameFragment : Hilt_ClaimUsernameFragment(R.layout.fragment_claim_username) {

    /**
     * Filled by Hilt_ClaimUsernameFragment during onAttach, so it is ready before onViewCreated
     * reads it here.
     */
    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var errorMessageMapper: ErrorMessageMapper

    /**
     * Activity-scoped, so EditUsernameFragment, which asks for the same type the same way, sees
     * the same claim state and commands as this prompt.
     */
    private val claimUsernameViewModel: ClaimUsernameViewModel by activityViewModels()
    private val binding by viewBinding(FragmentClaimUsernameBinding::bind)

    /** The site on offer, kept through a failed claim (the error carries it). */
    private var offeredSite: BioSite? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewDevice.setBackgroundResource(
            if (themeUtils.isDarkTheme()) R.drawable.bio_site_claim_username_dark else R.drawable.bio_site_claim_username_light
        )
        binding.textViewClaimUsernameTitle.setText(R.string.bio_site_claim_username_start_with_squarespace_title)
        binding.textViewClaimUsernameDescription.setText(R.string.bio_site_claim_username_start_with_squarespace_description)
        binding.buttonClaim.setText(R.string.bio_site_claim_username_button)
        binding.buttonClaim.setOnClickListener {
            // A no-op until showSite has stored a site; after that, every tap sends a claim for
            // the last site shown.
            offeredSite?.let { claimUsernameViewModel.interact(ClaimUsernameInteraction.ClaimUsernameClicked(it)) }
        }
        binding.textViewUsername.setOnClickListener {
            // Guarded like the claim button; the view model decides whether this leads to the
            // OpenEditUsername command handled below.
            offeredSite?.let { claimUsernameViewModel.interact(ClaimUsernameInteraction.EditUsernameClicked(it)) }
        }

        bindFlow(claimUsernameViewModel.claimComponentState) { render(it) }

        // The unchecked cast lets the command stream be observed with its keyed observe, tied to
        // the view's lifecycle so commands stop reaching a destroyed view.
        @Suppress("UNCHECKED_CAST")
        (claimUsernameViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                when (command) {
                    is ClaimUsernameCommand.OpenTemplateSelector -> {
                        // If the parent is not a DialogFragment the safe cast yields null and
                        // nothing is dismissed, leaving the prompt under the started activity.
                        startActivity(SelectTemplateActivity.newIntent(requireContext(), command.bioSiteId))
                        (parentFragment as? DialogFragment)?.dismiss()
                    }
                    is ClaimUsernameCommand.OpenEditUsername ->
                        requireNestedFragmentController().push(EditUsernameFragment.newInstance(errorMessageMapper))
                    else -> Unit
                }
            }

        // Sent on every view creation, so a recreated view reports the prompt as viewed again.
        claimUsernameViewModel.interact(ClaimUsernameInteraction.DialogViewed)
    }

    private fun render(state: ComponentState<BioSite>) {
        // While loading, the progress takes the claim button's place; isInvisible keeps the
        // button's space so the layout does not shift.
        val loading = state is ComponentState.Loading
        binding.progressButton.isVisible = loading
        binding.buttonClaim.isInvisible = loading
        binding.textViewError.isVisible = state is ComponentState.Error
        when (state) {
            is ComponentState.Success -> showSite(state.result)
            is ComponentState.Error -> {
                // An error keeps the last site it carries on screen and in offeredSite, so a retry
                // claims that site; the text falls back to the general error when the error is
                // null or the mapper gives null.
                state.lastData?.let(::showSite)
                binding.textViewError.text = state.error?.let { errorMessageMapper(it) }
                    ?: getString(R.string.bio_site_error_general_error)
            }
            else -> Unit
        }
    }

    private fun showSite(site: BioSite) {
        offeredSite = site
        // Shown without its scheme, so only host and path appear under the prompt.
        binding.textViewUsername.text = site.url.removeUrlScheme()
        binding.imageViewProfile.loadCircleImage(site.header.profilePhoto)
    }

    companion object {
        fun newInstance() = ClaimUsernameFragment()
    }
}
