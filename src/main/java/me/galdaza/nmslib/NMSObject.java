/*
 * Wraps one object, usually from the server internals, and reaches its constructors, methods and
 * fields by reflection. Constructors either let AlgorithmUtils choose a constructor from the
 * arguments or use exact parameter types, and reflection failures are rethrown as the matching NMS
 * exception type. Method calls follow the same split, and both paths end in invoke(Method). Field
 * access instead prints failures and carries on, with getters returning null.
 */
package me.galdaza.nmslib;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.galdaza.nmslib.exception.NMSAccessException;
import me.galdaza.nmslib.exception.NMSCallException;
import me.galdaza.nmslib.exception.NMSException;
import me.galdaza.nmslib.exception.NMSIllegalArgsException;
import me.galdaza.nmslib.exception.NMSInstanceException;
import me.galdaza.nmslib.exception.NMSMethodNotFoundException;
import me.galdaza.nmslib.exception.NMSSecurityException;
import me.galdaza.nmslib.utils.AlgorithmUtils;

public class NMSObject {

    /**
     * The wrapped instance: every invoke and field call acts on it, and toObject hands it back.
     */
    private Object o;

    /**
     * Java picks this fixed-arity overload over the varargs one when only a class name is given,
     * and it needs a no-argument constructor.
     */
    public NMSObject(String className) throws NMSException {
        Class<?> clazz = ClassGetter.getNMSClass(className);
        try {
            o = clazz.newInstance();
        } catch (InstantiationException e) {
            throw new NMSInstanceException(e, clazz, new Class[0]);
        } catch (IllegalAccessException e) {
            throw new NMSAccessException(e);
        }
    }

    public NMSObject(String className, Object... args) throws NMSException {
        this(ClassGetter.getNMSClass(className), args);
    }

    public NMSObject(String className, Class<?>[] params, Object... args)
            throws NMSException {
        this(ClassGetter.getNMSClass(className), params, args);
    }

    public NMSObject(Class<?> clazz, Object... args) throws NMSException {
        Constructor<?> c;
        try {
            // AlgorithmUtils chooses the constructor from args, and a StackOverflowError during
            // that search is reported as an IllegalArgumentException.
            c = AlgorithmUtils.getConstructorByArgs(clazz, args);
        } catch (StackOverflowError e) {
            throw new IllegalArgumentException("[NMSLib] Constructor couldn't be resolved. Too much possibilities.");
        }
        try {
            o = c.newInstance(args);
        } catch (InstantiationException e) {
            throw new NMSInstanceException(e, clazz, c.getParameterTypes());
        } catch (IllegalAccessException e) {
            throw new NMSAccessException(e);
        } catch (IllegalArgumentException e) {
            throw new NMSIllegalArgsException(e);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException; constructors pass false here, while method calls pass
            // true.
            throw new NMSCallException(e, false, clazz.getName(), args);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public NMSObject(Class<?> clazz, Class<?>[] params, Object... args)
            throws NMSException {
        try {
            // getConstructor finds only public constructors whose parameter types equal params
            // exactly.
            o = clazz.getConstructor(params).newInstance(args);
        } catch (InstantiationException e) {
            throw new NMSInstanceException(e, clazz, params);
        } catch (IllegalAccessException e) {
            throw new NMSAccessException(e);
        } catch (IllegalArgumentException e) {
            throw new NMSIllegalArgsException(e);
        } catch (InvocationTargetException e) {
            throw new NMSCallException(e, false, clazz.getName(), args);
        } catch (NoSuchMethodException e) {
            throw new NMSMethodNotFoundException(e, false, clazz.getName(),
                    params);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public NMSObject(Object o) {
        this.o = o;
    }

    public Object invoke(String name, Class<?>[] parameterTypes, Object... args)
            throws NMSException {
        try {
            // getMethod searches public methods, inherited ones included, and needs the parameter
            // types to match exactly.
            Method m = o.getClass().getMethod(name, parameterTypes);
            return invoke(m, args);
        } catch (NoSuchMethodException e) {
            throw new NMSMethodNotFoundException(e, true, name, parameterTypes);
        } catch (SecurityException e) {
            throw new NMSSecurityException(e, true, name);
        }
    }

    public Object invoke(String name, Object... args) throws NMSException {
        // Method choice is left to AlgorithmUtils, based on the name, the runtime class and args.
        Method m = AlgorithmUtils.getMethod(name, o.getClass(), args);
        return invoke(m, args);
    }

    public Object invoke(Method m, Object... args) throws NMSException {
        try {
            // Accessibility is forced so that non-public methods can be called as well as public
            // ones.
            if (!m.isAccessible()) {
                m.setAccessible(true);
            }
            return m.invoke(o, args);
        } catch (IllegalAccessException e) {
            throw new NMSAccessException(e);
        } catch (IllegalArgumentException e) {
            throw new NMSIllegalArgsException(e);
        } catch (InvocationTargetException e) {
            throw new NMSCallException(e, true, m.getName(), args);
        } catch (SecurityException e) {
            throw new NMSSecurityException(e, true, m.getName());
        }
    }

    public void setField(String fieldName, Object value) {
        try {
            // getField sees public fields, inherited ones included; any failure is printed and the
            // value is left unset.
            setField(value, o.getClass().getField(fieldName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDeclaredField(String fieldName, Object value) {
        try {
            // getDeclaredField sees fields of any access, but only those declared by the runtime
            // class itself.
            setField(value, o.getClass().getDeclaredField(fieldName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setField(Object value, Field f) {
        try {
            f.setAccessible(true);
            f.set(o, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Object getField(String fieldName) {
        try {
            // On failure the stack trace is printed and null is returned, which can't be told
            // apart from a field that holds null.
            return getField(fieldName, o.getClass().getField(fieldName));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getDeclaredField(String fieldName) {
        try {
            return getField(fieldName, o.getClass().getDeclaredField(fieldName));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Object getField(String fieldName, Field f) throws NMSException {
        try {
            f.setAccessible(true);
            return f.get(o);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object asArray(Object obj) {
        // The component type is the runtime class of obj, so a String gives a one-element
        // String[]; obj must not be null.
        Object array = Array.newInstance(obj.getClass(), 1);
        Array.set(array, 0, obj);
        return array;
    }

    public Object asArray() {
        return asArray(toObject());
    }

    public Object toObject() {
        return o;
    }

}
