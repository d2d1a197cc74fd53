/*
 * Installs the bindings of SideMenuModule in the singleton component by including it from a Hilt
 * module with no members.
 */
package com.torlavio.unfold.sidemenu.data.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = SideMenuModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SideMenuModule.class
)
public final class HiltWrapper_SideMenuModule {
}
