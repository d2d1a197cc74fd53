/*
 * Once resumed, passes the permission result to any pending callback, then clears it so it fires
 * only once.
 */
package com.torlavio.unfold

import androidx.lifecycle.withResumed

internal suspend fun EditActivity.handleStoragePermissionsResult(
    permissionsResult: Map<String, @JvmSuppressWildcards Boolean>
) {
    withResumed {
        onRequestStoragePermissionResult?.invoke(permissionsResult)
        onRequestStoragePermissionResult = null
    }
}
