// Stand-in for the proto SDK: login, sess, report and svc modules keeping their watchers and init state; deInit clears them.
package com.yyproto.outlet;

import com.yy.mobile.YYHandlerMgr;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class IProtoMgr {

    private static final IProtoMgr INSTANCE = new IProtoMgr();

    private final Module login = new Module();
    private final Module sess = new Module();
    private final Module report = new Module();
    private final Module svc = new Module();
    private volatile Executor executor;

    public static IProtoMgr instance() {
        return INSTANCE;
    }

    public Module getLogin() {
        return login;
    }

    public Module getSess() {
        return sess;
    }

    public Module getReport() {
        return report;
    }

    public Module getSvc() {
        return svc;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    public void deInit() {
        executor = null;
        login.clear();
        sess.clear();
        report.clear();
        svc.clear();
    }

    public static class Module {

        private final List<YYHandlerMgr> watchers = new CopyOnWriteArrayList<>();
        private volatile boolean initialized;
        private volatile boolean eventHandlerInitialized;

        public void watch(YYHandlerMgr watcher) {
            watchers.add(watcher);
        }

        public List<YYHandlerMgr> getWatchers() {
            return watchers;
        }

        public void init() {
            initialized = true;
        }

        public boolean isInitialized() {
            return initialized;
        }

        public void initEventHandler() {
            eventHandlerInitialized = true;
        }

        public boolean isEventHandlerInitialized() {
            return eventHandlerInitialized;
        }

        private void clear() {
            watchers.clear();
            initialized = false;
            eventHandlerInitialized = false;
        }
    }
}
