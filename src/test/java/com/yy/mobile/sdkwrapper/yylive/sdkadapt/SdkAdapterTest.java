/*
 * Checks SdkAdapter's static SDK wiring. Its handler manager is registered as a watcher on the
 * proto SDK's login, session, report and service parts and with the media SDK. The media log level
 * follows MLog, the login and service parts are initialized, and the app id matches the UDB app
 * id. The tests also check that deInit empties the login watchers and that live-kit log lines
 * reach android Log.
 */
package com.yy.mobile.sdkwrapper.yylive.sdkadapt;

import static org.junit.Assert.*;

import com.duowan.mobile.utils.YLog;
import com.yy.IMediaVideoSDK;
import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.uniondif.AppIdConfig;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.log.YLKLog;
import com.yyproto.outlet.IProtoMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkAdapterTest {

    @Test
    public void startWiresTheSdks() {
        // No start call is made in this test, so the wiring must already be in place once
        // getSdkHandlerManager returns.
        YYHandlerMgr manager = SdkAdapter.getSdkHandlerManager();
        IProtoMgr proto = IProtoMgr.instance();
        assertTrue(proto.getLogin().getWatchers().contains(manager));
        assertTrue(proto.getSess().getWatchers().contains(manager));
        assertTrue(proto.getReport().getWatchers().contains(manager));
        assertTrue(proto.getSvc().getWatchers().contains(manager));
        // The stub media SDK returns its live list of managers, so this sees every manager added
        // so far.
        assertTrue(IMediaVideoSDK.instance().getMedia().getYYHandlerMgrs().contains(manager));
        assertEquals(MLog.getLogLevel(), YLog.getLogLevel());
        assertTrue(proto.getLogin().isInitialized());
        assertTrue(proto.getSvc().isInitialized());
        assertTrue(proto.getSvc().isEventHandlerInitialized());
        assertEquals(AppIdConfig.getAppIds().getUdbAppId(), SdkAdapter.YY_APP_ID);
    }

    @Test
    public void deInitClearsTheProtoSdk() {
        SdkAdapter.deInit();
        // Only the login part is checked after deInit.
        assertTrue(IProtoMgr.instance().getLogin().getWatchers().isEmpty());
    }

    @Test
    public void liveKitLogLinesReachMLog() {
        // The message contains "%", and ShadowLog records android.util.Log calls, so the line must
        // reach Log under the same tag with its text unchanged rather than treated as a format
        // string.
        YLKLog.info("YLKTest", "player 100% ready");
        assertEquals("player 100% ready", ShadowLog.getLogsForTag("YLKTest").get(0).msg);
    }
}
