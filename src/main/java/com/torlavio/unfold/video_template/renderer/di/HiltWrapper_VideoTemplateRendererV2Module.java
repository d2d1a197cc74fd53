/*
 * Pulls the bindings of VideoTemplateRendererV2Module into Dagger through a module include.
 */
package com.torlavio.unfold.video_template.renderer.di;

import dagger.Module;

@Module(includes = {VideoTemplateRendererV2Module.class})
public final class HiltWrapper_VideoTemplateRendererV2Module {
}
