// Stand-in for AE2's AEBaseScreen: brings its state up to date before each render.
package appeng.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class AEBaseScreen<T> extends AbstractContainerScreen<T> {

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        updateBeforeRender();
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
    }

    protected void updateBeforeRender() {
    }
}
