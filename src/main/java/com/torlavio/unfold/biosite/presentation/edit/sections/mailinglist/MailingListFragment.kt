package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.section.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.helpers.ThumbnailPickerDelegate
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.getSectionId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setSectionId
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MailingListFragment : Hilt_MailingListFragment() {

    /**
     * Lazy so the navigator is looked up on first use, after the fragment is attached, not when
     * the fragment is constructed.
     */
    private val navigator by lazy { requireSectionNavigator() }
    private val mailingListViewModel: MailingListViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with the enclosing bottom dialog rather
     * than owned by this fragment.
     */
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()

    private val thumbnailPickerDelegate: ThumbnailPickerDelegate = ThumbnailPickerDelegate(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        UnfoldTheme(true) {
            MailingListEditorScreen(
                mailingListViewModel,
                {
                    thumbnailPickerDelegate.pickThumbnail { path ->
                        mailingListViewModel.interact(MailingListInteraction.ChangeImage(path))
                    }
                },
                {
                    // Passes on this fragment's own ids, so the nested settings screen edits the
                    // same bio site and section.
                    val fragment = MailingListAdditionalSettingsFragment.newInstance(
                        bioSiteId = getBioSiteId(),
                        sectionId = getSectionId()
                    )
                    val title = getString(R.string.bio_site_mailing_list_editor_additional_settings)
                    navigator.openNestedSection(fragment = fragment, title = title)
                }
            )
        }
    }

    /**
     * Runs on every resume, so coming back from the nested settings screen reports the editor as
     * viewed again.
     */
    override fun onResume() {
        super.onResume()
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                identifier = ObjectIdentifier.BioSiteSectionEditor.MailingList
            )
        )
    }

    /**
     * Sets the shared footer to no action each time this view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBottomDialogViewModel.interact(
            interaction = EditBioSiteBottomDialogInteraction.FooterActionRequested(
                FooterAction.None
            )
        )
    }

    companion object {
        /**
         * Create the fragment through this, so that getBioSiteId and getSectionId have values when
         * the screen reads them.
         */
        fun newInstance(bioSiteId: String, sectionId: String): MailingListFragment {
            return MailingListFragment().apply {
                setBioSiteId(bioSiteId)
                setSectionId(sectionId)
            }
        }
    }
}
