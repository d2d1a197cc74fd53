/*
 * Hosts the linked-stores onboarding screen in Compose, opening at the route carried in its
 * intent. Connecting Squarespace starts the offering importer at store selection, with the bio
 * site and section ids copied from this intent, and an OK result from the importer closes
 * onboarding as well. Get started opens the Squarespace site in a custom tab instead.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl as argBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterActivity
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterRoute
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LinkedStoresOnboardingActivity : Hilt_LinkedStoresOnboardingActivity() {

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    /**
     * Registered as a field so that it exists before the activity starts; any result other than
     * RESULT_OK, such as a cancel, leaves onboarding open.
     */
    private val importerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dark-mode app theme before any content is set.
        setTheme(R.style.AppTheme_DarkMode)
        setupEdgeToEdge(true, false, false)
        setContent {
            UnfoldTheme(true) {
                LinkedStoresOnboardingScreen(
                    route = intent.startDestination,
                    onBackClick = { finish() },
                    // Without a store, Get started opens Squarespace to make one; with stores, the importer picks one.
                    onDoneClick = { openSquarespaceSite() },
                    onConnectSquarespaceClick = ::launchImporter,
                    onAddBlockClick = {},
                    onLearnMoreClick = {},
                )
            }
        }
    }

    private fun openSquarespaceSite() {
        // Opens a fixed site in a custom tab and does not finish this activity, so onboarding
        // stays underneath.
        customTabLauncher.launch("https://www.lorroza.com")
    }

    private fun launchImporter() {
        // Inside this initializer, intent still means the activity's launch intent, because the
        // local val is not in scope until it is declared.
        val intent = OfferingImporterActivity.newIntent(
            context = this,
            bioSiteId = intent.argBioSiteId,
            bioSiteUrl = intent.argBioSiteUrl,
            sectionId = intent.argSectionId,
            startDestination = OfferingImporterRoute.STORE_SELECTION,
            linkedStoreType = LinkedStoreType.SQSP
        )
        importerLauncher.launch(intent)
    }

    companion object {
        /**
         * Read when the screen is composed; an intent without this extra opens at
         * PROVIDER_SELECTION.
         */
        private var Intent.startDestination by intentExtras<LinkedStoresOnboardingRoute>(
            default = LinkedStoresOnboardingRoute.PROVIDER_SELECTION
        )

        /**
         * Stores the three ids as extras, which launchImporter later reads back and forwards to
         * the importer.
         */
        fun newIntent(
            context: Context,
            bioSiteId: String,
            bioSiteUrl: String,
            sectionId: String,
            startDestination: LinkedStoresOnboardingRoute
        ): Intent = Intent(context, LinkedStoresOnboardingActivity::class.java)
            .also {
                it.argBioSiteId = bioSiteId
                it.argBioSiteUrl = bioSiteUrl
                it.argSectionId = sectionId
                it.startDestination = startDestination
            }
    }
}
