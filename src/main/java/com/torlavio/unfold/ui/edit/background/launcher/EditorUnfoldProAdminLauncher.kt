package com.torlavio.unfold.ui.edit.background.launcher

import android.content.Context
import com.torlavio.unfold.backgroundpicker.launcher.UnfoldProAdminLauncher
import com.torlavio.unfold.util.pro.openUnfoldProAdminPanel
import javax.inject.Inject

class EditorUnfoldProAdminLauncher @Inject constructor() : UnfoldProAdminLauncher() {
    /**
     * The editor opens the admin panel in a custom tab, as the sticker list does.
     */
    override fun launch(context: Context) = context.openUnfoldProAdminPanel()
}
