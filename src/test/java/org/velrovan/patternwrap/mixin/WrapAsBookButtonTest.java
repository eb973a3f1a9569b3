/*
 * Checks the wrap-as-book button that the pattern encoding terminal draws and answers clicks on,
 * along with JEI and EMI screens opened from the terminal. Each test sets Minecraft's current
 * screen, renders it into a fresh GuiGraphics and compares the recorded fill and text lines, so
 * positions and colours are checked as strings. All screens read and flip the one static
 * WrapAsBookHandler state, so a toggle made in JEI shows on the terminal afterwards. For the same
 * reason each test must start with the state off. The button is an 18-pixel square that reacts
 * only to the left mouse button.
 */
package org.velrovan.patternwrap.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import appeng.client.gui.AEBaseScreen;
import appeng.client.gui.me.items.PatternEncodingTermScreen;
import dev.emi.emi.screen.RecipeScreen;
import mezz.jei.gui.recipes.RecipesGui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.velrovan.patternwrap.handler.WrapAsBookHandler;

class WrapAsBookButtonTest {

    private final Minecraft minecraft = Minecraft.getInstance();

    /**
     * The handler's state is static and outlives each test, and toggle is its only setter, so a
     * state left on by an earlier test is switched back here.
     */
    @BeforeEach
    void startOff() {
        if (WrapAsBookHandler.isActive()) {
            WrapAsBookHandler.toggle();
        }
    }

    private List<String> render() {
        GuiGraphics graphics = new GuiGraphics();
        // Renders the current screen once; the recorded lines come back in drawing order, which
        // assertButton relies on for its first and last entries.
        minecraft.screen.render(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    /** The current screen draws the button at x, y: fill, highlight when on, label. */
    private void assertButton(int x, int y, boolean on) {
        List<String> drawn = render();
        // The square's background is drawn first; for the terminal's button at 262, 43 it reads
        // "fill 262 43 280 61 FF333333" when off.
        assertEquals(String.format("fill %d %d %d %d %s", x, y, x + 18, y + 18, on ? "FF555555" : "FF333333"),
                drawn.get(0));
        // The one-pixel-inset 40FFFF00 highlight appears only while on.
        assertEquals(on, drawn.contains(String.format("fill %d %d %d %d 40FFFF00", x + 1, y + 1, x + 17, y + 17)));
        // The label is drawn last; only its text is checked, not its position or colour.
        assertTrue(drawn.get(drawn.size() - 1).startsWith(on ? "text 书 " : "text WB "));
    }

    private PatternEncodingTermScreen<?> openTerminal() {
        PatternEncodingTermScreen<?> terminal = new PatternEncodingTermScreen<>();
        minecraft.setScreen(terminal);
        return terminal;
    }

    @Test
    void terminalButtonTogglesOnLeftClickInside() {
        PatternEncodingTermScreen<?> terminal = openTerminal();
        // The 400 by 240 window centres the 176 by 166 terminal at 112, 37, so the button sits at
        // 262, 43.
        int x = terminal.getGuiLeft() + terminal.getXSize() - 26;
        int y = terminal.getGuiTop() + 6;
        assertButton(x, y, false);
        // x + 17, y + 17 still hits, while x + 18 below misses, so the hit box covers x to x + 17
        // inclusive.
        assertTrue(terminal.mouseClicked(x + 17, y + 17, 0));
        assertButton(x, y, true);
        assertTrue(terminal.mouseClicked(x, y, 0));
        assertButton(x, y, false);

        assertFalse(terminal.mouseClicked(x + 18, y, 0));
        // Button 1 is not the left button and is ignored, so after the two misses the state is
        // still off.
        assertFalse(terminal.mouseClicked(x, y, 1));
        assertFalse(WrapAsBookHandler.isActive());
    }

    @Test
    void jeiFromTheTerminalTogglesTheStateTheTerminalDraws() {
        PatternEncodingTermScreen<?> terminal = openTerminal();
        new RecipesGui().open();
        // (400 - 198) / 2 + 200 gives 301; the JEI button's y is fixed at 50.
        int x = (minecraft.screen.width - 198) / 2 + 200;
        assertButton(x, 50, false);
        assertFalse(minecraft.screen.mouseClicked(x + 18, 50, 0));
        assertFalse(minecraft.screen.mouseClicked(x, 50, 1));
        assertTrue(minecraft.screen.mouseClicked(x, 50, 0));
        assertButton(x, 50, true);

        // Back on the terminal the button shows the state JEI set, as both read WrapAsBookHandler.
        minecraft.setScreen(terminal);
        assertButton(terminal.getGuiLeft() + terminal.getXSize() - 26, terminal.getGuiTop() + 6, true);
    }

    @Test
    void emiFromTheTerminalToggles() {
        // EMI gets the terminal as its old screen; the last test shows that with another screen
        // there it draws no button.
        minecraft.setScreen(new RecipeScreen(openTerminal()));
        // The stand-in centres EMI's 176 by 166 panel in the 400 by 240 window: x 112, y 37.
        int x = 112 + 176 - 20;
        int y = 37 + 5;
        assertButton(x, y, false);
        assertFalse(minecraft.screen.mouseClicked(x + 18, y, 0));
        assertFalse(minecraft.screen.mouseClicked(x, y, 1));
        assertTrue(minecraft.screen.mouseClicked(x, y, 0));
        assertButton(x, y, true);
    }

    @Test
    void screensNotFromTheTerminalDrawNoButtonAndPassClicks() {
        // A plain AEBaseScreen is not the pattern terminal, so it draws nothing; JEI opened from
        // it and EMI holding it also draw nothing and leave clicks at the usual button spots
        // unconsumed.
        minecraft.setScreen(new AEBaseScreen<>());
        assertEquals(List.of(), render());
        new RecipesGui().open();
        assertEquals(List.of(), render());
        assertFalse(minecraft.screen.mouseClicked((minecraft.screen.width - 198) / 2 + 200, 50, 0));
        minecraft.setScreen(new RecipeScreen(new AEBaseScreen<>()));
        assertEquals(List.of(), render());
        assertFalse(minecraft.screen.mouseClicked(112 + 176 - 20, 37 + 5, 0));
        // None of these clicks reached the toggle.
        assertFalse(WrapAsBookHandler.isActive());
    }
}
