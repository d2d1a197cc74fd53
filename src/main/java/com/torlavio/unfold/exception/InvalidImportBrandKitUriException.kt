/*
 * An import error whose message prints the rejected Uri through its toString.
 */
package com.torlavio.unfold.exception

import android.net.Uri

class InvalidImportBrandKitUriException(uri: Uri) : BrandKitImportException("Uri $uri is invalid.")
