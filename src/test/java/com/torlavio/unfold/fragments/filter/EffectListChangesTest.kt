/*
 * Applies the effect menu's change objects to states from EffectMenuStateStore.initialState and
 * checks the state that results. Each change's applyTo takes a state and returns the next one, so
 * a test chains changes by nesting calls, and the innermost call is applied first. The two helpers
 * find a page by its effect type and find an effect's entry on its own page. Because they use
 * first, a missing page or entry fails the test. A paid Plus subscription and the Free one decide
 * which effects are locked.
 */
package com.torlavio.unfold.fragments.filter

import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EffectListChangesTest {

    /**
     * A Plus subscription that runs from 0 to Long.MAX_VALUE, so it cannot expire during a test,
     * with a SUCCESSFUL state.
     */
    private val plus = StoreKitSubscription.Paid.Plus("plus", 0L, Long.MAX_VALUE, StoreKitSubscriptionState.SUCCESSFUL, false)

    private fun EffectMenuScreenState.page(type: EffectType) = pages.first { it.type == type }

    private fun EffectMenuScreenState.item(effect: EffectItem) =
        page(effect.type).effects.first { it.effectItem == effect }

    @Test
    fun aLockedEffectPickedBeforePlusIsAppliedOnceTheSubscriptionIsPaid() = runBlocking {
        val free = EffectMenuStateStore.initialState(StoreKitSubscription.Free)
        // On Free, NOIR is locked and SUNNY is not.
        assertTrue(free.item(EffectItem.NOIR).isLocked)
        assertFalse(free.item(EffectItem.SUNNY).isLocked)

        // Picking a locked effect only records it as pending; nothing is selected yet.
        val pending = SetPendingEffectChange(EffectItem.NOIR).applyTo(free)
        assertNull(pending.selectedEffect)

        // Becoming paid applies the pending effect: it is unlocked and selected, and the pending
        // slot is emptied.
        val paid = SubscriptionStateChange(plus).applyTo(pending)
        assertEquals(EffectItem.NOIR, paid.selectedEffect)
        assertNull(paid.pendingEffect)
        assertFalse(paid.item(EffectItem.NOIR).isLocked)
        assertTrue(paid.item(EffectItem.NOIR).isSelected)

        // Without a pending effect the subscription only relocks; the selection stays.
        val relocked = SubscriptionStateChange(StoreKitSubscription.Free).applyTo(paid)
        assertTrue(relocked.item(EffectItem.NOIR).isLocked)
        assertEquals(EffectItem.NOIR, relocked.selectedEffect)
    }

    @Test
    fun duotoneListsItsPresetsOnItsPageAndAPresetResetsTheIntensity() = runBlocking {
        val initial = EffectMenuStateStore.initialState(plus)
        // Intensity is raised to 3.0 before DUOTONE is chosen.
        val duotone = EffectChange(EffectItem.DUOTONE).applyTo(IntensityChange(3.0).applyTo(initial))

        val effectsPage = duotone.page(EffectType.Effect)
        // The Effect page lists every duotone preset in enum order, and only the first one is
        // selected.
        assertEquals(DuotonePreset.entries.map { it.name }, effectsPage.presets.map { it.preset.name })
        assertEquals(listOf(true) + List(DuotonePreset.entries.size - 1) { false }, effectsPage.presets.map { it.isSelected })
        assertTrue(effectsPage.shouldShowPresets)
        // On that page duotone offers presets instead of intensity, and the ColorFilter page gets
        // no presets.
        assertFalse(effectsPage.supportsIntensity)
        assertTrue(duotone.page(EffectType.ColorFilter).presets.isEmpty())

        val gamma = effectsPage.presets.first { it.preset.name == DuotonePreset.Gamma.name }.preset
        // Intensity is set to 3.0 again just before the preset is picked, and the preset then sets
        // it to the maximum, so a preset overrides any earlier intensity.
        val picked = PresetChange(gamma).applyTo(IntensityChange(3.0).applyTo(duotone))
        assertEquals(gamma, picked.preset)
        assertEquals(picked.maxIntensityValue, picked.intensity, 0.0)
        assertEquals(listOf(DuotonePreset.Gamma.name), picked.page(EffectType.Effect).presets.filter { it.isSelected }.map { it.preset.name })
    }

    @Test
    fun intensityAndInitialParametersReachOnlyTheSelectedEffectsPage() = runBlocking {
        // Starts with WARM selected at intensity 6.0; WARM's page, ColorFilter, is the only one
        // that supports intensity.
        val state = SetInitialParametersChange(EffectItem.WARM, null, 6.0)
            .applyTo(EffectMenuStateStore.initialState(plus))
        assertTrue(state.page(EffectType.ColorFilter).supportsIntensity)
        assertFalse(state.page(EffectType.Effect).supportsIntensity)
        assertTrue(state.item(EffectItem.WARM).isSelected)

        // The new intensity reaches the ColorFilter page and the state's own value, while the
        // Effect page keeps 6.0.
        val changed = IntensityChange(9.0).applyTo(state)
        assertEquals(9.0, changed.page(EffectType.ColorFilter).intensity, 0.0)
        assertEquals(6.0, changed.page(EffectType.Effect).intensity, 0.0)
        assertEquals(9.0, changed.intensity, 0.0)

        // A null effect clears the selection and, with it, intensity support on every page.
        val cleared = EffectChange(null).applyTo(changed)
        assertNull(cleared.selectedEffect)
        assertTrue(cleared.pages.all { page -> page.effects.none { it.isSelected } && !page.supportsIntensity })
    }
}
