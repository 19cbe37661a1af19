package com.sybero.sybero_utils.util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

/** A downloaded course file is scrambled in place: each of its first bytes is XORed with its index. */
public class SecurityUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aShortFileKeepsItsLength() throws Exception {
        byte[] plain = {5, 6, 7, 8, 9, 10, 11, 12};
        File f = folder.newFile("ware.mp4");
        Files.write(f.toPath(), plain);

        assertTrue(SecurityUtils.encrypt(f.getAbsolutePath()));
        assertArrayEquals(new byte[]{5, 7, 5, 11, 13, 15, 13, 11}, Files.readAllBytes(f.toPath()));
    }
}
