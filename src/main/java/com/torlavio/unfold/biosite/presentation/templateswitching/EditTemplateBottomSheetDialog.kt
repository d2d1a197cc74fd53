/*
 * A bottom sheet that shows bio site templates in a horizontal list and forwards the user's pick
 * to its own EditTemplateViewModel. The template list comes from the activity-scoped
 * EditBioSiteViewModel, which this sheet shares with its host. Closing runs through that shared
 * model: the close button sends an interaction, and the sheet dismisses itself when the
 * CloseDesignDialogs command comes back. showNewInstance stores the bio site id and the current
 * template id before showing the sheet.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.biosite.domain.template.entities.BioSiteTemplate
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomSheetDialogEditTemplateBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteCommand
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteInteraction
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteViewModel
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditTemplateBottomSheetDialog : Hilt_EditTemplateBottomSheetDialog(R.layout.bottom_sheet_dialog_edit_template) {

    private val viewModel: EditTemplateViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same instance the host uses, and its commands reach
     * every observer of it.
     */
    private val editBioSiteViewModel: EditBioSiteViewModel by activityViewModels()
    private val binding: BottomSheetDialogEditTemplateBinding by viewBinding(BottomSheetDialogEditTemplateBinding::bind)
    /**
     * Null means no template is marked as selected when the list first appears.
     */
    private var currentTemplateId: String? by fragmentArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomBarBack.setOnClickListener { closeSheet() }
        binding.bottomBarClose.setOnClickListener {
            // The sheet does not close itself here; it waits for the shared model to emit
            // CloseDesignDialogs, which is handled below.
            editBioSiteViewModel.interact(EditBioSiteInteraction.Actions.CloseDesignDialogs)
        }

        editBioSiteViewModel.templates.observe(viewLifecycleOwner) { result ->
            displayTemplates(templates = result)
        }
        bindCommand(editBioSiteViewModel) { command ->
            when (command) {
                EditBioSiteCommand.CloseDesignDialogs -> closeSheet()
                else -> Unit
            }
        }
    }

    /**
     * Runs on every templates emission and builds a new adapter each time.
     */
    private fun displayTemplates(templates: List<BioSiteTemplate>) = with(binding) {
        templatesRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Repeated calls reuse the same RecyclerView, so without this check the spacing
        // decorations would stack up.
        if (templatesRv.itemDecorationCount == 0) {
            templatesRv.addItemDecoration(
                SimpleSpaceItemDecoration(
                    space = root.context.dimenResOf(DesignR.dimen.size_12)
                )
            )
        }
        templatesRv.adapter = TemplateAdapter(templates) { selectedTemplate ->
            viewModel.interact(EditTemplateInteraction.ChangeTemplate(template = selectedTemplate))
        }.also { adapter ->
            if (adapter.selectedTemplateId != null || currentTemplateId == null) return@also
            adapter.selectedTemplateId = currentTemplateId
            val currentTemplatePosition = templates.indexOfFirst { it.id == currentTemplateId }
            templatesRv.scrollToPosition(currentTemplatePosition)
        }
    }

    companion object {

        const val DIALOG_TAG = "EditTemplateBottomSheetDialog"

        /**
         * Both ids are set before show, so they are in place by the time onViewCreated reads them.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            currentTemplateId: String?
        ) = EditTemplateBottomSheetDialog()
            .apply { setBioSiteId(bioSiteId) }
            .apply { this.currentTemplateId = currentTemplateId }
            .apply { show(fragmentManager, DIALOG_TAG) }
    }
}
