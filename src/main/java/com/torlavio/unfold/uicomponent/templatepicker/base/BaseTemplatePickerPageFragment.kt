/*
 * A base fragment for one page of a template picker. When the view is created, it reads the
 * request code, aspect ratio and filters, lets the subclass build its template list, and then runs
 * the commands that the page view model emits. A template selection goes to a callback on the
 * parent fragment or activity, and then the parent's router view model is asked to close the
 * dialog. An upsell preview is shown through a launched activity, and any template id that
 * activity returns is passed back to the page view model.
 */
package com.torlavio.unfold.uicomponent.templatepicker.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.product.preview.ProductPreviewContainerActivity
import com.torlavio.unfold.product.preview.ProductPreviewDialogSettings
import com.torlavio.unfold.uicomponent.templatepicker.R
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerInteraction
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerViewModel

/**
 * Subclasses supply the layout, the page view model and the recycler view. They build the list in
 * setupTemplateListComponent, which runs only after the extras are resolved, so aspectRatio and
 * filters are ready by then.
 */
abstract class BaseTemplatePickerPageFragment(@LayoutRes layout: Int) : Fragment(layout) {

    /**
     * The same keys are used for the arguments and for the saved state, so a recreated page reads
     * back exactly what onSaveInstanceState wrote.
     */
    companion object {
        const val REQUEST_CODE_KEY = "REQUEST_CODE_KEY"
        const val ASPECT_RATIO_KEY = "ASPECT_RATIO_KEY"
        const val FILTERS_KEY = "FILTERS_KEY"
        const val REQUEST_CODE_UNSET = -1
    }

    /**
     * Returned unchanged with every selection, so the callback can tell which request the
     * selection answers.
     */
    private var requestCode: Int = REQUEST_CODE_UNSET
    private var templatePickerCallbackListener: TemplatePickerCallback? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aspectRatio: String
    private var productPreviewLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Scoped to the parent fragment, so every page under the same parent shares one router.
     * requireParentFragment throws if this fragment is not nested.
     */
    private val routerViewModel: TemplatePickerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    var filters = arrayListOf<TemplatesFilter>()
    internal abstract val pageViewModel: BaseTemplatePickerPageViewModel

