// Stand-in for Minecraft's CreativeModeTab: only the type is used.
package net.minecraft.world.item;

public class CreativeModeTab {
}
