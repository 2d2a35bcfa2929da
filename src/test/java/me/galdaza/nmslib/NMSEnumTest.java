/*
 * Checks that NMSEnum looks constants up ignoring case, and returns null rather than throwing for
 * a name the enum lacks.
 */
package me.galdaza.nmslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo.EnumPlayerInfoAction;

import org.junit.Test;

public class NMSEnumTest {

    @Test
    public void constantsAreFoundIgnoringCaseOrNull() {
        NMSEnum actions = new NMSEnum(EnumPlayerInfoAction.class);
        assertEquals(EnumPlayerInfoAction.REMOVE_PLAYER, actions.getConstant("remove_Player"));
        // EnumPlayerInfoAction here declares only ADD_PLAYER and REMOVE_PLAYER.
        assertNull(actions.getConstant("UPDATE_LATENCY"));
    }
}
