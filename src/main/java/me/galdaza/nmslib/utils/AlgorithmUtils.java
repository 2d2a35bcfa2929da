package me.galdaza.nmslib.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.galdaza.nmslib.exception.NMSException;
import me.galdaza.nmslib.exception.NMSMethodNotFoundException;
import me.galdaza.nmslib.exception.NMSSecurityException;
import me.galdaza.nmslib.exception.NMSToMuchPossibilities;

/**
 * Class, which contains necessary functions to resolve methods/constructor.
 * 
 */
public class AlgorithmUtils {

	/**
	 * Void is included, so Void.class is also mapped through its TYPE field, which gives
	 * void.class.
	 */
	private static final Set<Class<?>> WRAPPER_TYPES = getWrapperTypes();

	/**
	 * Returns whether a class is a wrapper type.
	 * 
	 * @param clazz
	 *            Class to check.
	 * 
	 * @return if a class is a wrapper type, or not.
	 */
	public static boolean isWrapperType(Class<?> clazz) {
		return WRAPPER_TYPES.contains(clazz);
	}

	/**
	 * Returns the base class, if the given class is a wrapper for it.
	 * 
	 * @param clazz
	 *            Wrapper class to get the base class from.
	 * 
	 * @return Base class of the wrapper class.
	 */
	public static Class<?> getWrapperType(Class<?> clazz) {
		Class<?> output = null;
		try {
			// Each wrapper class has a public static TYPE field that holds its primitive class.
			// For example, Integer.class gives int.class. Static fields ignore the instance, so
			// null is passed.
			output = (Class<?>) clazz.getField("TYPE").get(null);
		} catch (IllegalArgumentException | IllegalAccessException
				| NoSuchFieldException | SecurityException e) {
			// On failure the error is only printed and null is returned.
			e.printStackTrace();
		}
		return output;
	}

	private static Set<Class<?>> getWrapperTypes() {
		Set<Class<?>> classSet = new HashSet<Class<?>>();
		classSet.add(Boolean.class);
		classSet.add(Byte.class);
		classSet.add(Character.class);
		classSet.add(Double.class);
		classSet.add(Float.class);
		classSet.add(Integer.class);
		classSet.add(Long.class);
		classSet.add(Short.class);
		classSet.add(Void.class);
		return classSet;
	}

	/**
	 * Returns a method by the amount and type of its parameters. (automatically
	 * makes a new test, which try to find every possible solution by resolving
	 * classes into their superclecss.
	 * 
	 * @param name
	 *            Name of the method to get.
	 * @param main
	 *            Class of the method to get.
	 * @param args
	 *            Objects, which are used to create the parameters, to get the
	 *            right method.
	 * 
	 * @return Method, found.
	 * 
	 * @throws NMSMethodNotFoundException
	 *             Is thrown, if class hasn't any method with the given name and
	 *             the given parameters.
	 */
	public static Method getMethod(String name, Class<?> main, Object... args)
			throws NMSMethodNotFoundException {
		Class<?>[] defaultParams = getDefaultParams(args);
		try {
			return main.getMethod(name, defaultParams);
		} catch (NoSuchMethodException e) {
			// With no arguments there are no other types to try, so the first failure is final.
			if (args.length == 0) {
				throw new NMSMethodNotFoundException(e, true, name,
						new Class[0]);
			}
			Map<Integer, List<Class<?>>> classMap = new HashMap<Integer, List<Class<?>>>();
			// Each argument index maps to its class, then its primitive type if it is a wrapper,
			// then each superclass up to Object. For example, an Integer argument gives Integer,
			// int, Number, Object.
			for (int i = 0; i < defaultParams.length; i++) {
				List<Class<?>> classList = add(args[i].getClass(),
						new ArrayList<Class<?>>());
				classMap.put(i, classList);
			}
			try {
				return combine(name, main, classMap, 0);
			} catch (ArrayIndexOutOfBoundsException e2) {
				throw new NMSMethodNotFoundException(null, true, name,
						defaultParams);
			} catch (StackOverflowError e3) {
				throw new NMSToMuchPossibilities(name);
			}
		} catch (SecurityException e4) {
			throw new NMSSecurityException(e4, true, name);
		}
	}

	/*
	 * Combines all parameter types in a recursive function, to try all possible
	 * solutions.
	 */
	private static Method combine(String name, Class<?> main,
			Map<Integer, List<Class<?>>> map, int x, int... pos)
			throws ArrayIndexOutOfBoundsException, NMSException {

		// On the first call pos is empty, so it is filled with zeros and the search starts by
		// stepping the last parameter index, like an odometer.
		if (pos.length == 0) {
			pos = new int[map.size()];
			for (int i = 0; i < pos.length; i++) {
				pos[i] = 0;
			}
			return combine(name, main, map, pos.length - 1, pos);
		}
		try {
			// check carries any index that ran past its list over to the one before it.
			pos = check(x, pos, map);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw e;
		}
		Class<?>[] params = new Class<?>[pos.length];
		for (int i = 0; i < pos.length; i++) {
			params[i] = map.get(i).get(pos[i]);
		}
		try {
			return main.getMethod(name, params);
		} catch (NoSuchMethodException e2) {
			// The current index is advanced, and the next call to check handles any carry.
			pos[x]++;
			return combine(name, main, map, x, pos);
		} catch (SecurityException e3) {
			throw new NMSSecurityException(e3, true, name);
		}
	}

