/*
 * Empty interface that adds nothing to what it inherits from ShareHelper.ShareHelperEntryPoint.
 */
package com.torlavio.unfold.export.helper;

public interface HiltWrapper_ShareHelper_ShareHelperEntryPoint extends ShareHelper.ShareHelperEntryPoint {
}
