/*
 * Hosts a stack of child editor fragments inside a parent bottom sheet and keeps a matching stack
 * of footer states, so the bottom bar's title, navigation icon and action button follow the top
 * child. showFragment pushes onto both the child back stack and footerBackstack, and back pops
 * both or hides the sheet at the root. The footer stack is saved to the instance Bundle, and after
 * recreation onViewCreated redraws the bar from its last entry. The footer action round-trips
 * through the activity-scoped view model: updateBottomBar sends it, and screenState feeds it back
 * into updateFooterAction.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.torlavio.unfold.android.util.extension.bundleDelegate
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteSectionEditorBinding
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import kotlinx.parcelize.Parcelize
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
abstract class BaseSectionEditorFragment : Hilt_BaseSectionEditorFragment(R.layout.fragment_bio_site_section_editor) {

    val viewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()
    private val binding by viewBinding(FragmentBioSiteSectionEditorBinding::bind)

    /**
     * Runs alongside childFragmentManager's back stack with one entry per showFragment call, so
     * its last entry describes the visible child.
     */
    private val footerBackstack = LinkedList<FooterState>()

    // Footer states kept in the saved instance state across recreation
    private var Bundle.footerBackstack by bundleDelegate<List<FooterState>>(null, LinkedList())

    /**
     * Root child, shown only when no saved footer stack exists, paired with footerState.
     */
    abstract val contentFragment: Fragment

    abstract val footerState: FooterState

    @Parcelize
    data class FooterState(
        val title: String,
        val backNavIcon: Int? = null,
        val footerAction: FooterAction = FooterAction.None,
    ) : Parcelable

    /**
     * Recomputes the icon after any child back stack change, including pops made by back().
     */
    private val onBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
        updateNavigationIcon()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            back()
        }
    }

    fun back() {
        // Both counts must exceed one. For example, after one nested showFragment both are 2, so
        // back pops to 1 and 1, and the next back hides the sheet.
        if (childFragmentManager.backStackEntryCount > 1 && footerBackstack.size > 1) {
            childFragmentManager.popBackStack()
            footerBackstack.removeLast()
            // Restores the previous entry's title and footer action.
            footerBackstack.lastOrNull()?.let(::updateBottomBar)
        } else {
            requireParentBottomSheetHost().hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored here, before onViewCreated, so the view setup sees a non-empty stack and
            // does not add the root again.
            footerBackstack.addAll(savedInstanceState.footerBackstack)
        }
    }

    override fun onDestroyView() {
        // The callback was added with the activity as lifecycle owner, so it is removed here to
        // stop it handling back presses after this view is gone.
        onBackPressedCallback.remove()
        childFragmentManager.removeOnBackStackChangedListener(onBackStackChangedListener)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.footerBackstack = footerBackstack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(requireActivity(), onBackPressedCallback)

        // Bottom padding follows the keyboard inset, and the footer is hidden while the keyboard
        // shows.
        binding.root.onImeVisibilityChanged { visible, inset ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                inset,
            )
            binding.dialogFragmentFooter.isVisible = !visible
        }
        bindFlow(viewModel.screenState) { state ->
            updateFooterAction(state.footerAction)
        }

        binding.collapseButton.setOnClickListener {
            back()
        }

        childFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)

        // Empty only on first creation. After recreation the child manager already holds its
        // fragments, so only the bar is redrawn.
        if (footerBackstack.isEmpty()) {
            showFragment(contentFragment, footerState)
        } else {
            updateBottomBar(footerBackstack.last())
            updateNavigationIcon()
        }
    }

    fun showFragment(
        fragment: Fragment,
        footerState: FooterState,
    ) {
        // The footer state is pushed before the transaction so both stacks grow together.
        // addToBackStack makes this entry poppable by back().
        footerBackstack.add(footerState)
        updateBottomBar(footerState)
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                DesignR.anim.slide_to_left,
                DesignR.anim.slide_left,
                DesignR.anim.slide_to_right,
                DesignR.anim.slide_right,
            )
            replace(R.id.fragment_container_view, fragment)
            addToBackStack(null)
            commit()
        }
    }

    private fun updateBottomBar(footerState: FooterState) {
        binding.bottomBarTitle.text = footerState.title
        // Only reports the action; the button itself changes when screenState emits it back.
        viewModel.interact(EditBioSiteBottomDialogInteraction.FooterActionRequested(footerState.footerAction))
    }

    private fun updateFooterAction(footerAction: FooterAction) {
        with(binding.actionButton) {
            when (footerAction) {
                is FooterAction.None -> {
                    isVisible = false
                    setOnClickListener(null)
                }
                is FooterAction.Edit -> {
                    isVisible = true
                    setImageResource(footerAction.iconId)
                    setOnClickListener {
                        // Edit clicks carry no id, unlike Custom, which passes its own.
                        viewModel.interact(EditBioSiteBottomDialogInteraction.FooterActionClicked())
                    }
                }
                is FooterAction.Custom -> {
                    isVisible = true
                    setImageResource(footerAction.iconId)
                    setOnClickListener {
                        viewModel.interact(EditBioSiteBottomDialogInteraction.FooterActionClicked(footerAction.id))
                    }
                }
            }
        }
    }

    private fun updateNavigationIcon() {
        // An explicit backNavIcon wins. Otherwise a nested child gets the left arrow and the root
        // child gets the chevron.
        val navicon = footerBackstack.lastOrNull()?.backNavIcon ?: run {
            if (childFragmentManager.backStackEntryCount > 1)
                DesignR.drawable.ic_unfold_arrow_left
            else
                DesignR.drawable.ic_unfold_chevron_down
        }
        binding.collapseButton.setImageResource(navicon)
    }

}
