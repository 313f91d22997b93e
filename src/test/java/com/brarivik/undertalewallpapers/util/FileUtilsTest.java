/*
 * Pins FileUtils.getExtension: only the file's name counts, not its folder, and the text after the
 * last dot is returned. A name without a dot, or whose only dot is its first character, has no
 * extension.
 */
package com.brarivik.undertalewallpapers.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.File;

public class FileUtilsTest {

    @Test
    public void extensionIsWhatFollowsTheLastDotOfTheName() {
        // The folder part is ignored: "assets/liv1.gif" gives "gif".
        assertEquals("gif", FileUtils.getExtension(new File("assets/liv1.gif")));
        assertEquals("jpg", FileUtils.getExtension(new File("im1.gif.jpg")));
        assertEquals("", FileUtils.getExtension(new File("gif")));
        assertEquals("", FileUtils.getExtension(new File(".gif")));
    }
}
