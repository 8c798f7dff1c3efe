/*
 * Drives the HeartsPlus mod through example.Game: each test posts game events on the shared Forge
 * bus, or calls the heart item directly, then checks the item registry, loot pools, max health,
 * health and the translation keys each player was told. The static block builds the mod once
 * before any test runs, so its handlers and its registered heart are present for every test.
 * Game.player sets max health before health, because the health setter clamps to the current max.
 */
package com.pelvifen.heartsplus;

import static example.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class HeartsPlusTest {
    static {
        // Once per run, as the loader does: the handlers stay on the game bus.
        new HeartsPlus();
    }

    @Test
    void modRegistersTheHeart() {
        assertInstanceOf(HeartItem.class, ForgeRegistries.ITEMS.get("heartsplus:heart"));
        assertEquals(16, HeartsPlus.HEART.get().maxStackSize);
    }

    @Test
    void onlyChestTablesGetAHeartPool() throws Exception {
        var pool = loot("chests/simple_dungeon").pools.get(0);
        assertEquals(0.18F, pool.condition().chance());
        assertSame(HeartsPlus.HEART.get(), pool.entry().item());
        assertEquals(List.of(), loot("entities/zombie").pools);
        // A load event with a null table name must go through without adding a pool or throwing.
        assertEquals(List.of(), loot(null).pools);
    }

    @Test
    void aPlayerKillStealsAHeart() throws Exception {
        var victim = player(30);
        var killer = player(30);
        // This is the only accepted kill: it moves 2 max health, taking the victim from 30 to 28
        // and the killer from 30 to 32, with one message to each.
        kill(victim, killer);
        // Refused: a self-kill, a killer at 40, a victim at 20.
        kill(victim, victim);
        kill(victim, player(40));
        kill(player(20), killer);
        assertEquals(List.of(28.0, 32.0), List.of(victim.maxHealth.m_22115_(), killer.maxHealth.m_22115_()));
        assertEquals(List.of("text.heartsplus.heart_lost"), victim.told);
        assertEquals(List.of("text.heartsplus.heart_stolen"), killer.told);
    }

    @Test
    void maxHealthSurvivesDeathWithin20To40() throws Exception {
        // A death respawn yields a fresh player, so health 34 shows that the max of 34 was carried
        // over and health was set to match it.
        assertEquals(34, respawn(player(34), true).m_21223_());
        // A max of 50 comes back capped at 40.
        assertEquals(40, respawn(player(50), true).maxHealth.m_22115_());
        var fromEnd = player(34);
        // When the clone is not from a death, the current health of 30 is kept below the max of
        // 34.
        fromEnd.m_21153_(30);
        assertEquals(30, respawn(fromEnd, false).m_21223_());
    }

    @Test
    void eatingAHeartRaisesMaxHealthUpTo40() {
        var player = player(38);
        player.m_21153_(10);
        player.mainHand = new ItemStack(3);
        // The first heart lifts max from 38 to 40 and health from 10 to 12. The second eat fails
        // at the cap of 40, which leaves 2 in the stack.
        assertEquals("CONSUME", eat(player));
        assertEquals(12, player.m_21223_());
        assertEquals("FAIL", eat(player));
        // Finished anyway at the cap or on the client, the heart is kept.
        var heart = HeartsPlus.HEART.get();
        heart.m_5922_(player.mainHand, new Level(false), player);
        // This call passes a fresh player at 20, so the cap cannot be the reason, and the count of
        // 2 checked below shows that no heart was spent.
        heart.m_5922_(player.mainHand, new Level(true), player(20));
        assertEquals(2, player.mainHand.count);
        assertEquals(List.of("text.heartsplus.heart_gained", "text.heartsplus.heart_cap", "text.heartsplus.heart_cap"), player.told);
    }
}
