/*
 * Names ControlCoverViewModel as a string map key and keeps a field typed with that class.
 */
package com.torlavio.unfold.ui.edit.control;

public final class ControlCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.torlavio.unfold.ui.edit.control.ControlCoverViewModel";

    static ControlCoverViewModel keepFieldType;
}
