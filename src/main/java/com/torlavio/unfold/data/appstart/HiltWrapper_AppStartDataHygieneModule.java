/*
 * Dagger module that only pulls AppStartDataHygieneModule into the graph through its includes
 * list.
 */
package com.torlavio.unfold.data.appstart;

@dagger.Module(
    includes = {
        AppStartDataHygieneModule.class
    }
)
public final class HiltWrapper_AppStartDataHygieneModule {
}
