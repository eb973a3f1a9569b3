// Stand-in for NeoForge's DeferredRegister: a namespace and a registry, attached to a real bus.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {

    private final String registry;
    private final String namespace;

    protected DeferredRegister(String registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key.location(), namespace);
    }

    public static Blocks createBlocks(String namespace) {
        return new Blocks(namespace);
    }

    public static Items createItems(String namespace) {
        return new Items(namespace);
    }

    /**
     * Only records namespace and registry on the event, while NeoForge's registers the queued
     * entries.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> event.answered.add(namespace + " " + registry));
    }

    public static class Blocks extends DeferredRegister<Object> {
        protected Blocks(String namespace) {
            super("block", namespace);
        }
    }

    public static class Items extends DeferredRegister<Object> {
        protected Items(String namespace) {
            super("item", namespace);
        }
    }
}
