/*
 * Points the inherited pro-login flow at UxBLoginActivity by overriding proLoginIntent with an
 * explicit intent built from the caller's context.
 */
package com.torlavio.unfold.ui.edit.background.launcher

import android.content.Context
import android.content.Intent
import com.torlavio.unfold.UxBLoginActivity
import com.torlavio.unfold.backgroundpicker.launcher.UnfoldProLoginLauncher
import javax.inject.Inject

class EditorUnfoldProLoginLauncher @Inject constructor() : UnfoldProLoginLauncher() {
    override fun proLoginIntent(context: Context): Intent = Intent(context, UxBLoginActivity::class.java)
}
