/*
 * Declares the entry point through which the Hilt fragment component injects a TippingFragment;
 * installing it in FragmentComponent makes that component supply injectTippingFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.tipping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TippingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TippingFragment_GeneratedInjector {
  void injectTippingFragment(TippingFragment tippingFragment);
}
