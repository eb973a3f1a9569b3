/*
 * Draws the toggle button inside EMI's recipe screen and handles left clicks on it, but only when
 * the container screen EMI recorded in old is the pattern encoding terminal. The position comes
 * from EMI's own shadowed x, y and backgroundWidth, so unlike the JEI variant it follows the
 * panel's real placement. Render and click each recompute it with the same formula.
 */
package org.velrovan.patternwrap.mixin;

import appeng.client.gui.me.items.PatternEncodingTermScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.velrovan.patternwrap.handler.WrapAsBookHandler;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin into EMI's RecipeScreen (dev.emi.emi.screen.RecipeScreen) to draw
 * the "WB" toggle button when EMI's recipe GUI is active.
 *
 * Uses @Shadow to access EMI's internal fields.
 */
@Mixin(targets = "dev.emi.emi.screen.RecipeScreen", remap = false)
public class RecipeScreenMixin {

    /**
     * EMI's reference to the screen it was opened from; null or any other screen makes both
     * injections return early.
     */
    @Shadow(remap = false)
    public AbstractContainerScreen<?> old;

    @Shadow(remap = false)
    private int x;

    @Shadow(remap = false)
    private int y;

    @Shadow(remap = false)
    private int backgroundWidth;

    @Unique
    private static final int BTN_SIZE = 18;

    @Inject(method = "render", at = @At("RETURN"))
    private void patternwrap$onRender(
            GuiGraphics guiGraphics,
            int mouseX,
            int mouseY,
            float partialTicks,
            CallbackInfo ci
    ) {
        // Only draw when the parent screen is PatternEncodingTermScreen
        if (!(this.old instanceof PatternEncodingTermScreen)) {
            return;
        }

        boolean active = WrapAsBookHandler.isActive();

        // Example: x 100 and backgroundWidth 176 give btnX 256, so the 18-pixel button ends at
        // 274, 2 pixels inside the right edge, and sits 5 pixels below the top.
        int btnX = this.x + this.backgroundWidth - BTN_SIZE - 2;
        int btnY = this.y + 5;

        int bg = active ? 0xFF555555 : 0xFF333333;
        guiGraphics.fill(btnX, btnY, btnX + BTN_SIZE, btnY + BTN_SIZE, bg);

        if (active) {
            // Inset by 1 pixel on each side and drawn with alpha 0x40, so it tints the background
            // rather than covering it.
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
        int textX = btnX + (BTN_SIZE - font.width(label)) / 2;
        int textY = btnY + (BTN_SIZE - font.lineHeight) / 2;
        guiGraphics.drawString(font, label, textX, textY, 0xFFFFFF, true);
    }

    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void patternwrap$onMouseClicked(
            double mouseX,
            double mouseY,
            int button,
            CallbackInfoReturnable<Boolean> cir
    ) {
        if (!(this.old instanceof PatternEncodingTermScreen)) {
            return;
        }

        if (button != 0) return;

        int btnX = this.x + this.backgroundWidth - BTN_SIZE - 2;
        int btnY = this.y + 5;

        // Bounds are half-open, matching the filled rectangle: x runs from btnX up to but not
        // including btnX + 18.
        if (mouseX >= btnX && mouseX < btnX + BTN_SIZE && mouseY >= btnY && mouseY < btnY + BTN_SIZE) {
            WrapAsBookHandler.toggle();
            // Cancels EMI's own click handling for this press and reports it as consumed.
            cir.setReturnValue(true);
        }
    }
}
