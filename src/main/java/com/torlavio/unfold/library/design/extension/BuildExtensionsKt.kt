/*
 * Runs the action only on devices at or above an SDK level; otherwise returns null.
 */
package com.torlavio.unfold.library.design.extension

import android.os.Build

inline fun <T> doWhenSdk(level: Int, action: () -> T): T? =
    if (Build.VERSION.SDK_INT >= level) action()
    else null
