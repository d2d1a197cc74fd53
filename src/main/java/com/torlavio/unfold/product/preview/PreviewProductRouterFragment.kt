/*
 * Hosts a set of product preview screens inside a full-screen dialog, driven by commands from
 * PreviewProductRouterViewModel. The settings passed to create are read back in onViewCreated and
 * sent to the view model as StartComponent. The view model's commands then swap the child screen,
 * show an error toast, close the dialog or launch billing. Each resume, and each return from
 * billing, sends UpdatePreviewComponent. Dismissal is reported to whichever parent fragment or
 * activity implements OnDismissCallback.
 */
package com.torlavio.unfold.product.preview

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.dialog.fullscreen.BaseFullScreenDialogFragment
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewRouterContainerBinding
import com.torlavio.unfold.product.preview.detail.PreviewDetailProductFragment
import com.torlavio.unfold.product.preview.list.PreviewListProductFragment
import com.torlavio.unfold.product.preview.story.PreviewStoryProductFragment
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import com.torlavio.unfold.storekit.di.UnfoldBillingFlowQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreviewProductRouterFragment : BaseFullScreenDialogFragment() {

    private val routerViewModel: PreviewProductRouterViewModel by viewModels()

    @UnfoldBillingFlowQualifier
    @Inject lateinit var billingFlow: StoreKitBillingFlow

    /**
     * Set in onViewCreated and cleared in onDestroyView, so onDismiss only notifies while a view
     * exists.
     */
    private var dismissCallback: OnDismissCallback? = null
    interface OnDismissCallback {
        fun onDialogDismissed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPreviewRouterContainerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is bound again from the view instead of being kept in a field, and is handed
        // to each command through the bindCommand lambda.
        val binding = FragmentPreviewRouterContainerBinding.bind(view)
        // If either branch yields null, because the settings are absent or of another type, the
        // Elvis operator throws IllegalArgumentException.
        val arguments = arguments
        // The typed getSerializable overload only exists from API 33 on
        val settings = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(SETTINGS, PreviewProductDialogSettings::class.java)
        } else {
            arguments?.getSerializable(SETTINGS) as? PreviewProductDialogSettings
        } ?: throw IllegalArgumentException("You must provide PreviewProductDialogSettings to start PreviewProductRouterFragment")
        // The parent fragment takes priority. Otherwise the activity is cast without a check,
        // which throws if it does not implement OnDismissCallback.
        dismissCallback = parentFragment as? OnDismissCallback ?: activity as OnDismissCallback

        // initialize is called before StartComponent, so the view model is set up before it
        // receives the settings.
        routerViewModel.initialize()
        routerViewModel.interact(PreviewProductRouterInteraction.StartComponent(settings))

        bindCommand(routerViewModel) { command ->
            consumeCommand(command, binding)
        }
    }

    override fun onDestroyView() {
        dismissCallback = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.onDialogDismissed()
    }

    override fun onResume() {
        super.onResume()

        // This also runs on the first resume, right after StartComponent from onViewCreated.
        routerViewModel.interact(PreviewProductRouterInteraction.UpdatePreviewComponent)
    }

    fun show(manager: FragmentManager) {
        super.show(manager, "PreviewProductRouterFragment")
    }

    private fun consumeCommand(command: ViewCommand, binding: FragmentPreviewRouterContainerBinding) {
        when (command) {
            is PreviewProductRouterCommand.NavigateToStoryScreen -> navigateToScreen(PreviewStoryProductFragment(), binding)
            is PreviewProductRouterCommand.NavigateToListScreen -> navigateToScreen(PreviewListProductFragment(), binding)
            is PreviewProductRouterCommand.NavigateToDetailScreen -> navigateToScreen(PreviewDetailProductFragment(), binding)
            is PreviewProductRouterCommand.ClosePreviewComponent -> if (command.forceClose) dismissAllowingStateLoss() else fadeOutClosing()
            is PreviewProductRouterCommand.ShowError -> context?.let { context -> Toast.makeText(context.applicationContext, R.string.went_wrong, Toast.LENGTH_SHORT).show() }
            is PreviewProductRouterCommand.OpenBillingComponent -> openBillingComponent(command.productId)
        }
    }

    private fun navigateToScreen(fragment: Fragment, binding: FragmentPreviewRouterContainerBinding) {
        // replace keeps a single child in the container. commitNow installs it synchronously,
        // before the progress bar is hidden and the container is shown.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commitNow()
        with(binding) {
            progressBar.visibility = View.GONE
            fragmentContainer.visibility = View.VISIBLE
        }
    }

    private fun openBillingComponent(productId: String) {
        // The refresh runs only after billingFlow.launch returns. Because it uses lifecycleScope,
        // the work is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            billingFlow.launch(requireActivity(), productId)
            routerViewModel.interact(PreviewProductRouterInteraction.UpdatePreviewComponent)
        }
    }

    companion object {
        private const val SETTINGS = "SETTINGS"
        /**
         * Settings are stored as a Serializable, matching the getSerializable read. Their
         * withAnimationTransition value is also stored under the separate "with_transition" key.
         */
        fun create(settings: PreviewProductDialogSettings): PreviewProductRouterFragment = PreviewProductRouterFragment().apply {
            arguments = bundleOf(
                SETTINGS to settings,
                "with_transition" to settings.withAnimationTransition
            )
        }
    }
}
