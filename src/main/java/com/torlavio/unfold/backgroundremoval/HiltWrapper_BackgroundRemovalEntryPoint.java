/*
 * Adds no members and only re-exposes BackgroundRemovalEntryPoint under this wrapper type.
 */
package com.torlavio.unfold.backgroundremoval;

public interface HiltWrapper_BackgroundRemovalEntryPoint extends BackgroundRemovalEntryPoint {
}
