// The game's part: loads HeartsPlus and plays each job.
package example;

import com.pelvifen.heartsplus.HeartsPlus;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
    public static void main(String[] args) throws Exception {
        new HeartsPlus();
        var heart = ForgeRegistries.ITEMS.get("heartsplus:heart");
        System.out.println("1. " + heart.getClass().getSimpleName() + ", stacks to " + heart.maxStackSize);
        for (String path : new String[] {"chests/simple_dungeon", "entities/zombie"}) {
            System.out.println("2. " + path + ": " + loot(path).pools);
        }
        var eater = player(20);
        eater.mainHand = new ItemStack(3);
        System.out.println("3. " + eat(eater) + ", " + eat(eater) + ": " + eater + ", hearts left " + eater.mainHand.count);
        var killer = player(20);
        kill(eater, killer);
        System.out.println("4. victim " + eater + "; killer " + killer);
        System.out.println("5. respawned " + respawn(eater, true));
        var full = player(HeartsPlus.MAX_HEALTH);
        full.mainHand = new ItemStack(1);
        System.out.println("6. " + eat(full) + ": " + full);
    }

    // Finishes a use that goes on, as the game does.
    public static String eat(ServerPlayer player) {
        var level = new Level(false);
        var heart = HeartsPlus.HEART.get();
        String result = heart.m_7203_(level, player, InteractionHand.MAIN_HAND).result();
        if (result.equals("CONSUME")) {
            // Runs at once here, where Minecraft finishes a use only after the item's use duration
            // in ticks has passed.
            player.mainHand = heart.m_5922_(player.mainHand, level, player);
        }
        return result;
    }

    public static ServerPlayer player(double maxHealth) {
        var player = new ServerPlayer();
        player.maxHealth.m_22100_(maxHealth);
        player.m_21153_((float) maxHealth);
        return player;
    }

    public static LootTable loot(String path) throws Exception {
        var name = path == null ? null : new ResourceLocation(path);
        return MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, new LootTable())).getTable();
    }

    public static void kill(LivingEntity victim, LivingEntity killer) throws Exception {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(killer)));
    }

    public static ServerPlayer respawn(ServerPlayer original, boolean death) throws Exception {
        return (ServerPlayer) MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(original, new ServerPlayer(), death)).getEntity();
    }
}
