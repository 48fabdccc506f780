// Stand-in for the Darts core registry: finds the core of an interface through java.util.ServiceLoader.
package com.yy.android.sniper.api.darts;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public class DartsApi {

    private static final Map<Class<?>, Object> sCores = new ConcurrentHashMap<>();

    /**
     * The first registered core of clz, kept for later calls; null when none is registered.
     */
    public static <T> T getDartsNullable(Class<T> clz) {
        Object core = sCores.get(clz);
        if (core == null) {
            Iterator<T> found = ServiceLoader.load(clz, clz.getClassLoader()).iterator();
            if (!found.hasNext()) {
                return null;
            }
            core = found.next();
            sCores.put(clz, core);
        }
        return clz.cast(core);
    }
}
