// Minecraft stand-in.
package net.minecraft.world;

/**
 * Keeps only a result word and drops the stack, which Minecraft's holder returns alongside the
 * result.
 */
public record InteractionResultHolder<T>(String result) {
    public static <T> InteractionResultHolder<T> m_19100_(T stack) { return new InteractionResultHolder<>("FAIL"); }

    public static <T> InteractionResultHolder<T> m_19096_(T stack) { return new InteractionResultHolder<>("CONSUME"); }
}
