// Stand-in for Minecraft's ResourceKey: a registry's name.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {

    private final String location;

    private ResourceKey(String location) {
        this.location = location;
    }

    /**
     * Takes a plain string, not Minecraft's ResourceLocation.
     */
    public static <T> ResourceKey<Registry<T>> createRegistryKey(String location) {
        return new ResourceKey<>(location);
    }

    public String location() {
        return location;
    }
}
