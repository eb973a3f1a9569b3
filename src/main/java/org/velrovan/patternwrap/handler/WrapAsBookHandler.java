package org.velrovan.patternwrap.handler;

/**
 * Holds the client-side "wrap as book" mode. The terminal, JEI and EMI buttons all read and flip
 * this one state, so a toggle on one screen shows on the others; it starts off with the game.
 */
public final class WrapAsBookHandler {

    /**
     * A plain static field, so the mode lasts only while the game runs.
     */
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    /**
     * Flips rather than sets, so two toggles in a row leave the mode as it was.
     */
    public static void toggle() {
        active = !active;
    }
}
