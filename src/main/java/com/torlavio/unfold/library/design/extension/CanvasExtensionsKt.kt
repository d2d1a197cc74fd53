package com.torlavio.unfold.library.design.extension

import android.graphics.Canvas
import android.graphics.Path

/**
 * Clips to [path], or to everything outside of it (keyhole view) when [isMaskInverse] is set.
 */
internal fun Canvas.clipPath(path: Path, isMaskInverse: Boolean) {
    // clipOutPath exists from API 26. The call below resolves to Canvas's own one-argument
    // clipPath, not back to this function.
    if (isMaskInverse)
        clipOutPath(path)
    else
        clipPath(path)
}
