/*
 * Declares the Hilt entry point for SelectTemplateActivity; the activity component implements it,
 * and the base activity calls its method once to fill the activity's injected fields.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects {@link SelectTemplateActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SelectTemplateActivity.class
)
@GeneratedEntryPoint
public interface SelectTemplateActivity_GeneratedInjector {
  void injectSelectTemplateActivity(SelectTemplateActivity selectTemplateActivity);
}
