/*
 * Registers the heart item and three event handlers, and keeps each player's max health clamped
 * between 20 and 40. Chest loot tables gain a pool that may add a heart. A player killed by a
 * different player loses HEART_HEALTH to the killer, and the clone handler copies the value onto
 * the new player entity. Gains and losses go through addMaxHealth, which clamps, writes the
 * attribute with m_22100_ and adjusts current health. HeartItem calls addMaxHealth too.
 */
package com.pelvifen.heartsplus;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge registration and player max-health progression logic.
 */
@Mod(HeartsPlus.MOD_ID)
public final class HeartsPlus {
    public static final String MOD_ID = "heartsplus";
    /**
     * Points moved by each gain, loss or steal.
     */
    public static final float HEART_HEALTH = 2.0F;
    /**
     * This is the lower clamp in addMaxHealth and clone, and a victim at or below it loses
     * nothing.
     */
    public static final float MIN_STEALABLE_HEALTH = 20.0F;
    /**
     * This is the upper clamp. At or above it, killers gain nothing and HeartItem refuses a use.
     */
    public static final float MAX_HEALTH = 40.0F;
    public static final float HEART_LOOT_CHANCE = 0.18F;

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    /**
     * The supplier delays building HeartItem until ITEMS is registered on the mod bus.
     */
    public static final RegistryObject<Item> HEART = ITEMS.register("heart", () -> new HeartItem(new Item.Properties().m_41487_(16)));

    public HeartsPlus() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(modBus);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation name = event.getName();

        // Only tables whose path begins with chests/ are changed, and a null name is skipped.
        if (name == null || !name.m_135815_().startsWith("chests/")) {
            return;
        }

        // The pool uses ConstantValue 1.0, a random-chance condition at HEART_LOOT_CHANCE and one
        // LootItem for HEART.get(). HEART.get() must already be registered when tables load.
        LootPool pool = LootPool.m_79043_()
                .name("heartsplus_heart")
                .m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79080_(LootItemRandomChanceCondition.m_81927_(HEART_LOOT_CHANCE))
                .m_79076_(LootItem.m_79579_(HEART.get()))
                .m_79082_();

        event.getTable().addPool(pool);
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer victim)) {
            return;
        }

        // Self-kills and sources whose m_7639_() is not a ServerPlayer end here.
        if (!(event.getSource().m_7639_() instanceof ServerPlayer killer) || killer == victim) {
            return;
        }

        // For example, a victim at 22 and a killer at 38 become 20 and 40, while a victim at 20
        // blocks the steal.
        if (getBaseMaxHealth(victim) <= MIN_STEALABLE_HEALTH || getBaseMaxHealth(killer) >= MAX_HEALTH) {
            return;
        }

        // Both return values are ignored, so the messages below are sent whenever the guards pass.
        addMaxHealth(victim, -HEART_HEALTH);
        addMaxHealth(killer, HEART_HEALTH);

        victim.m_5661_(Component.m_237110_("text.heartsplus.heart_lost"), true);
        killer.m_5661_(Component.m_237110_("text.heartsplus.heart_stolen"), true);
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        AttributeInstance oldAttribute = event.getOriginal().m_21051_(Attributes.f_22276_);
        AttributeInstance newAttribute = event.getEntity().m_21051_(Attributes.f_22276_);

        // If either entity lacks the attribute, the new player is left unchanged.
        if (oldAttribute == null || newAttribute == null) {
            return;
        }

        // Carry the max health over to the new player, also on leaving the End
        double oldMaxHealth = oldAttribute.m_22115_();
        // An out-of-range value is pulled back into 20 to 40.
        double newMaxHealth = clamp(oldMaxHealth, MIN_STEALABLE_HEALTH, MAX_HEALTH);

        newAttribute.m_22100_(newMaxHealth);
        // A respawn fills health; leaving the End keeps it.
        event.getEntity().m_21153_(event.isWasDeath() ? (float) newMaxHealth : event.getOriginal().m_21223_());
    }

    /**
     * Returns false when the attribute is missing or when the clamped result moves by under 0.01.
     * For example, 40 + 2 clamps to 40 and returns false. A negative amount removes health.
     */
    public static boolean addMaxHealth(Player player, double amount) {
        AttributeInstance attribute = player.m_21051_(Attributes.f_22276_);
        if (attribute == null) {
            return false;
        }

        double oldMaxHealth = attribute.m_22115_();
        double newMaxHealth = clamp(oldMaxHealth + amount, MIN_STEALABLE_HEALTH, MAX_HEALTH);

        if (Math.abs(newMaxHealth - oldMaxHealth) < 0.01D) {
            return false;
        }

        attribute.m_22100_(newMaxHealth);

        // On gain: keep full health full, otherwise add the gained amount; on loss: cap health at the new max
        if (amount > 0.0D) {
            // Health within 0.01 of the old max counts as full. At 20/20 a gain of 2 sets health
            // to 22, while at 15/20 it becomes min(22, 17) = 17.
            if (player.m_21223_() >= oldMaxHealth - 0.01D) {
                player.m_21153_((float) newMaxHealth);
            } else {
                player.m_21153_((float) Math.min(newMaxHealth, player.m_21223_() + (newMaxHealth - oldMaxHealth)));
            }
        } else if (player.m_21223_() > newMaxHealth) {
            player.m_21153_((float) newMaxHealth);
        }

        return true;
    }

    public static boolean isAtHeartCap(Player player) {
        // A missing attribute reads as 20, so this is false then.
        return getBaseMaxHealth(player) >= MAX_HEALTH;
    }

    private static double getBaseMaxHealth(Player player) {
        AttributeInstance attribute = player.m_21051_(Attributes.f_22276_);
        // The fallback value makes such a player fail the victim check in onLivingDeath.
        return attribute == null ? MIN_STEALABLE_HEALTH : attribute.m_22115_();
    }

    /**
     * Math.min applies before Math.max, so if min exceeds max the result is min.
     */
    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
