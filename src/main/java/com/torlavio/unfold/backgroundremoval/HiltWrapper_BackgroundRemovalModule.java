/*
 * Dagger module that declares nothing of its own and only includes BackgroundRemovalModule's
 * bindings.
 */
package com.torlavio.unfold.backgroundremoval;

import dagger.Module;

@Module(
    includes = BackgroundRemovalModule.class
)
public final class HiltWrapper_BackgroundRemovalModule {
}
