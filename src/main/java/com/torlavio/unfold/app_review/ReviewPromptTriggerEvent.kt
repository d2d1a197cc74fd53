package com.torlavio.unfold.app_review

/**
 * The moments after which the app may ask for a review; each one reads its own user tier from the
 * review prompt config.
 */
enum class ReviewPromptTriggerEvent {
    ReelsExport,
    ClassicEditorExport,
    BiositePublish,
}
