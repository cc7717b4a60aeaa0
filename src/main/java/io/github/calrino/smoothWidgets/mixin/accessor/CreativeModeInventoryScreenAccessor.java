/*
 * Mixin accessor giving mod code read access to the creative inventory screen's private trash
 * slot.
 */
package io.github.calrino.smoothWidgets.mixin.accessor;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the creative inventory's trash slot.
 */
@Mixin(CreativeModeInventoryScreen.class)
public interface CreativeModeInventoryScreenAccessor {
    /**
     * With no name given, Mixin derives the field destroyItemSlot from this getter's name.
     */
    @Accessor
    Slot getDestroyItemSlot();
}
