/*
 * Entry point loaded by NeoForge through the @Mod id. It creates deferred registers for blocks,
 * items and creative tabs, and hooks each one onto the mod event bus when constructed, so entries
 * added to them are registered during registry events.
 */
package org.velrovan.patternwrap;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(Patternwrap.MODID)
public class Patternwrap {

    /**
     * Namespace shared by every entry in the three registers below.
     */
    public static final String MODID = "patternwrap";

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    public Patternwrap(IEventBus modEventBus, ModContainer modContainer) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
