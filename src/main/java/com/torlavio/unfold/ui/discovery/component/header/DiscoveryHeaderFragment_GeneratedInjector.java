/*
 * Hilt entry point installed in FragmentComponent. The fragment component implements
 * injectDiscoveryHeaderFragment, which fills the injected fields of a DiscoveryHeaderFragment from
 * that component's bindings.
 */
package com.torlavio.unfold.ui.discovery.component.header;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoveryHeaderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoveryHeaderFragment_GeneratedInjector {
  void injectDiscoveryHeaderFragment(DiscoveryHeaderFragment discoveryHeaderFragment);
}
