package com.torlavio.unfold.build;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.lang.reflect.Proxy;

/**
 * An AppCompatActivity (attached by Robolectric, in the theme that the manifest gives the app) that
 * stands where a Hilt activity would for the Hilt views (@AndroidEntryPoint views) of a layout, with
 * no Hilt component behind it: each view gets a view component that implements its
 * X_GeneratedInjector and injects nothing, so the view inflates with its injected fields unset.
 * Layout inflation reads none of them. Views that take their context for the activity (the editor's
 * page pager) find one.
 */
public final class HiltFreeViewHost extends AppCompatActivity implements GeneratedComponentManager<Object> {

  @Override
  public Object generatedComponent() {
    return new Component();
  }

  /** The host's component: it builds each view's component. */
  private static final class Component implements GeneratedComponent, ViewComponentManager.ViewComponentBuilderEntryPoint {
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder() {
        private View view;

        @Override
        public ViewComponentBuilder view(View view) {
          this.view = view;
          return this;
        }

        @Override
        public ViewComponent build() {
          Class<?> injector = injectorOf(view.getClass());
          return (ViewComponent) Proxy.newProxyInstance(
              injector.getClassLoader(),
              new Class<?>[] {ViewComponent.class, injector},
              (proxy, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null);
        }
      };
    }
  }

  /** The injector interface of the nearest @AndroidEntryPoint class of the view's type. */
  private static Class<?> injectorOf(Class<?> type) {
    for (Class<?> c = type; c != null; c = c.getSuperclass()) {
      try {
        return Class.forName(c.getName() + "_GeneratedInjector", false, c.getClassLoader());
      } catch (ClassNotFoundException ignored) {
        // Not a Hilt view class; try its superclass.
      }
    }
    throw new IllegalStateException("no Hilt injector for " + type.getName());
  }
}
