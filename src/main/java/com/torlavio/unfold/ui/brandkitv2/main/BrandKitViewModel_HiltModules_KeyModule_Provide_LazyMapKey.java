/*
 * Records BrandKitViewModel's fully qualified name as the string key for KeyModule's lazy
 * class-key binding.
 */
package com.torlavio.unfold.ui.brandkitv2.main;

public final class BrandKitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.torlavio.unfold.ui.brandkitv2.main.BrandKitViewModel";

    static BrandKitViewModel keepFieldType;
}
