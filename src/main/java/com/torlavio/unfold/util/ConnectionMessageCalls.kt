package com.torlavio.unfold.util

import android.content.Context

/** The call form of [Context.showMessageIfDisconnected] for callers that pass the context. */
fun showMessageIfDisconnected(context: Context) = context.showMessageIfDisconnected()
