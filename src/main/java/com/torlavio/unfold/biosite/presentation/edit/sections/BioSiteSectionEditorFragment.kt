/*
 * Hosts the bio site section editors. It picks the first child fragment from an optional deep
 * link, and when other screens call its SectionNavigator methods it shows the matching child
 * editor with a footer. contentFragment and openSection both turn a SectionType into an editor
 * through getFragmentForSectionType, and the footer title comes from that same type. Before an
 * editor is shown, the code records its sectionId in the fragment arguments and sends
 * OnSectionEditorViewed to the shared viewModel. bioSiteId and bioSiteUrl are read from arguments
 * that newInstance sets.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl as argBioSiteUrl
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.*
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImagePickerFragment
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.LinkedSocialGridFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerDeepLink.ScrollToSection
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerDeepLink.SectionEditor
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BioSiteSectionEditorFragment : BaseSectionEditorFragment(), SectionNavigator {

    companion object {
        /**
         * Stores all three values in the fragment arguments. Leaving sectionManagerDeepLink null
         * makes contentFragment open the section manager with no scroll target.
         */
        fun newInstance(
            bioSiteId: String,
            bioSiteUrl: String,
            sectionManagerDeepLink: SectionManagerDeepLink? = null,
        ) = BioSiteSectionEditorFragment().apply {
            argBioSiteId = bioSiteId
            argBioSiteUrl = bioSiteUrl
            this.sectionManagerDeepLink = sectionManagerDeepLink
        }

    }

    /**
     * Holds the id of the section opened last. openSection, openEmbedSection and contentFragment
     * write it, and newInstance never sets it.
     */
    private var sectionId: String? by fragmentArgs()
    private var sectionManagerDeepLink: SectionManagerDeepLink? by fragmentArgs()

    /**
     * Each getter reads the argument again and gives null when the deep link is absent or is the
     * other subtype, so at most one of the two is non-null.
     */
    private val currentSectionEditor get() = (sectionManagerDeepLink as? SectionEditor)
    private val currentScrollToSection get() = (sectionManagerDeepLink as? ScrollToSection)


    /**
     * Maps a section type to its editor. Only the links editor receives sectionDeepLink, and every
     * other branch drops it.
     */
    private fun getFragmentForSectionType(
        sectionType: SectionType,
        sectionId: String,
        sectionDeepLink: SectionDeepLink? = null,
    ): Fragment {
        return when (sectionType) {
            SECTION_SOCIAL -> EditBioSiteSocialsFragment.newInstance(
                bioSiteId = argBioSiteId,
                sectionId = sectionId,
            )
            SECTION_LINKS -> EditBioSiteLinksFragment.newInstance(
                bioSiteId = argBioSiteId,
                sectionId = sectionId,
                sectionDeepLink = sectionDeepLink,
            )
            SECTION_TEXT_BOX -> EditBioSiteTextBoxFragment.newInstance(
                bioSiteId = argBioSiteId,
                sectionId = sectionId,
            )
            SECTION_SUPPORT -> TippingFragment.newInstance(
                bioSiteId = argBioSiteId,
                sectionId = sectionId,
            )
            SECTION_CROWDFUNDING -> CrowdfundingFragment.newInstance(
                bioSiteId = argBioSiteId,
                sectionId = sectionId,
            )
            SECTION_NFT_GALLERY -> EditBioSiteNftGalleryFragment.newInstance(
                bioSiteId = argBioSiteId,
                sectionId = sectionId,
            )
            SECTION_EMBED_VIDEO, SECTION_EMBED_MUSIC, SECTION_EMBED_SOCIAL -> {
                EditBioSiteEmbedFragment.newInstance(
                    bioSiteId = argBioSiteId,
                    sectionId = sectionId,
                )
            }
            SECTION_LINKED_SOCIAL_GRID -> {
                LinkedSocialGridFragment.newInstance(
                    bioSiteId = argBioSiteId,
                    sectionId = sectionId,
                )
            }
            SECTION_MAILING_LIST -> {
                MailingListFragment.newInstance(
                    bioSiteId = argBioSiteId,
                    sectionId = sectionId,
                )
            }
            // The store, digital download and Acuity link editors also need the site URL, not just
            // the id.
            SECTION_STORE -> EditBioSiteOfferingFragment.newInstance(
                OfferingViewModelFactory.Key.STORE,
                bioSiteId = argBioSiteId,
                bioSiteUrl = argBioSiteUrl,
                sectionId = sectionId,
            )
            SECTION_DIGITAL_DOWNLOAD -> DigitalDownloadsFragment.newInstance(
                biositeId = argBioSiteId,
                biositeUrl = argBioSiteUrl,
                digitalDownloadSectionId = sectionId,
            )
            SECTION_ACUITY_LINKS -> {
                AcuityLinksListFragment.newInstance(
                    bioSiteId = argBioSiteId,
                    bioSiteUrl = argBioSiteUrl,
                    sectionId = sectionId,
                )
            }
            // These types have no editor, so error() throws IllegalStateException. Callers must
            // not route them here.
            SECTION_APPOINTMENT, SECTION_UNSUPPORTED -> error("Cannot provide fragment for type SECTION_UNSUPPORTED")
        }
    }

    /**
     * Chooses the first child. A SectionEditor deep link with a non-empty id opens that editor,
     * and anything else opens the section manager. For example, a SectionEditor with sectionId ""
     * falls back to the manager with scrollToSectionType null, because the link is not a
     * ScrollToSection. Each read of this getter on the editor path writes sectionId and sends
     * OnSectionEditorViewed again.
     */
    override val contentFragment: Fragment get() {
        return currentSectionEditor?.takeIf { it.sectionId.isNotEmpty() }?.let { sectionEditor ->
            sectionId = sectionEditor.sectionId
            viewModel.interact(
                EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                    sectionId = sectionEditor.sectionId,
                )
            )
            getFragmentForSectionType(
                sectionType = sectionEditor.sectionType,
                sectionId = sectionEditor.sectionId,
                sectionDeepLink = sectionEditor.sectionDeepLink,
            )
        } ?: EditBioSiteSectionManagerFragment.newInstance(
            bioSiteId = argBioSiteId,
            bioSiteUrl = argBioSiteUrl,
            scrollToSectionType = currentScrollToSection?.sectionType,
        )
    }

    /**
     * Uses the same non-empty-id test as contentFragment, so the footer matches the first child:
     * either the editor's tab title or the manager label.
     */
    override val footerState: FooterState get() {
        val pageTabTitle: Int
        val footerAction: FooterAction
        val sectionType = currentSectionEditor?.takeIf { it.sectionId.isNotEmpty() }?.sectionType
        if (sectionType != null) {
            pageTabTitle = sectionType.asPageTabTitle(
                platform = currentSectionEditor?.embedPlatform,
                linkedSocialPlatform = currentSectionEditor?.linkedSocialPlatform,
            )
            // Only types whose shouldShowEditIcon is true get the Edit action, and the manager
            // footer never gets it.
            footerAction = if (sectionType.shouldShowEditIcon()) FooterAction.Edit() else FooterAction.None
        } else {
            pageTabTitle = R.string.section_manager_current_section_label
            footerAction = FooterAction.None
        }
        return FooterState(
            title = getString(pageTabTitle),
            footerAction = footerAction
        )
    }

    override fun goBack() {
        back()
    }

    /**
     * Always opens the embed editor, whatever section.type is. The footer title uses only the
     * embed platform, and no footer action is passed.
     */
    override fun openEmbedSection(section: Section) {
        sectionId = section.id
        viewModel.interact(
            EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                sectionId = section.id,
            )
        )
        showFragment(
            fragment = EditBioSiteEmbedFragment.newInstance(
                bioSiteId = argBioSiteId,
                sectionId = section.id,
            ),
            footerState = FooterState(
                title = getString(section.type.asPageTabTitle(
                    platform = section.section.embedMedia?.platform)
                )!!
            )
        )
    }

    /**
     * Shows the image picker and sends its result back to onComplete through a listener on the
     * given fragment.
     */
    override fun openImagePicker(
        fragment: Fragment,
        cropOptions: ImageCopyHelper.CropOptions,
        onComplete: (ImageResult) -> Unit
    ) {
        // When this fragment is detached or has no context, the call does nothing: no listener is
        // registered and no picker is shown.
        if (isAdded && context != null) {
            // The listener is registered on the passed fragment's parent fragment manager under
            // this key, so the result must be set there under the same key. A later registration
            // with the same key replaces this one.
            fragment.setFragmentResultListener("image_picker_request_key") { _, bundle ->
                val result = if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT) {
                    bundle.getSerializable("IMAGE_PICKER_RESULT_KEY", ImageResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("IMAGE_PICKER_RESULT_KEY") as? ImageResult
                }
                // A missing or unreadable result is dropped, and onComplete is not called.
                if (result != null) {
                    onComplete(result)
                }
            }
            showFragment(
                fragment = ImagePickerFragment.newInstance(
                    cropOptions = cropOptions
                ),
                footerState = FooterState(
                    title = getString(R.string.bio_site_image_picker_add_thumb),
                )
            )
        }
    }

    /**
     * Shows a fragment and footer that the caller builds. Unlike openSection, it does not update
     * sectionId or report a view.
     */
    override fun openNestedSection(
        fragment: Fragment,
        title: String,
        backNavIcon: Int?,
        footerAction: FooterAction
    ) = showFragment(
        fragment = fragment,
        footerState = FooterState(
            title = title,
            backNavIcon = backNavIcon,
            footerAction = footerAction
        )
    )

    /**
     * Follows the same order as contentFragment: store the id, report the view, then show the
     * editor. No deep link is passed here, so the links editor starts without one.
     */
    override fun openSection(section: Section) {
        sectionId = section.id
        viewModel.interact(
            EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                sectionId = section.id,
            )
        )
        showFragment(
            fragment = getFragmentForSectionType(
                sectionType = section.type,
                sectionId = section.id
            ),
            footerState = FooterState(
                title = getString(section.type.asPageTabTitle(
                    platform = section.section.embedMedia?.platform,
                    linkedSocialPlatform = section.section.linkedSocialGrid?.social
                ))!!,
                footerAction = if (section.type.shouldShowEditIcon()) FooterAction.Edit() else FooterAction.None
            )
        )
    }

}
