package com.torlavio.unfold.architecture.extensions

/**
 *  Wraps [block] so that it is only called for non-null data.
 */
internal fun <Data : Any> BindDataAdapter(block: (data: Data) -> Unit): (Data?) -> Unit = { data: Data? ->
    data?.let {
        // Null data is skipped, so block never receives null.
        block(it)
    }
}
