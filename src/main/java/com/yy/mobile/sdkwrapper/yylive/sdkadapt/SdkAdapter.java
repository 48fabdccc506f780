/*
 * Starts the protocol, media, login and service layers through static entry points that share two
 * static fields: the handler manager and the native library path. The static initializer reads the
 * app id and key from AppIdConfig and registers a YLKLogger with YLKLog when the class is first
 * loaded. setupYYHandler must run before setupMediaHandler, because the media layer is given
 * sdkHandlerManager, which stays null until setupYYHandler creates it. initYYLiveKit passes on
 * whatever sLibPath holds, which is null if setLibPath has not been called first.
 */
package com.yy.mobile.sdkwrapper.yylive.sdkadapt;

import android.util.Log;

import com.duowan.mobile.utils.YLog;
import com.unionyy.coverage_lib.CoverageLogger;
import com.yy.IMediaVideoSDK;
import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.yylivekit.YYLiveKitInitializer;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.sdkwrapper.servicespi.ServiceProtocol;
import com.yy.mobile.sdkwrapper.yylive.media.VideoStatHelper;
import com.yy.mobile.uniondif.AppIdConfig;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.log.YLKLog;
import com.yyproto.outlet.IProtoMgr;

public class SdkAdapter {

    public static final String YY_APP_ID;

    public static final String YY_APP_KEY;

    static {
        CoverageLogger.Log("com/yy/mobile/sdkwrapper/yylive/sdkadapt/SdkAdapter:<clinit>:()V");
        YY_APP_ID = AppIdConfig.getAppIds().getUdbAppId();
        YY_APP_KEY = AppIdConfig.getAppIds().getUdbAppKey();
        YLKLog.registerLogger(new YLKLogger());
    }

    private static YYHandlerMgr sdkHandlerManager;

    //SDK so库基础目录路径
    private static String sLibPath;

    private SdkAdapter() {
    }

    public static void initSdk(boolean isProductEnvironment) {
        // The MLog level is copied before the other steps run, so logging during hook and stats
        // setup already uses it.
        updateYLogLevel();
        HookProtoThreadPool.setExecutor();
        initVideoStatHelper();
    }

    //初始化我们引入的YYLiveKit
    public static void initYYLiveKit() {
        YYLiveKitInitializer.init(sLibPath);
    }

    /**
     * 初始化了视频SDK相关统计的功能
     */
    private static void initVideoStatHelper() {
        VideoStatHelper videoStatHelper = new VideoStatHelper();
        videoStatHelper.init();
    }

    /**
     * The services are initialized before the manager is attached, so their event handlers exist
     * before login, session, report and service events can reach the manager.
     */
    public static void setupYYHandler() {
        sdkHandlerManager = new YYHandlerMgr();
        initServiceProtocol();
        // The same manager instance watches all four protocol channels, so one object receives
        // every callback.
        IProtoMgr.instance().getLogin().watch(sdkHandlerManager);
        IProtoMgr.instance().getSess().watch(sdkHandlerManager);
        IProtoMgr.instance().getReport().watch(sdkHandlerManager);
        IProtoMgr.instance().getSvc().watch(sdkHandlerManager);
    }

    public static void setupMediaHandler() {
        IMediaVideoSDK.instance().getMedia().addYYHandlerMgr(sdkHandlerManager);
    }

    public static void initAuthSdk() {
        LoginProtocol.Factory.get().init();
    }

    private static void initServiceProtocol() {
        ServiceProtocol.Factory.get().initialize();
        ServiceProtocol.Factory.get().initEventHandler();
    }

    public static void deInit() {
        IProtoMgr.instance().deInit();
    }

    // Passes the current MLog level on to YLog.
    public static void updateYLogLevel() {
        int ylogLevel;
        // Each branch yields its input unchanged. MLog level 3 becomes YLog level 3, and a value
        // outside 1 to 5, such as 7, takes the else branch and is passed on as is.
        int levelMLog = MLog.getLogLevel();
        if (levelMLog == 2) {
            ylogLevel = 2;
        } else if (levelMLog == 1) {
            ylogLevel = 1;
        } else if (levelMLog == 3) {
            ylogLevel = 3;
        } else if (levelMLog == 4) {
            ylogLevel = 4;
        } else if (levelMLog == 5) {
            ylogLevel = 5;
        } else {
            ylogLevel = levelMLog;
        }
        YLog.setLogLevel(ylogLevel);
    }

    public static void setLibPath(String libPath) {
        Log.i("SdkWrapper", "setLibPath: " + libPath);
        sLibPath = libPath;
    }

    /**
     * Returns null until setupYYHandler has run.
     */
    public static YYHandlerMgr getSdkHandlerManager() {
        return sdkHandlerManager;
    }
}
