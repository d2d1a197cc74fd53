/*
 * Hosts the bottom dialog that edits a bio site's sections, choosing its first screen from an
 * optional ImmediateAction. An OpenSection with a non-empty id goes straight to that section's
 * editor, and anything else shows the section manager, optionally scrolled to a section type. As
 * the SectionNavigator it then pushes editor, embed, image picker and nested screens through
 * showFragment, each with a FooterState that carries the title and footer action. sectionId is
 * overwritten with the id of whichever section was opened last. Child fragments at any depth reach
 * this dialog through requireParentSectionEditor.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBaseBottomDialog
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
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.social.EditBioSiteSocialsFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.textbox.EditBioSiteTextBoxFragment
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.tipping.TippingFragment
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImagePickerFragment
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class EditBioSiteSectionEditBottomDialog : Hilt_EditBioSiteSectionEditBottomDialog(), SectionNavigator {

    companion object {
        private const val TAG = "EditBioSiteSectionManagerBottomDialog"

        /**
         * Creates the dialog and stores the bio site id and the optional action inside apply,
         * ahead of show() under TAG; getContentFragment and getFooterState read immediateAction
         * and getBioSiteId to build the first screen.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            immediateAction: ImmediateAction? = null
        ): EditBioSiteSectionEditBottomDialog =
            EditBioSiteSectionEditBottomDialog().apply {
                setBioSiteId(bioSiteId)
                this.immediateAction = immediateAction
            }.also { dialog ->
                dialog.show(fragmentManager, TAG)
            }
    }

    /**
     * Null means no preset action, which makes getContentFragment open the section manager with no
     * scroll target.
     */
    private var immediateAction: ImmediateAction? by fragmentArgs()

    /**
     * Written whenever a section editor is opened (from getContentFragment, openEmbedSection or
     * openSection), so it holds the id of the last section shown.
     */
    private var sectionId: String? by fragmentArgs()

    sealed class ImmediateAction : Parcelable {
        // The embed and linked-social platforms are optional and only shape the footer title built
        // in getFooterState; they do not change which editor fragment getContentFragment creates.
        @Parcelize
        data class OpenSection(
            val sectionId: String,
            val sectionType: SectionType,
            val embedPlatform: EmbedPlatform? = null,
            val linkedSocialPlatform: LinkedSocialPlatform? = null,
        ) : ImmediateAction()

        // Carries only a section type, which is passed to the section manager fragment as the
        // section to scroll to.
        @Parcelize
        data class ScrollToSection(
            val sectionType: SectionType
        ) : ImmediateAction()
    }

    /**
     * Maps each section type to its editor fragment and gives it the current bio site id and the
     * section id. It is used both for the first screen and by openSection, and SECTION_UNSUPPORTED
     * throws IllegalArgumentException instead of returning a fragment, so callers must not pass
     * it.
     */
    private fun getFragmentForSectionType(sectionType: SectionType, sectionId: String): Fragment {
        return when (sectionType) {
            SectionType.SECTION_SOCIAL ->
                EditBioSiteSocialsFragment.newInstance(getBioSiteId(), sectionId)
            SectionType.SECTION_LINKS ->
                EditBioSiteLinksFragment.newInstance(getBioSiteId(), sectionId)
            SectionType.SECTION_TEXT_BOX ->
                EditBioSiteTextBoxFragment.newInstance(getBioSiteId(), sectionId)
            SectionType.SECTION_SUPPORT ->
                TippingFragment.newInstance(getBioSiteId(), sectionId)
            SectionType.SECTION_CROWDFUNDING ->
                CrowdfundingFragment.newInstance(getBioSiteId(), sectionId)
            SectionType.SECTION_NFT_GALLERY ->
                EditBioSiteNftGalleryFragment.newInstance(getBioSiteId(), sectionId)
            // All three embed types share one editor, created here without an embed platform or
            // input flag, unlike openEmbedSection, which passes both.
            SectionType.SECTION_EMBED_VIDEO,
            SectionType.SECTION_EMBED_MUSIC,
            SectionType.SECTION_EMBED_SOCIAL ->
                EditBioSiteEmbedFragment.newInstance(
                    getBioSiteId(),
                    sectionId
                )
            SectionType.SECTION_LINKED_SOCIAL_GRID ->
                LinkedSocialGridFragment.newInstance(getBioSiteId(), sectionId)
            SectionType.SECTION_MAILING_LIST ->
                MailingListFragment.newInstance(getBioSiteId(), sectionId)
            SectionType.SECTION_UNSUPPORTED -> {
                throw IllegalArgumentException("Cannot provide fragment for type SECTION_UNSUPPORTED")
            }
        }
    }

    /**
     * Worked cases: OpenSection with id "s1" and SECTION_LINKS records sectionId = "s1" and
     * returns the links editor. OpenSection with an empty id falls through to the manager with no
     * scroll target, because getScrollToSection returns null for an OpenSection.
     * ScrollToSection(SECTION_MAILING_LIST) returns the manager scrolled to that type, and a null
     * action returns the manager with a null target.
     */
    override fun getContentFragment(): Fragment {
        val openSectionAction = getOpenSection()
        return if (openSectionAction != null && openSectionAction.sectionId.isNotEmpty()) {
            this.sectionId = openSectionAction.sectionId
            getFragmentForSectionType(
                openSectionAction.sectionType,
                openSectionAction.sectionId
            )
        } else {
            EditBioSiteSectionManagerFragment.newInstance(
                getBioSiteId(),
                getScrollToSection()?.sectionType
            )
        }
    }

    private fun getOpenSection(): ImmediateAction.OpenSection? =
        immediateAction as? ImmediateAction.OpenSection

    private fun getScrollToSection(): ImmediateAction.ScrollToSection? =
        immediateAction as? ImmediateAction.ScrollToSection

    /**
     * Decides on whether an OpenSection is present. If so, the title comes from its section type
     * and optional platforms; otherwise the generic current-section label is used.
     */
    override fun getFooterState(): EditBioSiteBaseBottomDialog.FooterState {
        val openSectionAction = getOpenSection()
        val openSectionType = openSectionAction?.sectionType

        val footerTitle = if (openSectionAction != null && openSectionType != null) {
            // asPageTabTitle yields a string resource id, which getString resolves below.
            val sectionLabel = openSectionType.asPageTabTitle(
                embedPlatform = getOpenSection()?.embedPlatform,
                linkedSocialPlatform = getOpenSection()?.linkedSocialPlatform,
            )
            getString(sectionLabel)
        } else {
            getString(R.string.section_manager_current_section_label)
        }

        // Edit is offered only for an opened section whose type passes shouldShowEditIcon; without
        // an OpenSection the footer has no action.
        val footerAction =
            if (openSectionAction != null && openSectionType != null && openSectionType.shouldShowEditIcon()) {
                FooterAction.Edit()
            } else {
                FooterAction.None
            }

        return EditBioSiteBaseBottomDialog.FooterState(
            footerTitle,
            footerAction = footerAction
        )
    }

    /**
     * Satisfies SectionNavigator by delegating to the inherited back(), so child screens can leave
     * the current screen without knowing the dialog type.
     */
    override fun goBack() {
        back()
    }

    /**
     * Unlike openSection, this path hands the embed editor its platform and the
     * shouldStartWithInput flag. It titles the footer from embedPlatform.getTitle() and sets no
     * footer action.
     */
    override fun openEmbedSection(
        bioSiteId: String,
        embedPlatform: EmbedPlatform,
        shouldStartWithInput: Boolean,
        sectionId: String
    ) {
        // Recorded before the screen is pushed, as in openSection.
        this.sectionId = sectionId
        val embedFragment = EditBioSiteEmbedFragment.newInstance(
            biositeId = bioSiteId,
            sectionId = sectionId,
            shouldStartWithInput = shouldStartWithInput,
            embedPlatform = embedPlatform
        )
        showFragment(
            fragment = embedFragment,
            footerState = EditBioSiteBaseBottomDialog.FooterState(
                footerTitle = resources.getString(embedPlatform.getTitle())
            )
        )
    }

    /**
     * Registers onComplete as a result listener on the given fragment, then pushes the picker
     * screen with its own footer title. The listener reacts only to results posted under the
     * request key, and onComplete is skipped when the bundle holds no ImageResult.
     */
    override fun openImagePicker(
        fragment: Fragment,
        cropOptions: ImageCopyHelper.CropOptions,
        onComplete: (ImageResult) -> Unit
    ) {
        // Returns silently when the dialog is not attached, so neither the listener nor the picker
        // screen is set up.
        if (!isAdded || context == null) return

        fragment.setFragmentResultListener("image_picker_request_key") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("IMAGE_PICKER_RESULT_KEY", ImageResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("IMAGE_PICKER_RESULT_KEY") as? ImageResult
            }
            result?.let { onComplete(it) }
        }

        showFragment(
            fragment = ImagePickerFragment.newInstance(cropOptions),
            footerState = EditBioSiteBaseBottomDialog.FooterState(
                footerTitle = getString(R.string.bio_site_image_picker_add_thumb)
            )
        )
    }

    /**
     * Generic push for screens that a section editor builds itself; the caller supplies the title,
     * an optional back icon resource and the footer action.
     */
    override fun openNestedSection(
        fragment: Fragment,
        title: String,
        backNavIcon: Int?,
        footerAction: FooterAction
    ) {
        showFragment(
            fragment = fragment,
            footerState = EditBioSiteBaseBottomDialog.FooterState(
                footerTitle = title,
                navIcon = backNavIcon,
                footerAction = footerAction
            )
        )
    }

    /**
     * Uses the same editor choice as getContentFragment. Here the footer platforms come from the
     * section's own embedMedia and linkedSocialGrid data, and Edit is shown only when
     * shouldShowEditIcon allows it.
     */
    override fun openSection(section: Section) {
        sectionId = section.id
        showFragment(
            fragment = getFragmentForSectionType(section.type, section.id),
            footerState = EditBioSiteBaseBottomDialog.FooterState(
                footerTitle = getString(
                    section.type.asPageTabTitle(
                        embedPlatform = section.section.embedMedia?.platform,
                        linkedSocialPlatform = section.section.linkedSocialGrid?.social,
                    )
                ),
                footerAction = if (section.type.shouldShowEditIcon()) {
                    FooterAction.Edit()
                } else {
                    FooterAction.None
                }
            )
        )
    }
}

/**
 * Walks up the parent chain from this fragment until it reaches the section edit dialog.
 * requireParentFragment throws IllegalStateException as soon as a fragment has no parent, so
 * calling this from a fragment that is not nested inside that dialog fails instead of returning.
 */
fun Fragment.requireParentSectionEditor(): EditBioSiteSectionEditBottomDialog {
    var parentFragment: Fragment? = requireParentFragment()
    while (parentFragment !is EditBioSiteSectionEditBottomDialog) {
        parentFragment = parentFragment!!.requireParentFragment()
    }
    return parentFragment as EditBioSiteSectionEditBottomDialog
}
