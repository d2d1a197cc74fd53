/*
 * Shows the digital downloads onboarding screen and reports how it ended as an activity result:
 * closing gives RESULT_CANCELED with no data, and completing gives RESULT_OK with the section id
 * in the result intent. A launcher builds the start intent with newIntent, which stores the bio
 * site id, url and section type as extras, and onCreate reads none of them itself.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl as argBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DigitalDownloadsOnboardingActivity : Hilt_DigitalDownloadsOnboardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(true, false, false)
        setContent {
            UnfoldTheme(true) {
                // Both callbacks call setResult before finish, so the result is set when the
                // activity closes; the section id goes back under the same extra that argSectionId
                // uses.
                DigitalDownloadsOnboardingScreen(
                    onClose = {
                        setResult(RESULT_CANCELED)
                        finish()
                    },
                    onCompleteOnboarding = { sectionId ->
                        val data = Intent().apply { argSectionId = sectionId }
                        setResult(RESULT_OK, data)
                        finish()
                    }
                )
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            bioSiteId: String,
            bioSiteUrl: String,
            sectionType: SectionType
        ): Intent = Intent(context, DigitalDownloadsOnboardingActivity::class.java).apply {
            argBioSiteId = bioSiteId
            argBioSiteUrl = bioSiteUrl
            this.sectionType = sectionType
        }

        /**
         * Declared in the companion, so it can only be reached where the companion is in scope,
         * such as the apply block in newIntent.
         */
        internal var Intent.sectionType: SectionType by intentExtras()
    }
}
