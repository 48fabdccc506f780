/*
 * Looks up the core object registered for a class through DartsApi, and returns null for a null
 * class or when none is found. In debuggable builds it also times the lookup.
 */
package com.garvato.core;

import android.os.Looper;
import android.util.Log;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

public class CoreFactory {

	private static final boolean DEBUG;

	static {
		DEBUG = BasicConfig.getInstance().isDebuggable();
	}

	public static <T> T getCore(Class<T> clz) {
		if (clz == null) {
			return null;
		}

		long beginTime = 0;
		if (DEBUG) {
			beginTime = System.currentTimeMillis();
		}
		T res = DartsApi.getDartsNullable(clz);
		if (DEBUG) {
			long cost = System.currentTimeMillis() - beginTime;
			// Only in debug builds, a lookup slower than 15 ms on the main thread is logged as an
			// error. For example, a start of 1000 and an end of 1020 gives a cost of 20 and is
			// logged, while the same cost on a worker thread is not.
			if (beginTime != 0 && cost > 15) {
				if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
					Log.e("CoreFactory", "clz init<> in main thread cost much time? " + clz + ":" + cost + "ms");
				}
			}
		}

		// A missing core is only logged at info level and null is still returned, so callers must
		// handle null.
		if (res == null) {
			MLog.info("CoreFactory[getCore]", "getCore from old method --> core = " + clz);
		}
		return res;
	}

}
