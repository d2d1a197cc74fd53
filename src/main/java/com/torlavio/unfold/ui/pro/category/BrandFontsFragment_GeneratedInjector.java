/*
 * Hilt entry point that injects a BrandFontsFragment's members.
 */
package com.torlavio.unfold.ui.pro.category;

public interface BrandFontsFragment_GeneratedInjector {
    void injectBrandFontsFragment(BrandFontsFragment brandFontsFragment);
}
