package com.torlavio.unfold.util

import android.net.Uri
import com.torlavio.unfold.app
import com.torlavio.unfold.export.helper.StorageHelper
import java.io.File

/**
 * A content uri for this file through the app's file provider, that other apps may read.
 */
fun File.fileProviderUri(): Uri = StorageHelper.fileProviderUri(this, app)
