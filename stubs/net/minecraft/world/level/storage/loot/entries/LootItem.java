// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public record LootItem(ItemLike item) {
    /**
     * Minecraft returns a builder instead.
     */
    public static LootItem m_79579_(ItemLike item) { return new LootItem(item); }
}
