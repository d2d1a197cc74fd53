/*
 * Hilt entry point installed in FragmentComponent; the component implements injectErrorFragment to
 * fill the injected fields of an ErrorFragment instance.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
