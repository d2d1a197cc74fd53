/*
 * Hosts the section-editing flow of a bottom dialog and acts as the SectionNavigator for the
 * editors shown inside it. getContentFragment uses the deep-link argument to pick the first
 * content: one section's editor, or the section manager list. getFooterState builds the matching
 * title and edit action for that content. Child editors then push further screens (a section, an
 * embed editor, a nested page, an image picker) through the navigator methods, each of which calls
 * showFragment with its own FooterState. Children find this host through
 * requireParentSectionEditor.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType.*
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.BaseSectionEditorFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.asPageTabTitle
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.shouldShowEditIcon
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding.CrowdfundingFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed.EditBioSiteEmbedFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed.getTitle
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.LinkedSocialGridFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links.EditBioSiteLinksFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.mailinglist.MailingListFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery.EditBioSiteNftGalleryFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.EditBioSiteOfferingFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel.OfferingViewModelFactory
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.social.EditBioSiteSocialsFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.textbox.EditBioSiteTextBoxFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.tipping.TippingFragment
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImagePickerFragment
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BioSiteSectionEditorFragment : BaseSectionEditorFragment(), SectionNavigator {

    /**
     * Kept in the fragment arguments and overwritten by every method that opens a section editor,
     * so it holds the most recently opened section rather than only the one first passed in.
     */
    private var sectionId: String? by fragmentArgs()
    private var sectionManagerDeepLink: SectionManagerDeepLink? by fragmentArgs()

    /**
     * Returns null when there is no deep link or it is of another kind, so getContentFragment then
     * opens the manager without a scroll target.
     */
    private fun getScrollToSection(): SectionManagerDeepLink.ScrollToSection? =
        sectionManagerDeepLink as? SectionManagerDeepLink.ScrollToSection

    /**
     * Returns null when there is no deep link or it is of another kind; both the first content and
     * the footer title depend on this value.
     */
    private fun getSectionEditor(): SectionManagerDeepLink.SectionEditor? =
        sectionManagerDeepLink as? SectionManagerDeepLink.SectionEditor

    /**
     * Maps a section type to its editor, and every editor gets bioSiteId and sectionId. The three
     * embed types share one editor, and the store type reuses the offering editor with the STORE
     * key. Only the links editor receives sectionDeepLink. SECTION_UNSUPPORTED throws, so callers
     * must filter that type out before calling.
     */
    private fun getFragmentForSectionType(
        sectionType: SectionType,
        sectionId: String?,
        sectionDeepLink: SectionDeepLink? = null
    ) = when (sectionType) {
        SECTION_SOCIAL -> EditBioSiteSocialsFragment.newInstance(bioSiteId, sectionId)
        SECTION_LINKS -> EditBioSiteLinksFragment.newInstance(bioSiteId, sectionId, sectionDeepLink)
        SECTION_TEXT_BOX -> EditBioSiteTextBoxFragment.newInstance(bioSiteId, sectionId)
        SECTION_SUPPORT -> TippingFragment.newInstance(bioSiteId, sectionId)
        SECTION_CROWDFUNDING -> CrowdfundingFragment.newInstance(bioSiteId, sectionId)
        SECTION_NFT_GALLERY -> EditBioSiteNftGalleryFragment.newInstance(bioSiteId, sectionId)
        SECTION_EMBED_VIDEO,
        SECTION_EMBED_MUSIC,
        SECTION_EMBED_SOCIAL -> EditBioSiteEmbedFragment.newInstance(bioSiteId, sectionId)
        SECTION_LINKED_SOCIAL_GRID -> LinkedSocialGridFragment.newInstance(bioSiteId, sectionId)
        SECTION_MAILING_LIST -> MailingListFragment.newInstance(bioSiteId, sectionId)
        SECTION_STORE -> EditBioSiteOfferingFragment.newInstance(OfferingViewModelFactory.Key.STORE, bioSiteId, sectionId)
        SECTION_UNSUPPORTED -> throw IllegalArgumentException("Cannot provide fragment for type SECTION_UNSUPPORTED")
    }

    override fun getContentFragment(): Fragment {
        val sectionEditor = getSectionEditor()
        return when {
            // A SectionEditor deep link with an empty section id does not open an editor and falls
            // through to the manager branch.
            sectionEditor != null && sectionEditor.sectionId.isNotEmpty() -> {
                // Stores the deep-linked id first, so that later reads of sectionId match the
                // editor being opened.
                sectionId = sectionEditor.sectionId
                getFragmentForSectionType(
                    sectionEditor.sectionType,
                    sectionEditor.sectionId,
                    sectionEditor.sectionDeepLink
                )
            }
            else -> {
                // Passes the ScrollToSection type, or null, so the manager can scroll to that
                // section when it opens.
                EditBioSiteSectionManagerFragment.newInstance(bioSiteId, getScrollToSection()?.sectionType)
            }
        }
    }

    override fun getFooterState(): FooterState {
        // The title depends only on the SectionEditor deep link, not on which content branch was
        // taken.
        val sectionType = getSectionEditor()?.sectionType
        val titleRes = if (sectionType != null) {
            asPageTabTitle(
                sectionType = sectionType,
                embedPlatform = getSectionEditor()?.embedPlatform,
                socialPlatform = getSectionEditor()?.linkedSocialPlatform
            )
        } else {
            R.string.section_manager_current_section_label
        }
        val title = getString(titleRes)

        // The comparison with true turns a null type into no edit icon.
        val footerAction =
            if (sectionType?.shouldShowEditIcon() == true) FooterAction.Edit()
            else FooterAction.None
        return FooterState(title, footerAction = footerAction)
    }

    override fun goBack() {
        back()
    }

    override fun openEmbedSection(
        bioSiteId: String,
        embedPlatform: EmbedPlatform,
        shouldStartWithInput: Boolean,
        sectionId: String
    ) {
        // Records the embed section before showing it, matching openSection and
        // getContentFragment.
        this.sectionId = sectionId
        val fragment = EditBioSiteEmbedFragment.newInstance(
            bioSiteId = bioSiteId,
            sectionId = sectionId,
            shouldStartWithInput = shouldStartWithInput,
            platform = embedPlatform
        )

        // The footer title comes from the embed platform, and no footer action is given.
        showFragment(
            fragment = fragment,
            footerState = FooterState(resources.getString(embedPlatform.getTitle()))
        )
    }

    override fun openImagePicker(
        fragment: Fragment,
        cropOptions: ImageCopyHelper.CropOptions,
        onComplete: (ImageResult) -> Unit
    ) {
        // When this host is detached, it returns before any listener is registered, so onComplete
        // is never called.
        if (!isAdded || context == null) {
            return
        }

        // The androidx extension registers the listener on the given fragment's parent fragment
        // manager under this request key. The picker must post its result to that manager with the
        // same key.
        fragment.setFragmentResultListener("image_picker_request_key") { _, bundle ->
            val imageResult = when {
                // API 33 added the typed overload. Older versions use the untyped call with a safe
                // cast, so a value of the wrong type becomes null.
                Build.VERSION.SDK_INT >= 33 -> bundle.getSerializable("IMAGE_PICKER_RESULT_KEY", ImageResult::class.java)
                else -> @Suppress("DEPRECATION") bundle.getSerializable("IMAGE_PICKER_RESULT_KEY") as? ImageResult
            }

            // A missing or mistyped result skips onComplete instead of failing.
            imageResult?.let(onComplete)
        }

        val imagePickerFragment = ImagePickerFragment.newInstance(cropOptions)
        val title = getString(R.string.bio_site_image_picker_add_thumb)
        showFragment(
            fragment = imagePickerFragment,
            footerState = FooterState(title)
        )
    }

    /**
     * Passes the caller's title, back icon and footer action through unchanged, so the nested
     * screen's footer is set entirely by the caller.
     */
    override fun openNestedSection(
        fragment: Fragment,
        title: String,
        backNavIcon: Int?,
        footerAction: FooterAction
    ) {
        showFragment(
            fragment = fragment,
            footerState = FooterState(
                title = title,
                backNavIcon = backNavIcon,
                footerAction = footerAction
            )
        )
    }

    /**
     * Unlike the deep-link path, no SectionDeepLink is passed here, and the title uses the
     * section's own embed or linked-social platform.
     */
    override fun openSection(section: Section) {
        sectionId = section.id
        val fragment = getFragmentForSectionType(section.type, section.id)
        // Uses the same edit-icon rule as getFooterState, so both entry points show the same
        // footer action for a given type.
        val footerAction =
            if (section.type.shouldShowEditIcon()) FooterAction.Edit()
            else FooterAction.None
        val title = getString(
            asPageTabTitle(
                sectionType = section.type,
                embedPlatform = section.section.embedMedia?.platform,
                socialPlatform = section.section.linkedSocialGrid?.social
            )
        )
        showFragment(
            fragment = fragment,
            footerState = FooterState(
                title = title,
                footerAction = footerAction
            )
        )
    }

    companion object {
        fun newInstance(
            bioSiteId: String,
            sectionManagerDeepLink: SectionManagerDeepLink? = null
        ) = BioSiteSectionEditorFragment().apply {
            // Both values are written into the fragment arguments through their delegates before
            // the fragment is attached.
            this.bioSiteId = bioSiteId
            this.sectionManagerDeepLink = sectionManagerDeepLink
        }
    }
}

/**
 * Walks up the parent chain until it reaches the host, so editors nested several levels deep still
 * find it. requireParentFragment throws when a fragment has no parent, so calling this from
 * outside a host fails instead of returning null.
 */
fun Fragment.requireParentSectionEditor(): BioSiteSectionEditorFragment {
    var parent = requireParentFragment()
    while (parent !is BioSiteSectionEditorFragment) {
        parent = parent.requireParentFragment()
    }
    return parent
}
