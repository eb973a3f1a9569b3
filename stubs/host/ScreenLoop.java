// Stand-in for the game's screen loop: each line opens a screen or clicks, then the current screen
// is rendered and what it drew printed.
package host;

import java.io.BufferedReader;
import java.io.IOException;

import appeng.client.gui.AEBaseScreen;
import appeng.client.gui.me.items.PatternEncodingTermScreen;
import dev.emi.emi.screen.RecipeScreen;
import mezz.jei.gui.recipes.RecipesGui;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

final class ScreenLoop {

    static void run(BufferedReader in) throws IOException {
        Minecraft minecraft = Minecraft.getInstance();
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "terminal" -> minecraft.setScreen(new PatternEncodingTermScreen<>());
                case "ae" -> minecraft.setScreen(new AEBaseScreen<>());
                case "jei" -> new RecipesGui().open();
                case "emi" -> minecraft.setScreen(new RecipeScreen(
                        minecraft.screen instanceof AbstractContainerScreen<?> old ? old : null));
                case "click" -> System.out.println("consumed: " + minecraft.screen.mouseClicked(
                        Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                        words.length > 3 ? Integer.parseInt(words[3]) : 0));
                default -> {
                    System.out.println("commands: terminal, ae, jei, emi, click X Y [BUTTON]");
                    continue;
                }
            }
            GuiGraphics graphics = new GuiGraphics();
            // Renders once per command with the mouse at 0, 0, unlike the game, which renders
            // every frame at the real mouse position.
            minecraft.screen.render(graphics, 0, 0, 0);
            System.out.println(minecraft.screen.getClass().getSimpleName() + " drew " + graphics.drawn);
        }
    }
}
