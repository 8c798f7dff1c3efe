// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    /**
     * Not in Minecraft: it collects the key of each message sent through m_5661_, for the tests to
     * read.
     */
    public final List<String> told = new ArrayList<>();
    private final Abilities abilities = new Abilities();

    public void m_5661_(Component message, boolean actionBar) { told.add(message.key()); }

    public Abilities m_150110_() { return abilities; }

    @Override
    public String toString() { return "max health " + maxHealth.m_22115_() + ", health " + m_21223_() + ", told " + told; }

    public static class Abilities {
        public boolean f_35937_;
    }
}
