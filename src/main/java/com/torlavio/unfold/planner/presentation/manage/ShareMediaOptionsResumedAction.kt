/*
 * Follows the same flow as the Instagram variant, but stores a callback that opens the business
 * share dialog, then starts the export screen in the given scope.
 */
package com.torlavio.unfold.planner.presentation.manage

import com.torlavio.unfold.planner.presentation.databinding.FragmentManageMediaBinding
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareMediaOptionsResumedAction(
    private val fragment: ManageMediaFragment,
    private val scope: CoroutineScope,
    private val media: PlannerMediaViewEntity,
    private val binding: FragmentManageMediaBinding
) : () -> Unit {

    override fun invoke() {
        // Stored in the field named for Instagram, replacing any callback set there earlier.
        fragment.shareToInstagramAction = ShareMediaOptionsAction(
            fragment = fragment,
            media = media,
            binding = binding
        )

        scope.launch { fragment.showExportScreen(binding = binding) }
    }
}
