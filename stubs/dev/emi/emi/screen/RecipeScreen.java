// Stand-in for EMI's recipe screen: a 176 by 166 panel centred in the window, opened from old.
package dev.emi.emi.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class RecipeScreen extends Screen {

    public AbstractContainerScreen<?> old;
    private int x;
    private int y;
    private int backgroundWidth = 176;
    private int backgroundHeight = 166;

    public RecipeScreen(AbstractContainerScreen<?> old) {
        this.old = old;
    }

    @Override
    protected void init() {
        x = (width - backgroundWidth) / 2;
        y = (height - backgroundHeight) / 2;
    }

    /**
     * Draws nothing here, unlike EMI's recipe screen, which draws its panel and recipes.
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
