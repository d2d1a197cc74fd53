/*
 * Shares one planner media item to Instagram when invoked, or shows a modal offering to install
 * the app when it is missing. The fragment provides the installed-app check, the host activity and
 * the child fragment manager.
 */
package com.torlavio.unfold.planner.presentation.manage

import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.common.launchShareToInstagram
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity

internal class InstagramShareAction(
    private val fragment: ManageMediaFragment,
    private val media: PlannerMediaViewEntity,
) : () -> Unit {

    override fun invoke() {
        when {
            // The check runs on each invocation, so installing the app between taps changes which
            // branch is taken.
            fragment.installedAppVerifier.isAppAvailable("com.instagram.android") -> fragment.run {
                // Nothing happens if the fragment has no activity at this moment.
                activity?.launchShareToInstagram(media.toDomainEntity())
            }

            else -> fragment.run {
                SimpleUnfoldModal.showNewInstance(
                    fragmentManager = childFragmentManager,
                    title = getString(R.string.planner_share_instagram_app_not_installed),
                    secondaryButtonText = getString(R.string.cancel),
                    primaryButtonText = getString(R.string.install),
                    tag = "INSTAGRAM_NOT_INSTALLED_TAG"
                )
            }
        }
    }
}
