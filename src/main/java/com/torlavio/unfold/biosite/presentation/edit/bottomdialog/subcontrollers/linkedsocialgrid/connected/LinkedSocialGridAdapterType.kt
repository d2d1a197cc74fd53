/*
 * Maps grid view types to how many columns each item spans, so a loading row can fill three spans
 * while a post takes one.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected

private const val DEFAULT_SPAN_SIZE = 1

enum class LinkedSocialGridAdapterType(
    val value: Int,
    val spanSize: Int,
) {
    POST(value = 0, spanSize = DEFAULT_SPAN_SIZE),
    LOADING(value = 1, spanSize = 3);

    companion object {
        /**
         * Unknown view types fall back to one span; for example, view type 1 gives 3 and view type
         * 7 gives 1.
         */
        fun spanSizeFromViewType(viewType: Int): Int {
            return when (viewType) {
                POST.value -> POST.spanSize
                LOADING.value -> LOADING.spanSize
                else -> DEFAULT_SPAN_SIZE
            }
        }
    }
}
