// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    /**
     * Holds no modifiers, unlike Minecraft.
     */
    private double base = 20;

    public double m_22115_() { return base; }

    public void m_22100_(double base) { this.base = base; }
}
