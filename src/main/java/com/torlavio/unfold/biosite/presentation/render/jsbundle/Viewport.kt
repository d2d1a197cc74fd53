/*
 * Maps each viewport mode to a fixed 375 or device-relative width string.
 */
package com.torlavio.unfold.biosite.presentation.render.jsbundle

enum class Viewport(val metaWidth: String) {
    FIXED_PHONE(metaWidth = "width=375"),
    DEVICE_WIDTH(metaWidth = "width=device-width, initial-scale=1"),
}
