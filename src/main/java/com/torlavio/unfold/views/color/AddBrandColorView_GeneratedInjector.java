/*
 * Hilt_AddBrandColorView casts its generated component to this type to inject itself.
 */
package com.torlavio.unfold.views.color;

public interface AddBrandColorView_GeneratedInjector {
  void injectAddBrandColorView(AddBrandColorView addBrandColorView);
}
