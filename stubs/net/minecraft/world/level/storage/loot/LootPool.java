// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/**
 * Builder and pool are one record here. Minecraft keeps a separate builder class.
 */
public record LootPool(String name, ConstantValue rolls, LootItemRandomChanceCondition condition, LootItem entry) {
    public static LootPool m_79043_() { return new LootPool(null, null, null, null); }

    public LootPool name(String name) { return new LootPool(name, rolls, condition, entry); }

    public LootPool m_165133_(ConstantValue rolls) { return new LootPool(name, rolls, condition, entry); }

    public LootPool m_79080_(LootItemRandomChanceCondition condition) { return new LootPool(name, rolls, condition, entry); }

    public LootPool m_79076_(LootItem entry) { return new LootPool(name, rolls, condition, entry); }

    public LootPool m_79082_() { return this; }
}
