/*
 * Hosts an HtmlRenderFragment that shows the bio site whose id comes in the launching intent,
 * passing true as the fragment's second argument. onCreate applies the active theme and
 * edge-to-edge insets, adds the fragment only on first creation, then hands the same id to
 * PreviewBioSiteViewModel.
 */
package com.torlavio.unfold.biosite.presentation.render.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.render.HtmlRenderFragment
import com.torlavio.unfold.library.design.theme.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreviewBioSiteActivity : Hilt_PreviewBioSiteActivity(R.layout.activity_preview_bio_site) {

    private val previewBioSiteViewModel: PreviewBioSiteViewModel by viewModels()

    @Inject
    lateinit var themeUtils: ThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(themeUtils.activeTheme())
        setupEdgeToEdge(
            activity = this,
            isDarkMode = themeUtils.isDarkTheme(),
            applyTopInsets = true,
            applyBottomInsets = false,
        )
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy in R.id.render.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.render,
                    HtmlRenderFragment.newInstance(intent.getBioSiteId(), true),
                )
                .commit()
        }
        // This runs on every onCreate, recreation included, unlike the guarded fragment add above.
        previewBioSiteViewModel.initializeWithBioSite(intent.getBioSiteId())
    }

    companion object {

        /**
         * The id is stored through setBioSiteId so that onCreate can read it back with
         * getBioSiteId.
         */
        fun newIntent(context: Context, bioSiteId: String): Intent =
            Intent(context, PreviewBioSiteActivity::class.java).also {
                it.setBioSiteId(bioSiteId)
            }
    }
}
