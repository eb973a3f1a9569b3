/*
 * Overlays an 18-pixel toggle button on the AE2 pattern encoding terminal after each AEBaseScreen
 * render, showing whether WrapAsBookHandler is active through the background, a highlight and the
 * label. Only drawing happens here; the click hit box in PatternEncodingTermScreenMixin uses the
 * same guiLeft + xSize - 26, guiTop + 6 placement, so both must change together.
 */
package org.velrovan.patternwrap.mixin;

import appeng.client.gui.AEBaseScreen;
import appeng.client.gui.me.items.PatternEncodingTermScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

import org.velrovan.patternwrap.handler.WrapAsBookHandler;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into AEBaseScreen to draw the "WB" toggle button on PatternEncodingTermScreen.
 */
@Mixin(value = AEBaseScreen.class, remap = false)
public class AEBaseScreenMixin {

    @Unique
    private static final int BTN_SIZE = 18;

    /**
     * Injected at RETURN so the button is painted over everything the screen has already drawn;
     * the mixin targets every AEBaseScreen, hence the type check below.
     */
    @Inject(method = "render", at = @At("RETURN"))
    private void patternwrap$onRender(
            GuiGraphics guiGraphics,
            int mouseX,
            int mouseY,
            float partialTicks,
            CallbackInfo ci
    ) {
        // Only draw on PatternEncodingTermScreen
        if (!((Object) this instanceof PatternEncodingTermScreen)) {
            return;
        }

        boolean active = WrapAsBookHandler.isActive();
        // Example: guiLeft 100 and xSize 176 give btnX 250, so the button spans 250 to 267 and
        // ends 8 pixels inside the panel's right edge.
        int btnX = ((AEBaseScreen) (Object) this).getGuiLeft() + ((AEBaseScreen) (Object) this).getXSize() - BTN_SIZE - 8;
        int btnY = ((AEBaseScreen) (Object) this).getGuiTop() + 6;

        // Draw background
        int bg = active ? 0xFF555555 : 0xFF333333;
        guiGraphics.fill(btnX, btnY, btnX + BTN_SIZE, btnY + BTN_SIZE, bg);

        // Highlight when active
        if (active) {
            guiGraphics.fill(btnX + 1, btnY + 1, btnX + BTN_SIZE - 1, btnY + BTN_SIZE - 1, 0x40FFFF00);
        }

        // Border
        guiGraphics.fill(btnX, btnY, btnX + BTN_SIZE, btnY + 1, 0xFF888888);
        guiGraphics.fill(btnX, btnY + BTN_SIZE - 1, btnX + BTN_SIZE, btnY + BTN_SIZE, 0xFF888888);
        guiGraphics.fill(btnX, btnY, btnX + 1, btnY + BTN_SIZE, 0xFF888888);
        guiGraphics.fill(btnX + BTN_SIZE - 1, btnY, btnX + BTN_SIZE, btnY + BTN_SIZE, 0xFF888888);

        // Label
        var font = Minecraft.getInstance().font;
        String label = active ? "书" : "WB";
        // Integer centering: a label 12 pixels wide gives an offset of (18 - 12) / 2 = 3, and a
        // line height of 9 gives (18 - 9) / 2 = 4.
        int textX = btnX + (BTN_SIZE - font.width(label)) / 2;
        int textY = btnY + (BTN_SIZE - font.lineHeight) / 2;
        guiGraphics.drawString(font, label, textX, textY, 0xFFFFFF, true);
    }
}
