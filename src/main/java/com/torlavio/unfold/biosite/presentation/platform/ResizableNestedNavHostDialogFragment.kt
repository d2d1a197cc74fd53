/*
 * Hosts a stack of child screens in a bottom sheet dialog and resizes the sheet as screens are
 * pushed and cleared. The sheet is either nearly the visible window height or wraps its content.
 * Navigation is forwarded to a StackNestedFragmentController that slides screens in and out.
 * Alongside it, heightStack records one (expanded, tag) entry per screen, so clearing can restore
 * the right size. That stack and the current height go into the saved state and are read back on
 * recreation. On a fresh start, initialContent must have been set, as showNewInstance does, before
 * the view is created.
 */
package com.torlavio.unfold.biosite.presentation.platform

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.android.util.extension.bundleDelegate
import com.torlavio.unfold.android.util.navigation.NestedFragmentController
import com.torlavio.unfold.android.util.navigation.StackNestedFragmentController
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.platform.extension.getBottomSheet
import com.torlavio.unfold.biosite.presentation.platform.extension.setHeightWithChangingAnimation
import com.torlavio.unfold.dialog.onBackPressed
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.library.design.extension.dimenResOf
import java.util.Stack

class ResizableNestedNavHostDialogFragment :
    BaseBottomSheetDialogFragment(layoutResId = R.layout.bottom_sheet_resizable_container),
    NestedFragmentController,
    NestedFragmentController.Host
{

    // Height value in Bundle is the result of `getHeight(expanded)`
    // and is prepared to be used as a view's `layoutParams.height`
    private var Bundle.height: Int by bundleDelegate(initialValue = 0)
    // Persists the expansion stack across recreation; onSaveInstanceState writes it and onCreate
    // reads it back.
    private var Bundle.heightStack: List<Pair<Boolean, String>> by bundleDelegate(initialValue = Stack<Pair<Boolean, String>>())

    private var initialContent: Fragment? = null //Required ONLY as instance, will be used only if not restored

    // Each pushed entry holds the sheet's expansion state before that screen was pushed, under the
    // new screen's tag. The initial entry instead holds the initial screen's own state.
    private val heightStack = Stack<Pair<Boolean, String>>()

    // Lazy, so the child fragment manager is first touched only when navigation or view setup
    // needs it.
    private val delegateController: NestedFragmentController by lazy {
        StackNestedFragmentController(childFragmentManager, R.id.resizable_bottom_sheet_content).also { controller ->
            controller.transactionModifier = NestedFragmentController.TransactionModifier { transaction, fragment ->
                transaction.setCustomAnimations(
                    com.torlavio.unfold.library.design.R.anim.slide_to_left,
                    com.torlavio.unfold.library.design.R.anim.slide_left,
                    com.torlavio.unfold.library.design.R.anim.slide_to_right,
                    com.torlavio.unfold.library.design.R.anim.slide_right
                )
                // Let the currently shown content add its own changes to the transaction
                (controller.current as? NestedFragmentController.TransactionModifier)
                    ?.augmentTransaction(transaction, fragment)
            }
        }
    }

    // Returns this host rather than the delegate, so child navigation goes through the height
    // bookkeeping here.
    override val controller: NestedFragmentController
        get() = this

    override val containerId: Int
        get() = delegateController.containerId

    override val current: Fragment?
        get() = delegateController.current

    override val previous: Fragment?
        get() = delegateController.previous

    override var transactionModifier: NestedFragmentController.TransactionModifier?
        get() = delegateController.transactionModifier
        set(value) {
            delegateController.transactionModifier = value
        }

    override fun find(tag: String): Fragment? = delegateController.find(tag)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            heightStack.addAll(savedInstanceState.heightStack)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.onBackPressed(::handleBackPressed)

        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.skipCollapsed = true

        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.heightStack = heightStack
        // Stores a ready layout height, WRAP_CONTENT or pixels, recomputed for the current window.
        outState.height = getHeight(expanded = isExpanded())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // Throws IllegalStateException when shown fresh without initial content.
            val initialContent = checkNotNull(initialContent)
            delegateController.push(initialContent, INITIAL_CONTENT_TAG)
            val expanded = (initialContent as? Content)
                ?.shouldExpandContainer() == true
            getBottomSheet()
                ?.updateLayoutParams<ViewGroup.LayoutParams> { height = getHeight(expanded) }
            heightStack.push(expanded to INITIAL_CONTENT_TAG)
            return
        }
        // After recreation the child fragments are restored by the fragment manager, so only the
        // saved height is reapplied.
        getBottomSheet()
            ?.updateLayoutParams<ViewGroup.LayoutParams> { height = savedInstanceState.height }
    }


    override fun push(fragment: Fragment, tag: String): Boolean {
        // Refuses once state is saved, leaving both stacks untouched.
        if (isStateSaved) return false
        // Records the size to return to when this tag is cleared.
        heightStack.push(isExpanded() to tag)
        val result = delegateController.push(fragment, tag)
        // Exceptions are swallowed here, so the resize below runs even if executing transactions
        // fails.
        runCatching {
            childFragmentManager.executePendingTransactions()
        }
        val expandContainer = (fragment as? Content)
            ?.shouldExpandContainer() == true

        setHeightWithChangingAnimation(
            newHeight = getHeight(expandContainer),
            delay = getAnimationDelay(expandContainer)
        )
        return result
    }

    override fun clear(upToTag: String?, includeMatch: Boolean) {
        if (previous != null && isStateSaved.not()) {
            delegateController.clear(upToTag, includeMatch)
            val expandContainer = if (upToTag == null) {
                // Popping the top entry yields the state from before the top screen was pushed,
                // which is the state of the screen now shown.
                heightStack.pop().first
            } else {
                var result = false
                // Example: for entries [(false, INIT), (true, A), (false, B)], clear("A", false)
                // pops B's entry and yields false, so the sheet wraps content. If upToTag is
                // already on top, nothing is popped and the result stays false.
                while (heightStack.peek().second != upToTag) {
                    result = heightStack.pop().first
                }
                // The matched screen is removed too, so its entry gives the state of the one under it.
                if (includeMatch) {
                    result = heightStack.pop().first
                }
                result
            }
            setHeightWithChangingAnimation(
                newHeight = getHeight(expandContainer),
                delay = getAnimationDelay(expandContainer)
            )
        } else {
            // Without a previous screen, or once state is saved, the sheet is hidden instead of
            // navigating.
            hideSheet()
        }
    }

    // Always reports success, even when clear only hides the sheet.
    override fun pop() = clear().let { true }

    private fun getHeight(expanded: Boolean): Int {
        return if (expanded) {
            val rectFrame = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(rectFrame)
            val topOffset = dimenResOf(requireContext(), com.torlavio.unfold.library.design.R.dimen.size_24)
            // Example: a visible frame from 80 to 2280 px with size_24 at 63 px gives 2137 px.
            rectFrame.bottom - rectFrame.top - topOffset
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    // Expanding starts at once, while shrinking waits the platform's short animation time.
    private fun getAnimationDelay(expandedContainer: Boolean) = if (expandedContainer) {
        0L
    } else {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    // Any explicit height counts as expanded, and so does a missing sheet, because null differs
    // from WRAP_CONTENT.
    private fun isExpanded() =
        getBottomSheet()?.layoutParams?.height != ViewGroup.LayoutParams.WRAP_CONTENT

    private fun handleBackPressed() {
        (current as? BackNavigationDelegate)
            ?.onBackPressed()
            ?: pop()
    }

    companion object {

        const val DIALOG_TAG = "NewResizableContainerDialogFragment"

        const val INITIAL_CONTENT_TAG = "INITIAL_CONTENT_TAG"

        fun showNewInstance(fragmentManager: FragmentManager, initialContent: Fragment): ResizableNestedNavHostDialogFragment {
            // initialContent is set before show, so it is present when onViewCreated runs.
            return ResizableNestedNavHostDialogFragment()
                .apply { this.initialContent = initialContent }
                .also { it.show(fragmentManager, DIALOG_TAG) }
        }
    }

    // Implemented by child screens to choose the sheet size when they are first shown or pushed.
    interface Content {
        fun shouldExpandContainer(): Boolean
    }

    // Implemented by child screens that handle back presses themselves instead of being popped.
    interface BackNavigationDelegate {
        fun onBackPressed()
    }
}
