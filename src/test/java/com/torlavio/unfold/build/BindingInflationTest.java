package com.torlavio.unfold.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Every binding class in the build inflates its layout through its own inflate method, under the
 * application that the manifest names (its start sets the instance that `app` and the resource
 * lookups of views read), under an activity host.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // A Hilt-free activity host for the Hilt views that some layouts hold, in the theme that the manifest gives the app;
    // only attached, so that no queued work of the app's start runs on the main thread meanwhile.
    LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(HiltFreeViewHost.class).get());
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (Class<?> type : BuildClasses.named(n -> n.endsWith("Binding"))) {
      if (!ViewBinding.class.isAssignableFrom(type) || type.isInterface() || Modifier.isAbstract(type.getModifiers())) continue;
      try {
        ViewBinding binding = inflate(type, inflater);
        assertNotNull(type.getName(), binding.getRoot());
        inflated++;
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        while (cause.getCause() != null) cause = cause.getCause();
        failures.add(type.getName() + ": " + cause);
      }
    }
    assertEquals("bindings that failed to inflate", new ArrayList<String>(), failures);
    assertTrue("no binding class is in the build", inflated > 0);
  }

  /** inflate(LayoutInflater) where the binding has it, else inflate(LayoutInflater, ViewGroup) for a merge layout. */
  private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
    try {
      Method inflate = type.getMethod("inflate", LayoutInflater.class);
      return (ViewBinding) inflate.invoke(null, inflater);
    } catch (NoSuchMethodException e) {
      Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
      return (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
    }
  }
}
