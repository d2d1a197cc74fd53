/*
 * Defines the contract an activity implements so fragments can open bottom sheets through
 * requireBottomSheetHostManager. Its parameters match BottomSheetHost.show, except for the
 * ViewGroup and FragmentManager. It adds sheetSetup, a lambda run with the BottomSheetHost as
 * receiver so callers can configure it.
 */
package com.torlavio.unfold.library.design.bottomsheet

import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import com.torlavio.unfold.library.design.R

interface BottomSheetHostManager {
    fun show(
        fragment: Fragment,
        tag: String? = null,
        dismissOnClickOutside: Boolean = true,
        autoCleanUpOnDismiss: Boolean = true,
        @DimenRes translationZ: Int = R.dimen.size_8,
        @StyleRes bottomSheetTheme: Int = R.style.AppTheme_DarkMode,
        applyBottomInsetsPadding: Boolean = false,
        onOpened: () -> Unit = {},
        onHidden: () -> Unit = {},
        sheetSetup: BottomSheetHost.() -> Unit,
    ): BottomSheetHost?
}
