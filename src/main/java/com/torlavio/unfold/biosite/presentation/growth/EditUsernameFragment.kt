package com.torlavio.unfold.biosite.presentation.growth

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditUsernameBinding
import com.torlavio.unfold.biosite.presentation.edit.helpers.removeUrlScheme
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment
import com.torlavio.unfold.biosite.presentation.publish.errorMessage
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.extension.requestFocusAndShowSoftwareKeyboard
import com.torlavio.unfold.library.design.text.SimpleTextWatcher
import javax.inject.Inject

/**
 * The claim prompt's username editor, pushed over [ClaimUsernameFragment] in the prompt's sheet: the site on offer
 * under another handle, checked as it is typed; claiming publishes it under that handle (the prompt, kept under
 * this screen, opens the templates once it is published). It shares the home's [ClaimUsernameViewModel].
 *
 * The running component names no injector for this fragment, so it is no Hilt fragment: the prompt that opens it
 * hands it its error mapper through the given [EditUsernameFragment_MembersInjector].
 */
class EditUsernameFragment : Fragment(R.layout.fragment_edit_username), ResizableNestedNavHostDialogFragment.Content {

    @Inject
    lateinit var errorMessageMapper: ErrorMessageMapper

    private val claimUsernameViewModel: ClaimUsernameViewModel by activityViewModels()
    private val binding by viewBinding(FragmentEditUsernameBinding::bind)

    private var offeredSite: BioSite? = null

    private val handleWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Spaces are not allowed in a handle (as in the publish sheet): they are dropped as they are typed.
            val handle = s.toString().replace(" ", "")
            if (handle != s.toString()) {
                binding.editTextUsername.setText(handle)
                binding.editTextUsername.setSelection(handle.length)
                return
            }
            claimUsernameViewModel.interact(ClaimUsernameInteraction.CheckHandleAvailability(handle))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Restored with its sheet, no opener hands the mapper on: it is the graph's, over the application context.
        if (!::errorMessageMapper.isInitialized) {
            EditUsernameFragment_MembersInjector.injectErrorMessageMapper(this, ErrorMessageMapper(context.applicationContext))
        }
    }

    override fun shouldExpandContainer(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewTitle.setText(R.string.bio_site_claim_username_title)
        binding.editTextUsername.setHint(R.string.bio_site_claim_username_placeholder)
        binding.buttonClaim.setText(R.string.bio_site_claim_username_button)
        binding.buttonBack.setOnClickListener { requireNestedFragmentController().pop() }
        binding.buttonClaim.setOnClickListener {
            offeredSite?.let { site ->
                claimUsernameViewModel.interact(
                    ClaimUsernameInteraction.ClaimUsernameClicked(site, binding.editTextUsername.text.toString())
                )
            }
        }

        bindFlow(claimUsernameViewModel.claimComponentState) { renderClaim(it) }
        bindFlow(claimUsernameViewModel.customUrlComponent) { renderHandle(it) }
    }

    override fun onDestroyView() {
        binding.editTextUsername.removeTextChangedListener(handleWatcher)
        super.onDestroyView()
    }

    private fun renderClaim(state: ComponentState<BioSite>) {
        val loading = state is ComponentState.Loading
        binding.progressButton.isVisible = loading
        binding.buttonClaim.isInvisible = loading
        when (state) {
            is ComponentState.Success -> showSite(state.result)
            is ComponentState.Error -> {
                state.lastData?.let(::showSite)
                binding.textViewError.isVisible = true
                binding.textViewError.text = state.error?.let { errorMessageMapper(it) }
                    ?: getString(R.string.bio_site_error_general_error)
            }
            else -> Unit
        }
    }

    /** The site's address up to its handle stands before the field; the field starts with the site's own handle. */
    private fun showSite(site: BioSite) {
        val firstShown = offeredSite == null
        offeredSite = site
        val handle = site.handle.orEmpty()
        binding.textViewUsername.text = site.url.removeUrlScheme().removeSuffix(handle)
        if (firstShown) {
            binding.editTextUsername.setText(handle)
            binding.editTextUsername.setSelection(handle.length)
            binding.editTextUsername.addTextChangedListener(handleWatcher)
            binding.root.requestFocusAndShowSoftwareKeyboard()
        }
    }

    private fun renderHandle(validation: UrlValidation) {
        binding.progressCustomHandle.isVisible = validation is UrlValidation.InProgress
        binding.statusIndicator.isVisible = validation is UrlValidation.Success ||
            validation is UrlValidation.Failure || validation is UrlValidation.Error
        val indicatorColor = if (validation is UrlValidation.Success) DesignR.color.color_green else DesignR.color.color_orange
        binding.statusIndicator.setCircleColor(ContextCompat.getColor(requireContext(), indicatorColor))
        binding.textViewError.isVisible = validation is UrlValidation.Failure
        if (validation is UrlValidation.Failure) {
            binding.textViewError.setText(validation.errorMessage())
        }
        // As in the publish sheet: a handle that could not be checked may still be claimed, one that failed not.
        binding.buttonClaim.isEnabled = validation is UrlValidation.Success || validation is UrlValidation.Error
    }

    companion object {
        fun newInstance(errorMessageMapper: ErrorMessageMapper) = EditUsernameFragment().also {
            EditUsernameFragment_MembersInjector.injectErrorMessageMapper(it, errorMessageMapper)
        }
    }
}