	/**
	 * Returns a constructor by the amount and type of its parameters.
	 * (automatically makes a new test, which try to find every possible
	 * solution by resolving classes into their superclecss.
	 * 
	 * @param main
	 *            Class of the constructor to get.
	 * @param args
	 *            Objects, which are used to create the parameters, to get the
	 *            right constructor.
	 * 
	 * @return Constructor<?>, found.
	 * 
	 * @throws NMSMethodNotFoundException
	 *             Is thrown, if class hasn't any constructor with the given
	 *             parameters.
	 */
	public static Constructor<?> getConstructorByArgs(Class<?> main,
			Object... args) throws NMSMethodNotFoundException {
		Class<?>[] defaultParams = getDefaultParams(args);
		try {
			return main.getConstructor(defaultParams);
		} catch (NoSuchMethodException e) {
			if (args.length == 0) {
				throw new NMSMethodNotFoundException(null, false,
						main.getName(), new Class[0]);
			}
			Map<Integer, List<Class<?>>> classMap = new HashMap<Integer, List<Class<?>>>();
			// As in getMethod, this loop starts from args[i].getClass(), so wrapper arguments
			// list the wrapper class first and then its primitive type.
			for (int i = 0; i < args.length; i++) {
				List<Class<?>> classList = add(args[i].getClass(),
						new ArrayList<Class<?>>());
				classMap.put(i, classList);

			}
			try {
				return combine(main, classMap, 0);
			} catch (ArrayIndexOutOfBoundsException e2) {
				throw new NMSMethodNotFoundException(null, false,
						main.getName(), defaultParams);
			} catch (StackOverflowError e3) {
				throw new NMSToMuchPossibilities(main.getName());
			}
		} catch (SecurityException e4) {
			throw new NMSSecurityException(e4, false, main.getName());
		}
	}

	/*
	 * Combines all parameter types in a recursive function, to try all possible
	 * solutions.
	 */
	private static Constructor<?> combine(Class<?> main,
			Map<Integer, List<Class<?>>> map, int x, int... pos)
			throws ArrayIndexOutOfBoundsException, NMSException {

		if (pos.length == 0) {
			pos = new int[map.size()];
			for (int i = 0; i < pos.length; i++) {
				pos[i] = 0;
			}
			return combine(main, map, pos.length - 1, pos);
		}
		try {
			pos = check(x, pos, map);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw e;
		}
		Class<?>[] params = new Class<?>[pos.length];
		for (int i = 0; i < pos.length; i++) {
			params[i] = map.get(i).get(pos[i]);
		}
		try {
			return main.getConstructor(params);
		} catch (NoSuchMethodException e2) {
			pos[x]++;
			return combine(main, map, x, pos);
		} catch (SecurityException e3) {
			throw new NMSSecurityException(e3, false, main.getName());
		}
	}

	private static Class<?>[] getDefaultParams(Object... args) {
		Class<?>[] defaultParams = new Class[args.length];
		for (int i = 0; i < defaultParams.length; i++) {
			// A null argument throws a NullPointerException here, because its type cannot be
			// found.
			Class<?> clazz = args[i].getClass();
			// Wrapped values are matched first against primitive parameters. For example, an
			// Integer argument is looked up as int.
			if (isWrapperType(clazz)) {
				clazz = getWrapperType(clazz);
			}
			defaultParams[i] = clazz;
		}
		return defaultParams;
	}

	/*
	 * Carries an overflowing position over to the previous index; running past
	 * the first index ends the search with an ArrayIndexOutOfBoundsException.
	 */
	private static int[] check(int x, int[] pos,
			Map<Integer, List<Class<?>>> map)
			throws ArrayIndexOutOfBoundsException {
		// When the index at x has used up its list, it resets to zero and the index before it is
		// advanced. At x equal to 0, x becomes -1 and pos[-1] throws, which ends the search.
		if (pos[x] >= map.get(x).size()) {
			pos[x] = 0;
			x--;
			pos[x]++;
			if (x == -1) {
				return pos;
			}
			// The carry may run through several positions. The array is changed in place, so the
			// return value of the recursive call is not needed.
			check(x, pos, map);
		}
		return pos;
	}

	private static List<Class<?>> add(Class<?> main, List<Class<?>> classList) {
		classList.add(main);
		if (isWrapperType(main)) {
			classList.add(getWrapperType(main));
		}
		// Interfaces are never added. The walk stops at Object, whose superclass is null.
		Class<?> superClass = main.getSuperclass();
		if (superClass != null) {
			return add(superClass, classList);
		} else {
			return classList;
		}
	}
}
