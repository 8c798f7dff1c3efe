// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    public final List<LootPool> pools = new ArrayList<>();

    /**
     * Adds a pool even if its name is already present, unlike Forge, which throws on a duplicate
     * name.
     */
    public void addPool(LootPool pool) { pools.add(pool); }
}
