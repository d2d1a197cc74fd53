/*
 * Declares the method a component uses to inject the members of a ConflictResolutionDialog.
 */
package com.torlavio.unfold.biosite.presentation.edit.conflict;

public interface ConflictResolutionDialog_GeneratedInjector {
  void injectConflictResolutionDialog(ConflictResolutionDialog conflictResolutionDialog);
}
