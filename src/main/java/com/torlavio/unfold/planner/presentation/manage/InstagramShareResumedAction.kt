/*
 * When invoked, puts an Instagram share callback on the fragment and then launches the export
 * screen in the given scope.
 */
package com.torlavio.unfold.planner.presentation.manage

import com.torlavio.unfold.planner.presentation.databinding.FragmentManageMediaBinding
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InstagramShareResumedAction(
    private val fragment: ManageMediaFragment,
    private val scope: CoroutineScope,
    private val media: PlannerMediaViewEntity,
    private val binding: FragmentManageMediaBinding
) : () -> Unit {

    override fun invoke() {
        fragment.shareToInstagramAction = InstagramShareAction(
            fragment = fragment,
            media = media
        )
        // The field is set first, so the new callback is already in place when showExportScreen
        // starts.
        scope.launch { fragment.showExportScreen(binding = binding) }
    }
}
