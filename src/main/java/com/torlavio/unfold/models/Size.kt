package com.torlavio.unfold.models

import com.torlavio.unfold.util.dp
import java.io.Serializable

/** A sticker's preferred size in its list, in dp. */
data class Size(val width: Int, val height: Int) : Serializable

/** The size in pixels; none gives 0 x 0, which the list takes for its default size. */
fun Size?.dimensions(): android.util.Size =
    if (this == null) android.util.Size(0, 0) else android.util.Size(width.dp(), height.dp())
