/*
 * Checks that Loader.start constructs the mod and that its block, item and creative-tab registers
 * answer the registration event, in that order.
 */
package org.velrovan.patternwrap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import host.Loader;

import org.junit.jupiter.api.Test;

class PatternwrapTest {

    @Test
    void startsFromItsMetadataWithItsRegistersOnItsBus() throws Exception {
        assertEquals(List.of("patternwrap block", "patternwrap item", "patternwrap creative_mode_tab"),
                Loader.start(Patternwrap.class.getName()));
    }
}
