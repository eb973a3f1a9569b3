// Stand-in for AE2's pattern encoding terminal screen.
package appeng.client.gui.me.items;

import appeng.client.gui.AEBaseScreen;

public class PatternEncodingTermScreen<C> extends AEBaseScreen<C> {

    @Override
    protected void updateBeforeRender() {
        super.updateBeforeRender();
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
