/*
 * Gives picker fragments a data source key and tab constraints as properties delegated to
 * fragmentArgs.
 */
@file:JvmName("BackgroundPickerFragmentKt")

package com.torlavio.unfold.backgroundpicker

import androidx.fragment.app.Fragment
import com.torlavio.unfold.android.util.extension.fragmentArgs

internal var Fragment.dataSourceKey: String by fragmentArgs()
internal var Fragment.constraints: BackgroundPickerTab.Constraints by fragmentArgs()
