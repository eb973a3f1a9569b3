/*
 * Adds the same toggle button beside JEI's recipe screen, but only when that screen was opened
 * over the pattern encoding terminal. The parent comes from JEI's own parentScreen field, or else
 * from the screen captured when open starts. The button is drawn after render, and left clicks on
 * it are intercepted in mouseClicked to flip WrapAsBookHandler. Render and click each compute the
 * position separately from the same constants, so they must stay in step.
 */
package org.velrovan.patternwrap.mixin;

import appeng.client.gui.me.items.PatternEncodingTermScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

import org.velrovan.patternwrap.handler.WrapAsBookHandler;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin into JEI's RecipesGui to draw the "WB" toggle button when JEI's
 * recipe screen is opened from a PatternEncodingTermScreen.
 *
 * Uses @Shadow to access the parentScreen field directly.
 */
@Mixin(targets = "mezz.jei.gui.recipes.RecipesGui", remap = false)
public class JeiRecipeScreenMixin {

    @Shadow(remap = false)
    private Screen parentScreen;

    @Unique
    private static final int BTN_SIZE = 18;

    @Unique
    private Screen patternwrap$capturedParent;

    /**
     * Capture the current screen as the recipe screen's parent when it opens.
     */
    @Inject(method = "open", at = @At("HEAD"), remap = false)
    private void patternwrap$onOpen(CallbackInfo ci) {
        // Runs at HEAD, before open switches screens, so this still holds the screen the user came
        // from; it is used only when parentScreen is null.
        patternwrap$capturedParent = net.minecraft.client.Minecraft.getInstance().screen;
    }

    /**
     * The shadowed field takes precedence; null comes back only when neither source has a screen,
     * and the instanceof checks then reject it.
     */
    @Unique
    private Screen patternwrap$getEffectiveParent() {
        if (this.parentScreen != null) {
            return this.parentScreen;
        }
        if (this.patternwrap$capturedParent != null) {
            return this.patternwrap$capturedParent;
        }
        return null;
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void patternwrap$onRender(
            GuiGraphics guiGraphics,
            int mouseX,
            int mouseY,
            float partialTicks,
            CallbackInfo ci
    ) {
        Screen effectiveParent = patternwrap$getEffectiveParent();

        // Only draw when the parent is a PatternEncodingTermScreen
        if (!(effectiveParent instanceof PatternEncodingTermScreen)) {
            return;
        }

        boolean active = WrapAsBookHandler.isActive();

        var screen = (Screen) (Object) this;
        // The panel width is a fixed 198, not read from JEI. Example: a screen 480 wide gives
        // guiLeft (480 - 198) / 2 = 141 and btnX 141 + 198 + 2 = 341, 2 pixels right of the panel;
        // btnY is a fixed 50 from the top.
        int guiWidth = 198;
        int guiLeft = (screen.width - guiWidth) / 2;

        int btnX = guiLeft + guiWidth + 2;
        int btnY = 50;

        int bg = active ? 0xFF555555 : 0xFF333333;
        guiGraphics.fill(btnX, btnY, btnX + BTN_SIZE, btnY + BTN_SIZE, bg);

        if (active) {
            guiGraphics.fill(btnX + 1, btnY + 1, btnX + BTN_SIZE - 1, btnY + BTN_SIZE - 1, 0x40FFFF00);
        }

        // Border
        guiGraphics.fill(btnX, btnY, btnX + BTN_SIZE, btnY + 1, 0xFF888888);
        guiGraphics.fill(btnX, btnY + BTN_SIZE - 1, btnX + BTN_SIZE, btnY + BTN_SIZE, 0xFF888888);
        guiGraphics.fill(btnX, btnY, btnX + 1, btnY + BTN_SIZE, 0xFF888888);
        guiGraphics.fill(btnX + BTN_SIZE - 1, btnY, btnX + BTN_SIZE, btnY + BTN_SIZE, 0xFF888888);

        // Label
        var font = net.minecraft.client.Minecraft.getInstance().font;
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
        Screen effectiveParent = patternwrap$getEffectiveParent();
        if (!(effectiveParent instanceof PatternEncodingTermScreen)) return;
        // Only the left button (0) toggles; other buttons fall through to JEI untouched.
        if (button != 0) return;

        var screen = (Screen) (Object) this;
        int guiWidth = 198;
        int guiLeft = (screen.width - guiWidth) / 2;
        int btnX = guiLeft + guiWidth + 2;
        int btnY = 50;

        if (mouseX >= btnX && mouseX < btnX + BTN_SIZE && mouseY >= btnY && mouseY < btnY + BTN_SIZE) {
            WrapAsBookHandler.toggle();
            // Setting a return value cancels the rest of JEI's mouseClicked and reports the click
            // as handled, so the press does not also reach widgets under the button.
            cir.setReturnValue(true);
        }
    }
}
