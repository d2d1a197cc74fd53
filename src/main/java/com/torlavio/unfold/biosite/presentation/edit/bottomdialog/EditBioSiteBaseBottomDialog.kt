/*
 * A bottom sheet hosts a stack of child fragments and keeps a parallel stack of footer states, one
 * pushed per page, so the title, back icon and footer action follow the visible page. showFragment
 * pushes onto both stacks, and back pops both or calls closeSheet when only the root is left. The
 * footer's visibility, the container's maximum height and the action button come from the
 * activity-scoped view model's screen state. The sheet feeds that state by sending
 * FooterActionRequested for the top footer state. The footer stack is saved in the instance state
 * bundle so it lines up with the restored child back stack.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogBaseEditBinding
import com.torlavio.unfold.library.design.R as DesignR
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.util.LinkedList

@AndroidEntryPoint
abstract class EditBioSiteBaseBottomDialog : Hilt_EditBioSiteBaseBottomDialog(R.layout.bottom_dialog_base_edit) {

    /**
     * Root page shown on first creation, paired with footerState below.
     */
    abstract val contentFragment: Fragment

    abstract val footerState: FooterState

    private val viewModel by activityViewModels<EditBioSiteBaseBottomDialogViewModel>()

    private val binding by viewBinding(BottomDialogBaseEditBinding::bind)

    /**
     * Its last entry describes the top child fragment. In this class only showFragment and back
     * change both stacks, so popping the child back stack any other way leaves them out of step.
     */
    private val footerBackstack = LinkedList<FooterState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            val savedFooterBackstack: List<FooterState>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelableArrayList(FOOTER_BACKSTACK_KEY, FooterState::class.java)
                } else {
                    savedInstanceState.getParcelableArrayList(FOOTER_BACKSTACK_KEY)
                }
            // A missing key leaves the stack empty.
            footerBackstack.addAll(savedFooterBackstack ?: listOf())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putParcelableArrayList takes that type.
        outState.putParcelableArrayList(FOOTER_BACKSTACK_KEY, ArrayList(footerBackstack))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(view.rootView, ::onApplyWindowInsets)

        // Runs on each screen state emission. maxContainerHeight is a dimension resource id,
        // resolved to pixels here.
        bindFlow(viewModel.screenState) { screenState ->
            binding.fragmentContainerView.layoutParams =
                (binding.fragmentContainerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintMaxHeight = resources.getDimensionPixelSize(screenState.maxContainerHeight)
                }
            setFooterVisibility(screenState.footerVisible)
            updateFooterAction(screenState.footerAction)
        }

        binding.collapseButton.setOnClickListener(::onBackButtonClicked)

        childFragmentManager.addOnBackStackChangedListener(::onBackStackChanged)
        // A recreated sheet gets its child back stack and footer stack back, so it shows their top
        // again instead of pushing the root a second time.
        if (savedInstanceState == null) {
            showFragment(contentFragment, footerState)
        } else {
            // Reapplies the top page's title and footer action request, since showFragment is
            // skipped on recreation.
            footerBackstack.lastOrNull()?.let(::updateBottomBar)
            updateNavigationIcon()
        }
    }

    // Passes the insets through unchanged.
    private fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    private fun setFooterVisibility(isVisible: Boolean) {
        binding.dialogFragmentFooter.isVisible = isVisible
        binding.content.apply {
            val bottomPadding = when {
                // Hidden footer gives the content bottom padding of the size_16 dimension; a
                // visible footer gives zero.
                !isVisible -> this@EditBioSiteBaseBottomDialog.resources.getDimensionPixelSize(DesignR.dimen.size_16)
                else -> 0
            }
            updatePadding(bottom = bottomPadding)
        }
    }

    private fun updateBottomBar(footerState: FooterState) {
        binding.bottomBarTitle.text = footerState.title
        // The action is not set on the button here. The view model receives it and returns it
        // through screenState.footerAction, which the collector applies.
        viewModel.interact(EditBioSiteBottomDialogInteraction.FooterActionRequested(footerState.footerAction))
    }

    private fun updateFooterAction(footerAction: FooterAction) = with(binding.actionButton) {
        when (footerAction) {
            is FooterAction.None -> {
                isVisible = false
                setOnClickListener(null)
            }
            is FooterAction.Edit -> {
                isVisible = true
                setImageResource(footerAction.iconId)
                setOnClickListener(::onEditFooterActionClicked)
            }
            is FooterAction.Custom -> {
                isVisible = true
                setImageResource(footerAction.iconId)
                // The lambda captures this footerAction so the click handler can read its id.
                setOnClickListener { onCustomFooterActionClicked(footerAction, it) }
            }
        }
    }

    private fun updateNavigationIcon() {
        val backStackedIcon = footerBackstack.lastOrNull()?.backNavIcon
        // A count above one means a page sits above the root, so a left arrow shows; otherwise a
        // chevron down. The top footer state's backNavIcon overrides either.
        val defaultIcon = if (childFragmentManager.backStackEntryCount > 1) {
            DesignR.drawable.ic_unfold_arrow_left
        } else {
            DesignR.drawable.ic_unfold_chevron_down
        }

        binding.collapseButton.setImageResource(backStackedIcon ?: defaultIcon)
    }

    private fun onEditFooterActionClicked(view: View) {
        viewModel.interact(EditBioSiteBottomDialogInteraction.FooterActionClicked())
    }

    private fun onCustomFooterActionClicked(footerAction: FooterAction, view: View) {
        // The cast holds because only the Custom branch registers this handler.
        val footerActionId = (footerAction as FooterAction.Custom).id
        viewModel.interact(EditBioSiteBottomDialogInteraction.FooterActionClicked(footerActionId))
    }

    private fun onBackButtonClicked(view: View) {
        back()
    }

    private fun onBackStackChanged() {
        updateNavigationIcon()
    }

    fun showFragment(
        fragment: Fragment,
        footerState: FooterState,
    ) {
        // The commit below runs later, so backStackEntryCount is not yet updated. The icon is
        // refreshed by onBackStackChanged once it runs.
        footerBackstack.add(footerState)
        updateBottomBar(footerState)
        childFragmentManager.commit {
            setCustomAnimations(
                DesignR.anim.slide_to_left,
                DesignR.anim.slide_left,
                DesignR.anim.slide_to_right,
                DesignR.anim.slide_right
            )
            replace(R.id.fragment_container_view, fragment)
            addToBackStack(null)
        }
    }

    fun back() {
        // Example: root plus two pages gives a count of 3. It is popped to 2, the footer stack
        // goes from 3 to 2, and the new top's state is applied. At a count of 1 the root is never
        // popped.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
            footerBackstack.removeLast()
            footerBackstack.lastOrNull()
                ?.let(::updateBottomBar)
        } else {
            closeSheet()
        }
    }

    /**
     * Parcelable so the footer stack can be written to the saved state bundle.
     */
    @Parcelize
    data class FooterState(
        val title: String,
        @DrawableRes val backNavIcon: Int? = null,
        val footerAction: FooterAction = FooterAction.None,
    ) : Parcelable

    companion object {
        private const val FOOTER_BACKSTACK_KEY = "footer_backstack_key"
    }
}
