/*
 * Declares a sealed subtype of the products editor interactions that adds no members.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

public sealed interface DelegatedInteraction : EditBioSiteProductsInteraction
