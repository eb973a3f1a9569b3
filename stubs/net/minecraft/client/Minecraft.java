// Stand-in for Minecraft's client (not the game): holds the current screen and the font, and lays
// a screen out for a fixed window when it is opened.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Always 400 by 240, and a null screen throws here.
        screen.init(400, 240);
    }
}
