// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public abstract class Item implements ItemLike {
    public final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

    public abstract InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand);

    public abstract ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity);

    public abstract int m_8105_(ItemStack stack);

    public abstract UseAnim m_6164_(ItemStack stack);

    public static class Properties {
        /**
         * Starts at 0 here, so an item built without m_41487_ stacks to 0. Minecraft's default is
         * 64.
         */
        private int maxStackSize;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
