package com.torlavio.unfold.util

import android.content.Context
import androidx.annotation.StringRes

/* The call forms of the toast extensions for callers that pass the context. */

fun showShortToast(context: Context, @StringRes messageId: Int) = context.showShortToast(messageId)

fun showLongToast(context: Context, @StringRes messageId: Int) = context.showLongToast(messageId)
