/*
 * When invoked, opens the business share dialog for one planner media item in the fragment's child
 * fragment manager.
 */
package com.torlavio.unfold.planner.presentation.manage

import com.torlavio.unfold.planner.presentation.databinding.FragmentManageMediaBinding
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessDialog

internal class ShareMediaOptionsAction(
    private val fragment: ManageMediaFragment,
    private val media: PlannerMediaViewEntity,
    private val binding: FragmentManageMediaBinding
) : () -> Unit {

    override fun invoke() {
        ShareMediaForBusinessDialog.showNewInstance(
            fragmentManager = fragment.childFragmentManager,
            plannerMedia = media,
            cropArea = binding.image.getMediaCropArea()
        )
    }
}
