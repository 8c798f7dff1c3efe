// Minecraft stand-in.
package net.minecraft.resources;

// The mod reads only the path.
public record ResourceLocation(String m_135815_) {
}
