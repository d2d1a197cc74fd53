/*
 * Lets a Hilt component inject the fields of a BrandKitV2Activity.
 */
package com.torlavio.unfold.ui.brandkitv2.main;

public interface BrandKitV2Activity_GeneratedInjector {
  void injectBrandKitV2Activity(BrandKitV2Activity brandKitV2Activity);
}
