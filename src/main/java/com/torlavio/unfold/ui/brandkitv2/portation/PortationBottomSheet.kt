/*
 * Shows a bottom sheet that imports a brand kit file picked through a system chooser, or exports
 * one and shares the result, with PortationViewModel doing the work. Each button click first hides
 * the error hint and then checks connectivity. Import goes through an activity-result launcher
 * that hands the picked Uri to the view model, while export calls the view model directly. Results
 * come back as commands handled in consumeCommand, which closes the sheet, shows toasts, toggles a
 * loader and clears the keep-screen-on flag set before each request.
 */
package com.torlavio.unfold.ui.brandkitv2.portation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.hasMediaStoragePermissionsBeenGranted
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.BottomSheetPortationBrandKitBinding
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.util.setSpannableLinkText
import com.torlavio.unfold.util.UnfoldUtil
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class PortationBottomSheet : Hilt_PortationBottomSheet(R.layout.bottom_sheet_portation_brand_kit) {

    /**
     * Implemented by the host context and called only after a successful import, once the sheet
     * has been closed.
     */
    interface Listener {
        fun onSuccessImport()
    }

    private val viewModel: PortationViewModel by viewModels()
    private var listener: Listener? = null
    private var importBrandKitLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var requestStoragePermissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Pending action for a storage permission result; the permission callback resets it to a no-op
     * after every result.
     */
    private var runOnPermissionsGranted: () -> Unit = {}

    /**
     * The click handlers go through these two actions: import opens the file picker directly,
     * while export first passes the connectivity check.
     */
    private val importAction = { launchImportPicker() }
    private val exportAction = ::onExportAction

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Listener, or this cast throws ClassCastException.
        listener = context as Listener
    }

    override fun onDestroy() {
        // Hides any loader still showing, so it does not stay on screen after the sheet is gone.
        showLoadingIndication(false)
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(BottomSheetPortationBrandKitBinding.bind(view)) {
            overrideDraggingView(handle)
            // Launchers are registered before setupEvents wires the buttons that launch them.
            registerActivityResults(this)
            setupEvents(this)
            resolveArguments(this)
            bindCommand(viewModel, ::consumeCommand)
        }
    }

    private fun onExportAction(binding: BottomSheetPortationBrandKitBinding) =
        doIfNetworkAvailable(binding) { export() }

    private fun doIfNetworkAvailable(
        binding: BottomSheetPortationBrandKitBinding,
        callerAction: () -> Unit
    ) {
        val networkConnected = isNetworkConnected(requireContext())
        if (networkConnected) {
            callerAction()
        }

        // The error text is set in both cases, but it is visible only when offline, so a connected
        // call also hides an earlier offline hint.
        binding.apply {
            error.setText(R.string.the_internet_connection_appears_to_be_offline)
            error.isVisible = !networkConnected
        }
    }

    private fun hideErrorHint(binding: BottomSheetPortationBrandKitBinding) {
        binding.error.isVisible = false
    }

    private fun export() {
        // Keeps the screen on while exporting, and the success and error branches clear it.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.interact(PortationInteraction.Export)
    }

    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is PortationCommand.SubmitExportSuccess -> {
                // On export success the sheet closes, the exported Uri goes to a share chooser,
                // and the keep-screen-on flag set in export is cleared.
                closeSheet()
                shareExportedFilePath(command.exportedFileUri)
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            is PortationCommand.SubmitImportSuccess -> {
                closeSheet()
                Toast.makeText(requireContext(), R.string.import_successful, Toast.LENGTH_SHORT)
                    .show()
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                listener?.onSuccessImport()
            }
            is PortationCommand.SubmitError -> {
                // On error the sheet stays open; only the toast appears and the screen flag is
                // cleared.
                Toast.makeText(requireContext(), command.errorRes, Toast.LENGTH_SHORT).show()
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            is PortationCommand.UpdateLoading -> {
                showLoadingIndication(command.isLoading)
            }
        }
    }

    private fun importBrandKitAssets() {
        importAction()
    }

    private fun launchImportPicker() {
        // Opens a single-file chooser limited to the brand kit MIME types; the wildcard type
        // leaves the filtering to EXTRA_MIME_TYPES.
        val intent = obtainMediaPickerIntent(UnfoldProUploadType.BRAND_KIT, isMultiSelect = false)
        // If the launcher has not been registered yet, the null check makes this launch nothing.
        importBrandKitLauncher?.launch(intent)
    }

    private fun obtainMediaPickerIntent(
        uploadType: UnfoldProUploadType,
        isMultiSelect: Boolean
    ): Intent = Intent().apply {
        action = Intent.ACTION_GET_CONTENT
        type = "*/*"
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiSelect)
        putExtra(Intent.EXTRA_MIME_TYPES, uploadType.mimeTypes)
    }.let {
        Intent.createChooser(it, getString(R.string.choose_files))
    }

    private fun onImportButtonClick(binding: BottomSheetPortationBrandKitBinding, view: View) {
        hideErrorHint(binding)
        importBrandKitAssets()
    }

    private fun onExportButtonClick(binding: BottomSheetPortationBrandKitBinding, view: View) {
        hideErrorHint(binding)
        exportAction(binding)
    }

    private fun openTermsOfService() = startActivity(
        Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(getString(R.string.terms_of_use_link)))
    )

    private fun registerActivityResults(binding: BottomSheetPortationBrandKitBinding) {
        importBrandKitLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Connectivity is checked again when the picker returns, so while offline the
                // error hint shows and no import starts.
                doIfNetworkAvailable(binding) {
                    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                    // A RESULT_OK result with a non-null Intent but no data Uri throws
                    // IllegalArgumentException here.
                    result.data?.data?.let {
                        viewModel.interact(PortationInteraction.Import(it))
                    } ?: throw IllegalArgumentException(
                        "Uri of the BrandKit" +
                                " assets file shouldn't be null!")
                }
            }
        }

        requestStoragePermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results: Map<String, Boolean> ->
            if (hasMediaStoragePermissionsBeenGranted(results)) runOnPermissionsGranted()
            // The pending action runs at most once per permission request.
            runOnPermissionsGranted = {}
        }
    }

    private fun shareExportedFilePath(exportedFile: Uri) {
        Intent().apply {
            this.action = Intent.ACTION_SEND
            // Gives the receiving app read access to the exported Uri.
            this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            this.type = UnfoldProUploadType.BRAND_KIT.shareType
            this.putExtra(Intent.EXTRA_STREAM, exportedFile)
        }.let {
            // A null title makes the system chooser show its default heading.
            startActivity(Intent.createChooser(it, null))
        }
    }

    private fun showLoadingIndication(isProcessing: Boolean) {
        // The loader callback reaches the fragment only through this WeakReference and closes the
        // sheet only if the fragment can still be reached.
        val weakFragment = WeakReference(this)
        if (isProcessing) {
            UnfoldUtil.showLoader(requireActivity()) {
                weakFragment.get()?.closeSheet()
            }
        } else {
            // Hiding is skipped when no loader is showing, which lets onDestroy call this with
            // false at any time.
            if (UnfoldUtil.isLoading()) UnfoldUtil.hideLoader()
        }
    }

    private fun setupEvents(binding: BottomSheetPortationBrandKitBinding) {
        with(binding) {
            btnImport.setOnClickListener { view -> onImportButtonClick(binding, view) }
            btnExport.setOnClickListener { view -> onExportButtonClick(binding, view) }
            textTerms.setSpannableLinkText(
                textId = R.string.any_file_licensing_description,
                underline = true
            ) { linkText: String ->
                if (linkText == getString(R.string.terms))
                    openTermsOfService()
            }
        }
    }

    private fun resolveArguments(binding: BottomSheetPortationBrandKitBinding) {
        // Export defaults to enabled when arguments are missing or lack the key, for example on a
        // sheet created without showNewInstance.
        val isExportEnabled = arguments?.getBoolean(EXTRA_EXPORT_ENABLED, true) ?: true
        binding.btnExport.isEnabled = isExportEnabled
    }

    companion object {

        private const val EXTRA_EXPORT_ENABLED = "export_enabled"
        private const val TAG = "export_brand_kit_tag"

        /**
         * Stores the export flag in the fragment arguments, so it is still there after recreation,
         * then shows the sheet under TAG.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            exportEnabled: Boolean
        ) = PortationBottomSheet()
            .apply {
                arguments = bundleOf(EXTRA_EXPORT_ENABLED to exportEnabled)
            }.also {
                it.show(fragmentManager, TAG)
            }

    }

}
