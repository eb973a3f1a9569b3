package org.velrovan.patternwrap;

import host.Loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the stand-in loader before JUnit loads any test class; a test class's own static block
 * would be too late, as verifying it can load a mixin target unwoven.
 */
public class MixinBootListener implements LauncherSessionListener {

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            // Boot returns at once after its first run, so a second session opening boots nothing
            // again.
            Loader.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
