/*
 * Empty interface that inherits MobileAssetsEntryPoint's methods and declares none of its own.
 */
package com.torlavio.unfold.biosite.presentation.components;

public interface HiltWrapper_MobileAssetsEntryPoint extends MobileAssetsEntryPoint {
}
