/*
 * Opens the bio site editor activity or the publish bottom sheet for a given bio site, but first
 * loads the site from the repository and shows the unsupported-site sheet instead if the site
 * reports itself unsupported under the remote feature config. Both entry points share one private
 * gate, so the requested action runs later inside a coroutine, not when the method is called.
 */
package com.torlavio.unfold.biosite.presentation.edit

import android.app.Activity
import android.app.ActivityOptions
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.UnsupportedBioSiteBottomSheet
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteBottomDialog
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditBioSiteLauncher @Inject constructor(
    activity: Activity,
    private val bioSiteRepository: BioSiteRepository,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider
) {

    /**
     * This cast throws if the injected Activity is not an AppCompatActivity; the cast is needed
     * for lifecycleScope and supportFragmentManager.
     */
    private val appCompatActivity = activity as AppCompatActivity

    fun openEditor(
        bioSiteId: String,
        bioSiteUrl: String,
        editorDeepLink: EditorDeepLink? = null,
        disableActivityAnimation: Boolean = false
    ) = runIfSupported(bioSiteId) {
        val options = when {
            // Passing zero for both enter and exit animation resources suppresses the transition,
            // while null options keep the default animation.
            disableActivityAnimation -> ActivityOptions
                .makeCustomAnimation(appCompatActivity, 0, 0)
                .toBundle()
            else -> null
        }
        appCompatActivity.startActivity(
            EditBioSiteActivity.newIntent(appCompatActivity, bioSiteId, bioSiteUrl, editorDeepLink),
            options
        )
    }

    fun openPublishDialog(
        bioSiteId: String,
        shouldFinishHostActivityOnDelete: Boolean = true
    ) = runIfSupported(bioSiteId) {
        PublishBioSiteBottomDialog.showNewInstance(
            appCompatActivity.supportFragmentManager,
            bioSiteId,
            shouldFinishHostActivityOnDelete
        )
    }

    // Shows the unsupported sheet instead of running body when the bio site can't be edited.
    private fun runIfSupported(bioSiteId: String, body: () -> Unit) {
        // The launch is tied to the activity lifecycle, so if the activity is destroyed before the
        // lookup finishes, neither sheet nor body runs.
        appCompatActivity.lifecycleScope.launch {
            val bioSite = bioSiteRepository.getBioSite(bioSiteId)
            // The comparison with true means a site the repository cannot find (null) is treated
            // as supported and body still runs.
            if (bioSite?.isUnsupported(remoteFeatureConfigProvider) == true) {
                UnsupportedBioSiteBottomSheet.showNewInstance(appCompatActivity.supportFragmentManager)
            } else {
                body()
            }
        }
    }
}
