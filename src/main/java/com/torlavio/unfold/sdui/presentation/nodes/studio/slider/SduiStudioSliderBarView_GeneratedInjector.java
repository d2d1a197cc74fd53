/*
 * Declares the hook that the view-scoped component implements to inject an
 * SduiStudioSliderBarView. Hilt_SduiStudioSliderBarView casts its component to this type and calls
 * the method at most once per view.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio.slider;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SduiStudioSliderBarView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SduiStudioSliderBarView_GeneratedInjector {
  void injectSduiStudioSliderBarView(SduiStudioSliderBarView sduiStudioSliderBarView);
}
