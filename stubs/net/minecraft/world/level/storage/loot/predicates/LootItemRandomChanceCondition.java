// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.predicates;

public record LootItemRandomChanceCondition(float chance) {
    /**
     * Minecraft returns a builder instead.
     */
    public static LootItemRandomChanceCondition m_81927_(float chance) { return new LootItemRandomChanceCondition(chance); }
}
