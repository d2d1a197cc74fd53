package com.torlavio.unfold.network

import android.content.Context

/** The call form of [Context.isNetworkConnected] for callers that pass the context. */
fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()
