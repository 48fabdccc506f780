package com.yy.mobile.sdkwrapper.login;

import com.yyproto.outlet.IProtoMgr;

/**
 * The app's side of the proto SDK's login (auth) module.
 */
public interface LoginProtocol {

    void init();

    class Factory {

        /**
         * One shared instance; each init call asks IProtoMgr for the login module again.
         */
        private static final LoginProtocol INSTANCE = () -> IProtoMgr.instance().getLogin().init();

        public static LoginProtocol get() {
            return INSTANCE;
        }
    }
}
