/*
 * Hosts a stack of editor screens inside a parent bottom sheet, showing each pushed child fragment
 * in one container and keeping a footer title, back icon and footer action in step with the child
 * back stack. showFragment pushes a FooterState together with a child fragment transaction, and
 * back pops both, or hides the sheet when only one screen remains. The footer button is driven
 * indirectly: updateBottomBar sends the requested action to the activity-scoped view model, whose
 * screenState flow then feeds updateFooterAction and the container's maximum height. The footer
 * list is restored in onCreate, before onViewCreated decides whether to show the initial content
 * fragment or redraw the restored top entry.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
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
import kotlinx.parcelize.Parcelize
import java.util.LinkedList
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
internal abstract class BaseSectionEditorFragment :
    BioSiteFragment(layoutId = R.layout.fragment_bio_site_section_editor) {

    /**
     * Runs parallel to the child fragment back stack: each showFragment adds one entry and each
     * pop in back removes one, so the last element describes the visible screen.
     */
    private val footerBackstack = LinkedList<FooterState>()

    // Footer states persisted in the saved instance state
    private var Bundle.footerBackstack: List<FooterState> by bundleDelegate(
        defaultValue = LinkedList<FooterState>()
    )

    private val viewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()
    private val binding: FragmentBioSiteSectionEditorBinding by viewBinding(
        FragmentBioSiteSectionEditorBinding::bind,
    )

    abstract val contentFragment: Fragment
    abstract val footerState: FooterState

    @Parcelize
    data class FooterState(
        val title: String,
        @DrawableRes val backNavIcon: Int? = null,
        val footerAction: FooterAction = FooterAction.None
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Refilled here, before onViewCreated runs, so that its restored-back-stack branch
            // finds the top footer state to redraw.
            footerBackstack.addAll(savedInstanceState.footerBackstack)
        }
    }

    override fun onDestroyView() {
        onBackPressedCallback.remove()
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.footerBackstack = footerBackstack
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is the lifecycle owner, so the callback would outlive this view;
        // onDestroyView removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            onBackPressedCallback
        )

        // The bottom padding tracks the IME height so the content sits above the keyboard.
        binding.root.onImeVisibilityChanged { isKeyboardVisible, imeHeight ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                imeHeight
            )
            binding.dialogFragmentFooter.isGone = isKeyboardVisible
        }

        bindFlow(viewModel.screenState) { state ->
            val fragmentContainerView = binding.fragmentContainerView
            (fragmentContainerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // maxContainerHeight is a dimension resource id resolved to pixels, and the params
                // are assigned back so the new limit takes effect.
                matchConstraintMaxHeight = resources.getDimensionPixelSize(state.maxContainerHeight)
                fragmentContainerView.layoutParams = this
            }
            updateFooterAction(footerAction = state.footerAction)
        }

        binding.collapseButton.setOnClickListener { back() }

        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)

        // A count of zero means no children were restored, so the initial content is pushed.
        // Otherwise the fragment manager has already restored the children, and only the footer
        // and icon are redrawn from the restored list.
        if (childFragmentManager.backStackEntryCount == 0) {
            showFragment(contentFragment, footerState)
        } else {
            footerBackstack.lastOrNull()?.let { updateBottomBar(it) }
            updateNavigationIcon()
        }
    }

    private val backStackChangedListener =
        FragmentManager.OnBackStackChangedListener { updateNavigationIcon() }

    /**
     * The footer entry is pushed and drawn before the transaction is committed. Because commit is
     * asynchronous, the back stack count changes later, and the listener then refreshes the icon.
     */
    fun showFragment(fragment: Fragment, footerState: FooterState) {
        footerBackstack.add(footerState)
        updateBottomBar(footerState)
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                DesignR.anim.slide_to_left,
                DesignR.anim.slide_left,
                DesignR.anim.slide_to_right,
                DesignR.anim.slide_right
            )
            replace(R.id.fragment_container_view, fragment)
            addToBackStack(null)
            commit()
        }
    }

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        }

    private fun updateNavigationIcon() {
        val lastItem = footerBackstack.lastOrNull()
        // True for a count of 1, where only the initial content screen is shown, and also for 0.
        val isFirstScreen = childFragmentManager.backStackEntryCount <= 1
        val lastFooterIcon = lastItem?.backNavIcon

        // An explicit backNavIcon on the top footer state wins. Otherwise a chevron down on the
        // first screen, where back hides the sheet, and a left arrow deeper in, where back pops a
        // screen.
        @DrawableRes
        val icon = if (lastFooterIcon != null) {
            lastFooterIcon
        } else {
            if (isFirstScreen) {
                DesignR.drawable.ic_unfold_chevron_down
            } else {
                DesignR.drawable.ic_unfold_arrow_left
            }
        }

        binding.collapseButton.setImageResource(icon)
    }

    fun back() {
        // For example, with two entries the second screen and its footer are popped and the first
        // screen's footer is redrawn. With one entry the sheet is hidden instead, so the initial
        // screen and its footer are never popped.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
            footerBackstack.removeLast()
            footerBackstack.lastOrNull()?.let {
                updateBottomBar(it)
            }
        } else {
            requireParentBottomSheetHost().hide()
        }
    }

    private fun updateBottomBar(footerState: FooterState) {
        binding.bottomBarTitle.text = footerState.title
        // The footer action is not drawn here; the button changes only when the view model emits a
        // new screenState.
        viewModel.interact(
            action = EditBioSiteBottomDialogInteraction.FooterActionRequested(
                footerAction = footerState.footerAction,
            )
        )
    }

    /**
     * Every branch sets both visibility and the click listener, so a listener from an earlier
     * action does not linger on the button.
     */
    private fun updateFooterAction(footerAction: FooterAction) {
        with(binding.actionButton) {
            when (footerAction) {
                is FooterAction.None -> {
                    isGone = true
                    setOnClickListener(null)
                }

                is FooterAction.Edit -> {
                    isVisible = true
                    setImageResource(footerAction.iconId)
                    // Edit reports the click without an id.
                    setOnClickListener {
                        viewModel.interact(
                            EditBioSiteBottomDialogInteraction.FooterActionClicked()
                        )
                    }
                }

                is FooterAction.Custom -> {
                    isVisible = true
                    setImageResource(footerAction.iconId)
                    // Custom passes its own id so the view model can tell which custom action was
                    // tapped.
                    setOnClickListener {
                        viewModel.interact(
                            EditBioSiteBottomDialogInteraction.FooterActionClicked(
                                actionId = footerAction.id
                            )
                        )
                    }
                }
            }
        }
    }
}
