/*
 * Looks up constants of a reflected enum class by case-insensitive toString match.
 */
package me.galdaza.nmslib;

public class NMSEnum {

    private Class<?> clazz;
    
    public NMSEnum(Class<?> clazz) {
        this.clazz = clazz;
    }

    public Object getConstant(String name) {
        // Returns the first match, or null when none matches.
        for(Object o : clazz.getEnumConstants()) {
            if(o.toString().equalsIgnoreCase(name)) {
                return o;
            }
        }
        return null;
    }
    
    public Class<?> getEnumClass() {
        return clazz;
    }
}
