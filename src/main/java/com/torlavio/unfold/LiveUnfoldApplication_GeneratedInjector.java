package com.torlavio.unfold;

/**
 * inject() casts the application's component to this type to assign its fields.
 */
public interface LiveUnfoldApplication_GeneratedInjector {
   void injectLiveUnfoldApplication(LiveUnfoldApplication liveUnfoldApplication);
}
