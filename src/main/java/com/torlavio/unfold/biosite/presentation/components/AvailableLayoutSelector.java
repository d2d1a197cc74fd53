package com.torlavio.unfold.biosite.presentation.components;

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout;

import kotlin.jvm.functions.Function1;

/**
 * Function forwarding an {@link AvailableLayout} to the layout picker's lambda.
 */
public final class AvailableLayoutSelector implements Function1 {
      @Override
      public final Object invoke(Object layout) {
         // The cast is unchecked. A non-AvailableLayout argument throws ClassCastException, while
         // null passes straight through to mapLayout.
         return LayoutSelectorScreenKt$LayoutPicker$2$1$1.mapLayout((AvailableLayout) layout);
      }
   }
