/*
 * Shows a dialog that hosts the product preview screens in a child fragment container and routes
 * between them. In onViewCreated the view model is initialized and its commands, observed for the
 * view's lifetime, go through consumeCommand to child transactions, the billing flow, an error
 * popup, a toast or closing. Back presses on the dialog and dismissal of the error popup both lead
 * to closing. Dismissal of the dialog itself is reported to the parent fragment or activity
 * captured in onViewCreated. Resuming, and returning from billing, both ask the view model to
 * refresh the preview.
 */
package com.torlavio.unfold.product.preview

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.dialog.onBackPressed
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewRouterContainerBinding
import com.torlavio.unfold.product.preview.list.ProductPreviewListFragment
import com.torlavio.unfold.product.preview.story.ProductPreviewStoryFragment
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.torlavio.unfold.product.preview.R

@AndroidEntryPoint
public class ProductPreviewRouterFragment : Hilt_ProductPreviewRouterFragment(), InfoPopupDialog.OnDismissListener {

    @Inject
    lateinit var billingFlow: StoreKitBillingFlow

    private val binding by viewBinding<FragmentPreviewRouterContainerBinding>(FragmentPreviewRouterContainerBinding::bind)

    private val routerViewModel: ProductPreviewRouterViewModel by viewModels()

    private var dismissCallback: OnDismissCallback? = null

    private fun consumeCommand(command: ProductPreviewRouterCommand) {
        // Maps each router command to one UI action; HandleDownloadedTemplate produces no action
        // here.
        return when (command) {
            is ProductPreviewRouterCommand.NavigateToStoryScreen -> {
                navigateToScreen(ProductPreviewStoryFragment())
            }
            is ProductPreviewRouterCommand.NavigateToListScreen -> {
                navigateToScreen(ProductPreviewListFragment())
            }
            is ProductPreviewRouterCommand.ClosePreviewComponent -> {
                navigateBack(forceClose = command.forceClose)
            }
            is ProductPreviewRouterCommand.OpenBillingComponent -> {
                openBillingComponent(command.productId)
            }
            is ProductPreviewRouterCommand.ShowCollectionNotFoundDialog -> {
                showErrorDialog()
            }
            is ProductPreviewRouterCommand.ShowError -> {
                Toast.makeText(requireContext(), R.string.went_wrong, Toast.LENGTH_SHORT).show()
            }
            is ProductPreviewRouterCommand.HandleDownloadedTemplate -> Unit
        }
    }

    /**
     * With forceClose the dialog is dismissed at once, even after state is saved. Otherwise, with
     * more than one child back-stack entry, the previous screen is restored. Example: story then
     * list gives a count of 2, so back returns to story; back again sees 1 and starts the
     * fade-out, but only while isAnimating is false.
     */
    private fun navigateBack(forceClose: Boolean = false) {
        when {
            forceClose -> dismissAllowingStateLoss()
            childFragmentManager.backStackEntryCount > 1 -> childFragmentManager.popBackStack()
            else -> if (!isAnimating) {
                fadeOutClosing()
            }
        }
    }

    /**
     * Every screen, the first included, is pushed onto the child back stack, which is why
     * navigateBack pops only when the count is above one.
     */
    private fun navigateToScreen(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, fragment)
            addToBackStack(null)
            commit()
        }

        // The progress bar stays visible until the first screen is requested.
        binding.progressBar.visibility = View.GONE
        binding.fragmentContainer.visibility = View.VISIBLE
    }

    private fun openBillingComponent(productId: String) {
        // The refresh interaction is sent only after billingFlow.launch returns inside this
        // coroutine, which belongs to the fragment's lifecycle.
        lifecycleScope.launch {
            billingFlow.launch(requireActivity(), productId)
            routerViewModel.interact(ProductPreviewRouterInteraction.UpdatePreviewComponent)
        }
    }

    private fun showErrorDialog() {
        InfoPopupDialog.showNewInstance(
            childFragmentManager,
            InfoPopupOptions.SingleActionInfoPopupOptions(
                title = getString(R.string.went_wrong),
                body = SpannableString(getString(R.string.collection_not_found)),
                action = getString(R.string.ok),
                dismissOnAction = true
            )
        )
    }

    /**
     * Routes the dialog's back press through navigateBack, so it steps back through screens
     * instead of closing straight away.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply { onBackPressed { navigateBack() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View {
        return FragmentPreviewRouterContainerBinding.inflate(inflater, container, false).root
    }

    /**
     * Once cleared, a later onDismiss has no host to notify.
     */
    override fun onDestroyView() {
        dismissCallback = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.onDialogDismissed()
        super.onDismiss(dialog)
    }

    /**
     * Closing the collection-not-found popup fades out the whole preview.
     */
    override fun onInfoPopupDialogDismissed() {
        fadeOutClosing()
    }

    override fun onResume() {
        super.onResume()
        routerViewModel.interact(ProductPreviewRouterInteraction.UpdatePreviewComponent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent fragment is preferred. Otherwise the activity must implement
        // OnDismissCallback, or the cast throws ClassCastException.
        dismissCallback = parentFragment as? OnDismissCallback ?: activity as OnDismissCallback

        routerViewModel.initialize()

        // Commands that are not ProductPreviewRouterCommand are ignored.
        @Suppress("UNCHECKED_CAST")
        (routerViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
            if (command is ProductPreviewRouterCommand) {
                consumeCommand(command)
            }
        }
    }

    interface OnDismissCallback {

        fun onDialogDismissed()
    }

    companion object {

        /**
         * Builds the router, stores the settings and their animation flag in the arguments, and
         * shows it under a fixed tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            settings: ProductPreviewDialogSettings
        ): ProductPreviewRouterFragment {
            return ProductPreviewRouterFragment().apply {
                arguments = bundleOf(
                    "SETTINGS" to settings,
                    "with_transition" to settings.withAnimationTransition
                )

                show(fragmentManager, "PreviewProductRouterFragment")
            }
        }
    }
}
