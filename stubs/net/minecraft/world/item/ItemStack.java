// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Holds only a count with no item, unlike Minecraft's stacks, which hold an item too.
 */
public class ItemStack {
    public int count;

    public ItemStack(int count) { this.count = count; }

    public void m_41774_(int amount) { count -= amount; }
}
