/*
 * Shows a preview of one bio site. newIntent stores the site id in the intent through
 * setBioSiteId, and onCreate reads it back with getBioSiteId. onCreate then uses that id twice: it
 * adds an HTML render fragment in preview mode to the render container, and it passes the id to
 * the view model, which records the preview.
 */
package com.torlavio.unfold.biosite.presentation.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.render.HtmlRenderFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewBioSiteActivity : Hilt_PreviewBioSiteActivity(
    contentLayoutId = R.layout.activity_preview_bio_site
) {
    private val previewBioSiteViewModel: PreviewBioSiteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the fragment it already holds, and adding another would put a second
        // copy in the container.
        if (savedInstanceState == null) {
            val bioSiteId = intent.getBioSiteId()
            val renderFragment = HtmlRenderFragment.newInstance(
                bioSiteId = bioSiteId,
                isPreview = true
            )
            supportFragmentManager.commit {
                add(R.id.render, renderFragment)
            }
        }
        // This call sits outside the saved-state check, so it runs on every creation, including
        // recreation.
        previewBioSiteViewModel.initializeWithBioSite(this.intent.getBioSiteId())
    }

    companion object {
        fun newIntent(context: Context, bioSiteId: String): Intent {
            return Intent(context, PreviewBioSiteActivity::class.java).apply {
                setBioSiteId(bioSiteId)
            }
        }
    }
}
