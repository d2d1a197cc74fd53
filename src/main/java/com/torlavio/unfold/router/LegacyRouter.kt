package com.torlavio.unfold.router

import android.app.Activity
import com.torlavio.unfold.ui.projects.editor.router.ProjectEditorStartupAction

/**
 * Temporary router class use to support both the old and new navigation flow during
 * the refactor.
 */
interface LegacyRouter {

    fun gotoBrandKitScreen(origin: Activity)

    fun gotoHomeScreen(origin: Activity)

    fun gotoMandatoryAccountCreationScreen(origin: Activity)

    /**
     * startupAction defaults to null, so callers may omit it; an override cannot redeclare this
     * default.
     */
    fun gotoProjectEditorScreen(
        origin: Activity,
        projectId: Int,
        newProject: Boolean,
        startupAction: ProjectEditorStartupAction? = null
    )

    fun gotoRootAccessWarningScreen(origin: Activity)

    fun gotoSplashScreen(origin: Activity)
}