    abstract val templateRecyclerView: RecyclerView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred over the activity. If neither implements the callback,
        // selections are not reported, but the dialog still closes.
        templatePickerCallbackListener = parentFragment as? TemplatePickerCallback
            ?: activity as? TemplatePickerCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the fragment is started.
        productPreviewLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result carrying this extra is forwarded. A cancelled result, or
                // one without the id, is ignored.
                result.data?.getStringExtra("RESPONSE_TEMPLATE_ID")
                    ?.let {
                        pageViewModel.interact(
                            BaseTemplatePickerPageInteraction.OnTemplateResultReceived(
                                it
                            )
                        )
                    }
            }
        }
    }

    override fun onDetach() {
        // Cleared here so that no selection reaches a host this fragment has left.
        templatePickerCallbackListener = null
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(REQUEST_CODE_KEY, requestCode)
        outState.putString(ASPECT_RATIO_KEY, aspectRatio)
        outState.putSerializable(FILTERS_KEY, filters)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupTemplateListComponent, which may depend on the resolved values.
        resolveExtraParams(savedInstanceState)
        setupTemplateListComponent()
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime. Commands that
        // are not page commands are ignored.
        @Suppress("UNCHECKED_CAST")
        (pageViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner, Observer<ViewCommand> {
                if (it is BaseTemplatePickerPageCommand) {
                    consumePageCommand(it)
                }
            })
    }

    abstract fun setupTemplateListComponent()

    private fun consumePageCommand(command: BaseTemplatePickerPageCommand) {
        when(command) {
            is BaseTemplatePickerPageCommand.NotifyOnTemplateSelectedListener -> notifyTemplateSelected(command.productId, command.templateIndex, command.aspectRatio)
            is BaseTemplatePickerPageCommand.ShowCollectionPreviewForUpselling -> showDetailPreviewScreen(command.groupId, command.pageIndex)
            is BaseTemplatePickerPageCommand.ShowTemplateLoadingError -> showTemplateLoadingError()
        }
    }

    private fun notifyTemplateSelected(productId: String, templateIndex: Int, aspectRatio: String) {
        templatePickerCallbackListener?.onTemplateSelected(
            requestCode,
            productId,
            templateIndex,
            aspectRatio
        )
        // Sent even when no callback listener was found.
        routerViewModel.interact(TemplatePickerInteraction.CloseDialogComponent)
    }

    /**
     * Each resolver prefers the saved state over the arguments.
     */
    private fun resolveExtraParams(savedInstanceState: Bundle?) {
        resolveRequestCodeExtra(savedInstanceState)
        resolveAspectRatioExtra(savedInstanceState)
        resolveFiltersExtra(savedInstanceState)
    }

    private fun resolveAspectRatioExtra(savedInstanceState: Bundle?) {
        // If neither bundle holds the aspect ratio, this throws and onViewCreated fails.
        aspectRatio = savedInstanceState?.getString(
            ASPECT_RATIO_KEY
        ) ?: arguments?.getString(ASPECT_RATIO_KEY)
                ?: throw IllegalStateException("Component cannot be initialized without defining the aspect ratio")
    }

    private fun resolveFiltersExtra(savedInstanceState: Bundle?) {
        // On API 33 and above, the typed getSerializable is used. Below that, a value that is not
        // an ArrayList becomes null through the safe cast.
        val parcelableFilters = savedInstanceState?.let { savedInstance ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstance.getSerializable(
                    FILTERS_KEY,
                    ArrayList::class.java
                )
            } else {
                @Suppress("DEPRECATION") (savedInstance.getSerializable(FILTERS_KEY) as? ArrayList<*>)
            }
        } ?: run {
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(FILTERS_KEY, ArrayList::class.java)
                } else {
                    @Suppress("DEPRECATION") (bundle.getSerializable(FILTERS_KEY) as? ArrayList<*>)
                }
            }
        }

        parcelableFilters?.let {
            // Elements that are not TemplatesFilter are dropped and the rest replace filters as a
            // new list, since the saved state may hold filters itself. A missing list empties
            // filters.
            filters = ArrayList(it.filterIsInstance<TemplatesFilter>())
        } ?: filters.clear()
    }


    private fun resolveRequestCodeExtra(savedInstanceState: Bundle?) {
        // getInt returns 0 when a non-null bundle lacks the key. For example, on first creation
        // with arguments that have no request code, requestCode becomes 0, not -1.
        // REQUEST_CODE_UNSET applies only when both bundles are null.
        requestCode = savedInstanceState?.getInt(
            REQUEST_CODE_KEY
        ) ?: arguments?.getInt(REQUEST_CODE_KEY) ?: REQUEST_CODE_UNSET
    }

    private fun showDetailPreviewScreen(
        groupId: String,
        templateIndex: Int
    ) {
        // The page index given to the preview is the template index from the command.
        ProductPreviewDialogSettings
            .withGroup(groupId)
            .withoutAnimationTransition()
            .withBottomActionEnabled(true)
            .withStoryPreviewMode()
            .onPageIndex(templateIndex)
            .build().let { settings ->
                productPreviewLauncher?.launch(
                    ProductPreviewContainerActivity.launchIntent(
                        requireContext(),
                        settings
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        requireContext(),
                        0,
                        0
                    )
                )
            }
    }

    private fun showTemplateLoadingError() {
        // Shown through childFragmentManager, so the popup belongs to this page.
        InfoPopupDialog.showNewInstance(
            childFragmentManager,
            InfoPopupOptions.SingleActionInfoPopupOptions(
                title = getString(R.string.went_wrong),
                body = SpannableString(getString(R.string.sdui_content_error_subtitle_message)),
                action = getString(R.string.ok)
            )
        )
    }
}
