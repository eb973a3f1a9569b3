package org.velrovan.patternwrap.mixin;

import appeng.client.gui.me.items.PatternEncodingTermScreen;

import org.velrovan.patternwrap.handler.WrapAsBookHandler;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin into PatternEncodingTermScreen that tracks the toggle button (WB)
 * position and handles clicks on it.
 *
 * Exposes the button position through public accessor methods.
 */
@Mixin(value = PatternEncodingTermScreen.class, remap = false)
public class PatternEncodingTermScreenMixin {

    @Unique
    private static final int BTN_SIZE = 18;

    @Unique
    private int patternwrap$btnX;
    @Unique
    private int patternwrap$btnY;

    /**
     * Mirrors the position formula used by AEBaseScreenMixin's drawing code; both must agree for
     * the click area to match the visible button.
     */
    @Unique
    private void patternwrap$initButtonPos() {
        PatternEncodingTermScreen<?> self = (PatternEncodingTermScreen<?>) (Object) this;
        patternwrap$btnX = self.getGuiLeft() + self.getXSize() - BTN_SIZE - 8;
        patternwrap$btnY = self.getGuiTop() + 6;
    }

    /**
     * Accessor: expose the computed button X.
     */
    public int patternwrap$getBtnX() {
        return this.patternwrap$btnX;
    }

    /**
     * Accessor: expose the computed button Y.
     */
    public int patternwrap$getBtnY() {
        return this.patternwrap$btnY;
    }

    /**
     * Accessor: expose the button size constant.
     */
    public int patternwrap$getBtnSize() {
        return BTN_SIZE;
    }

    /**
     * Update button position on each frame (handles GUI resize).
     */
    @Inject(method = "updateBeforeRender", at = @At("HEAD"))
    private void patternwrap$updatePos(CallbackInfo ci) {
        patternwrap$initButtonPos();
    }

    /**
     * Handle button click — toggle WrapAsBookHandler.
     */
    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void patternwrap$onMouseClicked(
            double mouseX,
            double mouseY,
            int button,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // Coordinates come from the last updateBeforeRender call; a click before the first frame
        // would test against 0,0.
        if (button == 0) {
            // A hit consumes the click by setting the return value, so the terminal never sees it;
            // misses pass through unchanged.
            if (mouseX >= patternwrap$btnX && mouseX < patternwrap$btnX + BTN_SIZE
                    && mouseY >= patternwrap$btnY && mouseY < patternwrap$btnY + BTN_SIZE) {
                WrapAsBookHandler.toggle();
                cir.setReturnValue(true);
            }
        }
    }
}
