// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/**
 * Concrete and with no superclass here, unlike Minecraft's abstract LivingEntity, which extends
 * Entity.
 */
public class LivingEntity {
    public ItemStack mainHand;
    public final AttributeInstance maxHealth = new AttributeInstance();
    private float health = 20;

    // The only attribute and hand here; the host finishes a use.
    public AttributeInstance m_21051_(Attributes attribute) { return maxHealth; }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, (float) maxHealth.m_22115_())); }

    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }

    public void m_6672_(InteractionHand hand) { }
}
