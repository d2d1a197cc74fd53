package com.torlavio.unfold;

/**
 * inject() casts the activity's component to this type to assign its fields.
 */
public interface AppStarterRouterActivity_GeneratedInjector {
   void injectAppStarterRouterActivity(AppStarterRouterActivity activity);
}
