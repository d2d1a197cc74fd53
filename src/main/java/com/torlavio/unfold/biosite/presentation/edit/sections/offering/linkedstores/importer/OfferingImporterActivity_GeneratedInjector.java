/*
 * Declares the one call through which the activity component fills an OfferingImporterActivity's
 * injected members.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer;

  public interface OfferingImporterActivity_GeneratedInjector {
    void injectOfferingImporterActivity(OfferingImporterActivity activity);
  }
