/*
 * Holds, as a string, the qualified class name that keys KeyModule's map entry for
 * CrowdfundingViewModel. It must change if the class is renamed or moved.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding;

public final class CrowdfundingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static CrowdfundingViewModel keepFieldType;
    public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingViewModel";
}
