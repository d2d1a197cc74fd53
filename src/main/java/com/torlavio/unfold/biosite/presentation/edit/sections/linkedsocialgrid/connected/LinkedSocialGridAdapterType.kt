/*
 * Maps grid view types to spans: a post fills one cell, the loading row three.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

private const val DEFAULT_SPAN_SIZE = 1

enum class LinkedSocialGridAdapterType(val value: Int, val spanSize: Int) {
    POST(value = 0, spanSize = DEFAULT_SPAN_SIZE),
    LOADING(value = 1, spanSize = 3);

    companion object {
        /**
         * Unknown types fall back to 1; e.g. 1 gives 3, 7 gives 1.
         */
        fun spanSizeFromViewType(viewType: Int): Int = when (viewType) {
            POST.value -> POST.spanSize
            LOADING.value -> LOADING.spanSize
            else -> DEFAULT_SPAN_SIZE
        }
    }
}
