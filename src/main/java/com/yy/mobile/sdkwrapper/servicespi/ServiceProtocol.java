/*
 * Gives a shared ServiceProtocol whose initialize and initEventHandler each call the proto SDK's
 * svc module at the time of the call.
 */
package com.yy.mobile.sdkwrapper.servicespi;

import com.yyproto.outlet.IProtoMgr;

/**
 * The app's side of the proto SDK's service (svc) module.
 */
public interface ServiceProtocol {

    void initialize();

    void initEventHandler();

    class Factory {

        /**
         * One stateless instance; get returns the same one on every call.
         */
        private static final ServiceProtocol INSTANCE = new ServiceProtocol() {
            @Override
            public void initialize() {
                IProtoMgr.instance().getSvc().init();
            }

            @Override
            public void initEventHandler() {
                IProtoMgr.instance().getSvc().initEventHandler();
            }
        };

        public static ServiceProtocol get() {
            return INSTANCE;
        }
    }
}
