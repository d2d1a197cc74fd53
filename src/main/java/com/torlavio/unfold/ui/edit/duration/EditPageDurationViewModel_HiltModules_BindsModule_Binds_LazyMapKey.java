/*
 * Names EditPageDurationViewModel as a string map key and keeps a field typed with that class.
 */
package com.torlavio.unfold.ui.edit.duration;

public final class EditPageDurationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.torlavio.unfold.ui.edit.duration.EditPageDurationViewModel";

    static EditPageDurationViewModel keepFieldType;
}
