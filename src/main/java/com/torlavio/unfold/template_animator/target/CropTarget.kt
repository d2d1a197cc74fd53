package com.torlavio.unfold.template_animator.target

import android.graphics.Path

/** A view that the template animator clips to an animated crop path; null draws it whole. */
interface CropTarget {
    var cropPath: Path?
}
