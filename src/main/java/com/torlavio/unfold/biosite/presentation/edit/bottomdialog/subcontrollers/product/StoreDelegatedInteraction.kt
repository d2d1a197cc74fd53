package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

/**
 * Stateless delegated interaction; as a data object it has a single instance and a readable
 * toString.
 */
internal data object StoreDelegatedInteraction : DelegatedInteraction
