/*
 * Stand-in for a device's system class loader, named by -Djava.system.class.loader in surefire's
 * argLine. On a device that loader holds only the framework; under surefire it holds the whole
 * test classpath, stand-in plugin included, and its Android classes are not the ones of
 * Robolectric's sandbox. Refusing the stand-in plugin's package and the Android classes makes
 * ModulePlugin's DexClassLoader reach them through its own fallback, as the app's own loader
 * sees them, the way a device's plugin reaches the framework and its own classes.
 */
package com.selrorix.host;

public class DeviceSystemClassLoader extends ClassLoader {

    private static final String[] REFUSED = { "com.selrorix.plugin.module.stub.", "android.",
            "com.android.", "dalvik.", "libcore." };

    public DeviceSystemClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : REFUSED) {
            if (name.startsWith(prefix)) {
                throw new ClassNotFoundException(name);
            }
        }
        return super.loadClass(name, resolve);
    }
}
