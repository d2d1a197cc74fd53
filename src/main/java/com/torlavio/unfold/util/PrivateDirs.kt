package com.torlavio.unfold.util

import android.content.Context
import java.io.File

/** The app's private folder [name] in its data directory, made when missing. */
fun Context.getPrivateDir(name: String): File = getDir(name, Context.MODE_PRIVATE)
