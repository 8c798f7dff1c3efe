/*
 * An item that, when its stack-level-entity override runs, adds HEART_HEALTH to a player's max
 * health through HeartsPlus.addMaxHealth and removes one item from the stack. The hand override
 * refuses to start a use when HeartsPlus.isAtHeartCap is already true. The later override still
 * reports the cap if addMaxHealth changes nothing.
 */
package com.pelvifen.heartsplus;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Consumable heart item. Eating one permanently raises the player's max health up to the heart cap.
 */
public final class HeartItem extends Item {
    public HeartItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // A refusal returns the stack through m_19100_ after the cap message. The check is skipped
        // whenever level.m_5776_() is true, so on that side the call always reaches m_6672_.
        if (!level.m_5776_() && HeartsPlus.isAtHeartCap(player)) {
            player.m_5661_(Component.m_237110_("text.heartsplus.heart_cap"), true);
            return InteractionResultHolder.m_19100_(stack);
        }

        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // This stays false unless addMaxHealth changed the value. At 38 a gain of 2 reaches 40 and
        // returns true, while at 40 the clamp keeps 40 and returns false.
        boolean used = false;

        if (!level.m_5776_() && entity instanceof Player player) {
            used = HeartsPlus.addMaxHealth(player, HeartsPlus.HEART_HEALTH);

            if (used) {
                player.m_5661_(Component.m_237110_("text.heartsplus.heart_gained"), true);
            } else {
                player.m_5661_(Component.m_237110_("text.heartsplus.heart_cap"), true);
            }
        }

        // One item is removed only after a real gain and only while the player's
        // m_150110_().f_35937_ flag is false. The same stack is returned in every case.
        if (used && entity instanceof Player player && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return stack;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }
}
