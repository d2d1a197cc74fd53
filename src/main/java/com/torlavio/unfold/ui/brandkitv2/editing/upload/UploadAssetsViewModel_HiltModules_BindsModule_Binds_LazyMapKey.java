/*
 * Records UploadAssetsViewModel's fully qualified name as the string key for BindsModule's lazy
 * class-key binding.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload;

public final class UploadAssetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsViewModel";

    static UploadAssetsViewModel keepFieldType;
}
