/*
 * Hilt entry point that injects a BrandColorsFragment's members.
 */
package com.torlavio.unfold.ui.pro.category;

public interface BrandColorsFragment_GeneratedInjector {
    void injectBrandColorsFragment(BrandColorsFragment brandColorsFragment);
}
