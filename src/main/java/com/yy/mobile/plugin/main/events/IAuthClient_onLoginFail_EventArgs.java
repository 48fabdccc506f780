/*
 * An immutable login-failure event holding a CoreError and a ThirdType. Both are fixed at
 * construction, neither is checked for null, and getters return them.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.CoreError;
import com.yy.mobile.bizmodel.login.ThirdType;

/**
 * Posted on RxBus when a login fails.
 */
public class IAuthClient_onLoginFail_EventArgs {

    private final CoreError mError;
    private final ThirdType mThirdType;

    public IAuthClient_onLoginFail_EventArgs(CoreError error, ThirdType thirdType) {
        mError = error;
        mThirdType = thirdType;
    }

    public CoreError getError() {
        return mError;
    }

    public ThirdType getThirdType() {
        return mThirdType;
    }
}
