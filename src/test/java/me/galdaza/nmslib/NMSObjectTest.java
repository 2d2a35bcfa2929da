/*
 * Exercises NMSObject against a small Target class and the server classes. It covers creation by
 * class or simple name, with matched or explicit parameter types, as well as method calls, field
 * access and asArray. It also checks the exception type and message that each failure gives.
 */
package me.galdaza.nmslib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import me.galdaza.nmslib.exception.NMSCallException;
import me.galdaza.nmslib.exception.NMSInstanceException;
import me.galdaza.nmslib.exception.NMSMethodNotFoundException;
import net.minecraft.server.v1_10_R1.MinecraftServer;
import net.minecraft.server.v1_10_R1.PlayerInteractManager;
import net.minecraft.server.v1_10_R1.WorldServer;

import org.junit.Test;

public class NMSObjectTest {

    /**
     * Its constructors and methods either accept loosely typed arguments or throw, so both the
     * matching path and the failure path can be driven.
     */
    public static class Target {
        public Object first;
        private int second;

        public Target(Object first, int second) {
            this.first = first;
            this.second = second;
        }

        public Target(String message) {
            throw new IllegalStateException(message);
        }

        public String join(Number n, Object o) {
            return n + ":" + o;
        }

        public void fail() {
            throw new IllegalStateException("fail");
        }
    }

    /**
     * JUnit makes a new test object for each test method, so every test starts from Target("a", 1)
     * whatever setField did in another test.
     */
    private final NMSObject target = new NMSObject(new Target("a", 1));

    @Test
    public void objectsAreCreated() {
        assertTrue(new NMSObject("MinecraftServer").toObject() instanceof MinecraftServer);

        // (String, Integer) reaches (Object, int) only through a superclass and a primitive.
        Target t = (Target) new NMSObject(Target.class, "a", 1).toObject();
        assertEquals("a", t.first);
        assertEquals(1, t.second);

        WorldServer world = new WorldServer();
        // The explicit parameter types pick the constructor instead of matching on the arguments'
        // runtime types.
        PlayerInteractManager manager = (PlayerInteractManager) new NMSObject("PlayerInteractManager",
                new Class<?>[] {WorldServer.class}, world).toObject();
        assertSame(world, manager.world);
    }

    @Test
    public void creationFailuresGiveTheirExceptions() {
        try {
            // A single Double fits neither constructor: (Object, int) wants two arguments and
            // (String) does not take a Double.
            new NMSObject(Target.class, 1.5);
            fail();
        } catch (NMSMethodNotFoundException e) {
            assertTrue(e.getMessage().contains(Target.class.getName()));
        }
        try {
            new NMSObject("Packet");
            fail();
        } catch (NMSInstanceException e) {
            assertTrue(e.getMessage().contains("The called class is an interface."));
        }
        try {
            // Here "thrown" does match Target(String), which throws. The original exception sits
            // two causes down, under one wrapper inside the NMSCallException.
            new NMSObject(Target.class, "thrown");
            fail();
        } catch (NMSCallException e) {
            assertEquals("thrown", e.getCause().getCause().getMessage());
        }
    }

    @Test
    public void methodsAreInvoked() {
        // (Integer, String) reaches (Number, Object) only through superclasses of both arguments.
        assertEquals("2:b", target.invoke("join", 2, "b"));
        assertEquals("2:b", target.invoke("join", new Class<?>[] {Number.class, Object.class}, 2, "b"));
    }

    @Test
    public void invokeFailuresGiveTheirExceptions() {
        try {
            target.invoke("missing");
            fail();
        } catch (NMSMethodNotFoundException e) {
            assertTrue(e.getMessage().endsWith("parameter types: []"));
        }
        try {
            target.invoke("missing", 2, "b");
            fail();
        } catch (NMSMethodNotFoundException e) {
            // The Integer 2 is listed as int, so the reported parameter types use primitives for
            // wrapper arguments; Class.toString then gives "int" and "class java.lang.String".
            assertTrue(e.getMessage().endsWith("parameter types: [int, class java.lang.String]"));
        }
        try {
            target.invoke("fail");
            fail();
        } catch (NMSCallException e) {
            assertEquals("fail", e.getCause().getCause().getMessage());
        }
    }

    @Test
    public void fieldsAndArrays() {
        target.setField("first", "c");
        assertEquals("c", target.getField("first"));
        target.setDeclaredField("second", 3);
        assertEquals(3, target.getDeclaredField("second"));
        // An unknown field name gives null rather than an exception.
        assertNull(target.getField("missing"));
        // The cast to Target[] succeeds only if asArray builds an array of the object's own class
        // rather than an Object[].
        assertArrayEquals(new Target[] {(Target) target.toObject()}, (Target[]) target.asArray());
    }
}
