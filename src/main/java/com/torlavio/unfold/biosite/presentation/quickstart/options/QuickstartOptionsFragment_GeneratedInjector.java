/*
 * Hilt entry point installed in FragmentComponent; the component implements
 * injectQuickstartOptionsFragment to fill the injected fields of a QuickstartOptionsFragment
 * instance.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickstartOptionsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface QuickstartOptionsFragment_GeneratedInjector {
  void injectQuickstartOptionsFragment(QuickstartOptionsFragment quickstartOptionsFragment);
}
