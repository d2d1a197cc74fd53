package com.torlavio.unfold.library.design.extension

import android.content.Context
import androidx.annotation.IntegerRes

/**
 * The integer resource [id] of [context]'s resources, in the form of [dimenResOf].
 */
fun integerResOf(context: Context, @IntegerRes id: Int): Int = context.resources.getInteger(id)
