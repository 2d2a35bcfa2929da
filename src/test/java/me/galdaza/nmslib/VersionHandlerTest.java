/*
 * Checks that VersionHandler reads the version from the versioned package name, here v1_10_R1,
 * which gives 10 and Version.ONE_TEN. It also checks how the version compares against other
 * numbers.
 */
package me.galdaza.nmslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionHandlerTest {

    @Test
    public void versionIsParsedFromThePackage() {
        assertEquals("v1_10_R1", VersionHandler.getCurrentVersionString());
        assertEquals(10, VersionHandler.getVersionAsInt());
        assertEquals(Version.ONE_TEN, VersionHandler.getVersion());
    }

    @Test
    public void comparisonsOnEitherSide() {
        // Each comparison is tried with numbers on both sides of, or equal to, 10, so both the
        // strict and the equal cases are covered.
        assertTrue(VersionHandler.isHigherThan(9));
        assertFalse(VersionHandler.isHigherThan(10));
        assertTrue(VersionHandler.isEqualTo(10));
        assertFalse(VersionHandler.isEqualTo(11));
        assertTrue(VersionHandler.isLowerThan(11));
        assertFalse(VersionHandler.isLowerThan(10));
    }

    @Test
    public void numberWithoutConstantGivesNull() {
        // Version has no constant for 11, so getByInt returns null.
        assertNull(Version.getByInt(11));
    }
}
