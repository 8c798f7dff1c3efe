// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

/**
 * A record here; Minecraft's is a class.
 */
public record DamageSource(LivingEntity m_7639_) {
}
