// Stand-in for NeoForge's ModContainer: the mod is handed one, and uses none of it.
package net.neoforged.fml;

public class ModContainer {
}
