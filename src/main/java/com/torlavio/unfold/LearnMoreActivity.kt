/*
 * Shows a themed screen whose home button closes it and whose other three buttons each open a
 * learn-more dialog for one tutorial page type. onCreate applies the theme, sets up edge-to-edge
 * drawing, inflates the layout and only then wires the click listeners.
 */
package com.torlavio.unfold

import android.os.Bundle
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.databinding.ActivityLearnMoreBinding
import com.torlavio.unfold.dialogs.instanceLearnMorePageDialog
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.util.pro.TutorialPageType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Learn more activity */
@AndroidEntryPoint
class LearnMoreActivity : Hilt_LearnMoreActivity() {

    private lateinit var binding: ActivityLearnMoreBinding

    @Inject
    lateinit var themeUtils: ThemeUtils

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before inflation so the inflated views pick up its attributes.
        setTheme(themeUtils.activeTheme())

        setupEdgeToEdge(lightStatusBarAppearance = themeUtils.isDarkTheme())

        binding = ActivityLearnMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listeners use the binding, so they must be set after inflation.
        setupEvents()
    }
    //endregion

    //region Utils
    private fun setupEvents() {
        binding.btnHome.setOnClickListener { finish() }
        binding.updateBrandKit.setOnClickListener { openLearnMorePage(TutorialPageType.BRAND_KIT) }
        binding.createWebStory.setOnClickListener { openLearnMorePage(TutorialPageType.WEB_STORIES) }
        binding.accessWebDashboard.setOnClickListener { openLearnMorePage(TutorialPageType.DASHBOARD) }
    }

    private fun openLearnMorePage(type: TutorialPageType) {
        // The dialog gets the enum constant's name, such as BRAND_KIT, not the enum value itself.
        instanceLearnMorePageDialog(supportFragmentManager, type.name)
    }
    //endregion
}
