/*
 * Sealed unchecked exception hierarchy; NotFoundException is a singleton carrying no message.
 */
package com.torlavio.unfold.biosite.presentation.edit

sealed class EditBioSiteExceptions : RuntimeException() {
    object NotFoundException : EditBioSiteExceptions()
}
