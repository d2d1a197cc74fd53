/*
 * Watermark variants: DEFAULT plus two alternatives named B and C.
 */
package com.torlavio.unfold.util

enum class WatermarkVariant {

    DEFAULT,
    B,
    C
}
