// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<String, T> registry, String modid, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) { return new DeferredRegister<>(registry, modid, new HashMap<>()); }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        entries.put(modid + ":" + name, supplier);
        return new RegistryObject<>(registry, modid + ":" + name);
    }

    /**
     * Fills the registry at once and ignores the bus. Forge waits for the bus's registry event.
     */
    public void register(IEventBus modBus) { entries.forEach((id, supplier) -> registry.put(id, supplier.get())); }
}
