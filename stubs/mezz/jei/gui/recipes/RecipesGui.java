// Stand-in for JEI's recipe screen: opening it remembers the screen it was opened from.
package mezz.jei.gui.recipes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public class RecipesGui extends Screen {

    private Screen parentScreen;

    public void open() {
        Minecraft minecraft = Minecraft.getInstance();
        parentScreen = minecraft.screen;
        minecraft.setScreen(this);
    }

    /**
     * Draws nothing here, unlike JEI's recipe screen, which draws its recipe layouts.
     */
    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
