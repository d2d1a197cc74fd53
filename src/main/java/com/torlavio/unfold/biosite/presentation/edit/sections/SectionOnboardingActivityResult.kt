/*
 * Launches a section onboarding screen and turns its result into the id of the section it
 * produced. The caller builds the complete intent, and the contract only reads back the outcome.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId

class SectionOnboardingActivityResult :
    ActivityResultContract<Intent, SectionIdResult?>() {

    /**
     * The input is already the complete launch intent, so it is passed through unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * Only RESULT_OK with a section id present yields a result; a cancel, any other code, a null
     * intent or a missing id all give null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SectionIdResult? {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                intent?.sectionId
                    ?.let { SectionIdResult(it) }
            }
            else -> null
        }
    }
}
