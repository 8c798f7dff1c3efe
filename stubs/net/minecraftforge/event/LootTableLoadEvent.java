// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * No table setter, unlike Forge.
 */
public record LootTableLoadEvent(ResourceLocation getName, LootTable getTable) {
}
