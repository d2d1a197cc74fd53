/*
 * Hilt entry point installed in FragmentComponent; the component implements injectLoadingFragment
 * to fill the injected fields of a LoadingFragment instance.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.loading;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoadingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
