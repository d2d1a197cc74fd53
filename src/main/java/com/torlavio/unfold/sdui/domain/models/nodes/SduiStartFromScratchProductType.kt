/*
 * Marks each start-from-scratch format as either free or paid.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

enum class SduiStartFromScratchProductType {
    FREE,
    PAID
}
