/*
 * Holds the app's server URLs as public mutable static strings whose initial values equal those
 * set by initProductUri. init picks one of three setter methods by environment; each setter
 * overwrites the same group of fields. init then rebuilds PLUGINS_CONFIG_URL from the chosen host.
 * Because the fields are plain statics, code that reads a URL before init runs sees the initial
 * values. A string copied out earlier does not follow a later switch. IM_OFFICIAL_ACCOUNT_URL and
 * UDB_PHONE_BIND_STATE_URL are assigned by no setter, so they keep their initial value in every
 * environment.
 */
package com.garvato.core;

/**
 * 服务器地址的配置
 */
public class UrlSettings {
	/**
	 * Base host from which PLUGINS_CONFIG_URL is built, once at class load and again at the end of
	 * init.
	 */
	public static String HOST_DATA_3G_YY_COM        = "http://api.example";

	/**
	 * Concatenated when the class is initialized, so changing the host alone does not update it.
	 * Only init recomputes it; calling initDevUri, initProductUri or initTestUri directly leaves
	 * it on the old host.
	 */
	public static String PLUGINS_CONFIG_URL			= HOST_DATA_3G_YY_COM + "/link/plugins";
	public static String LIVING_NAV_INFO			= "http://api.example/navs";
	public static String LIVING_HOME_UI_CONTROLLER  = "http://api.example/switch/info?typeKey=idx";

	/**
	 * Both this field and LOLLIPOP_MOBILE_LIVE hold a bare host with no path, and every setter
	 * gives them the same value as HOST_DATA_3G_YY_COM.
	 */
	public static String LOLLIPOP_HOME_PAGE			= "http://api.example";
	public static String LOLLIPOP_MOBILE_LIVE		= "http://api.example";
	public static String LOLLIPOP_LIVING			= "http://d.mobile.example";
	public static String LIVING_HOME_PREVIEW_V2     = "http://api.example/previewV2/infoList";
	public static String LIVING_CHANNEL_PREVIEW		= "http://api.example/mob/preview/v2/";
	public static String LOLLIPOP_LIVING_TOPIC_LIST = "http://api.example/topic/infoList";
	public static String LOLLIPOP_LIVING_TOPIC_DETAIL = "http://api.example/mob/v2/topic/data";
	public static String LOLLIPOP_LIVING_TOPIC_SHARE = "http://w.mobile.example/s/topicv2/share_";
	public static String LOLLIPOP_LIVING_BIZ_JSON   = "http://api.example/nav/biz";
	public static String LOLLIPOP_LIVING_AREA_JSON  = "http://res.mobile.example/config/m/android/area.json";
	public static String LOLLIPOP_LIVING_IDX_CONFIG = "http://res.mobile.example/config/m/android/idx.json";
	/**
	 * 频道的host信息
	 */
	public static String CHANNEL_LIVING_HOST_INFO_URL= "http://api.example/channel/v2/liveAnchor?";
	/**
	 * 直播运营配置接口
	 */
	public static String LIVE_OPERATIONAL_CONFIGURATION = "http://api.example/coping/extendedIcon";

	//社交链----------------------------------------
	public static  String IM_OFFICIAL_ACCOUNT_URL = "http://aq.example/p/school/officialList.do";
	public static  String UDB_PHONE_BIND_STATE_URL= "http://order.example/order/mobile/getAuthApplyCapable.action";

	public static String GAME_PLAY_POLY = "http://api.example/play/assemble/";


	public static String PAY_ONE_AUTHOR_INFO_PAGE = "https://web.example/livePlay/anchor-info.html";

	/**
	 * 签到
	 */
	public static String TASK_CENTER_CHECKIN = "http://web.example/sy_signin_reward/index.html";

	public static void init(EnvUriSetting env) {

		// The env is compared by identity against three constants. A null env, or one matching
		// none of them, changes no field in this chain, but PLUGINS_CONFIG_URL is still rebuilt
		// below.
		if(env == EnvUriSetting.Dev) {
			initDevUri();
		} else if(env == EnvUriSetting.Product) {
			initProductUri();
		} else if(env == EnvUriSetting.Test) {
			initTestUri();
		}

		// Runs after the branch so the plugin URL follows whichever host was just chosen. For
		// example, after the Test branch it becomes the test host followed by /link/plugins.
		PLUGINS_CONFIG_URL = HOST_DATA_3G_YY_COM + "/link/plugins";
	}

	/** 初始化为Dev相关URI */
	public static void initDevUri() {
		// Dev and Test point most API fields at the same test host. They differ in
		// LOLLIPOP_LIVING, the topic share page, the two res config files and the pay info page.
		// This setter does not touch PLUGINS_CONFIG_URL.
		HOST_DATA_3G_YY_COM				= "http://api-test.example";
		LIVING_NAV_INFO          		= "http://api-test.example/navs";
		LIVING_HOME_UI_CONTROLLER       = "http://api-test.example/switch/info?typeKey=idx";
		LOLLIPOP_HOME_PAGE        		= "http://api-test.example";
		LOLLIPOP_MOBILE_LIVE            = "http://api-test.example";
		LOLLIPOP_LIVING         		= "http://ddev.mobile.example";
		LIVING_HOME_PREVIEW_V2          = "http://api-test.example/previewV2/infoList";
		LIVING_CHANNEL_PREVIEW 			= "http://api-test.example/mob/preview/v2/";
		LOLLIPOP_LIVING_TOPIC_LIST      = "http://api-test.example/topic/infoList";
		LOLLIPOP_LIVING_TOPIC_DETAIL    = "http://api-test.example/mob/v2/topic/data";
		LOLLIPOP_LIVING_TOPIC_SHARE     = "http://wdev.mobile.example/s/topicv2/share_";
		LOLLIPOP_LIVING_BIZ_JSON 		= "http://api-test.example/nav/biz";
		LOLLIPOP_LIVING_AREA_JSON       = "http://resdev.mobile.example/config/m/android/area.json";
		LOLLIPOP_LIVING_IDX_CONFIG      = "http://resdev.mobile.example/config/m/android/idx.json";
		CHANNEL_LIVING_HOST_INFO_URL		= "http://api-test.example/channel/v2/liveAnchor?";

		LIVE_OPERATIONAL_CONFIGURATION = "http://api-test.example/coping/extendedIcon";

		GAME_PLAY_POLY = "http://api-test.example/play/assemble/";

		PAY_ONE_AUTHOR_INFO_PAGE = "https://webdev.example/livePlay/anchor-info.html";

		TASK_CENTER_CHECKIN = "http://webtest.example/sy_signin_reward/index.html";
	}


	/** 初始化为Product环境 */
	public static void initProductUri() {
		// Writes back the same values the fields hold at class load, which allows switching back
		// after Dev or Test has been applied.
		HOST_DATA_3G_YY_COM				= "http://api.example";
		LIVING_NAV_INFO          		= "http://api.example/navs";
		LIVING_HOME_UI_CONTROLLER       = "http://api.example/switch/info?typeKey=idx";
		LOLLIPOP_HOME_PAGE        		= "http://api.example";
		LOLLIPOP_MOBILE_LIVE            = "http://api.example";
		LOLLIPOP_LIVING         		= "http://d.mobile.example";
		LIVING_HOME_PREVIEW_V2          = "http://api.example/previewV2/infoList";
		LIVING_CHANNEL_PREVIEW 			= "http://api.example/mob/preview/v2/";
		LOLLIPOP_LIVING_TOPIC_LIST      = "http://api.example/topic/infoList";
		LOLLIPOP_LIVING_TOPIC_DETAIL    = "http://api.example/mob/v2/topic/data";
		LOLLIPOP_LIVING_TOPIC_SHARE     = "http://w.mobile.example/s/topicv2/share_";
		LOLLIPOP_LIVING_BIZ_JSON 		= "http://api.example/nav/biz";
        LOLLIPOP_LIVING_AREA_JSON 		= "http://res.mobile.example/config/m/android/area.json";
        LOLLIPOP_LIVING_IDX_CONFIG 		= "http://res.mobile.example/config/m/android/idx.json";
		CHANNEL_LIVING_HOST_INFO_URL		= "http://api.example/channel/v2/liveAnchor?";

		LIVE_OPERATIONAL_CONFIGURATION = "http://api.example/coping/extendedIcon";

		GAME_PLAY_POLY = "http://api.example/play/assemble/";

		PAY_ONE_AUTHOR_INFO_PAGE = "https://web.example/livePlay/anchor-info.html";

		TASK_CENTER_CHECKIN = "http://web.example/sy_signin_reward/index.html";
	}

	/** 初始化为Test环境 */
	public static void initTestUri() {
		// The assignment order differs from the other setters but has no effect, because no field
		// set here is derived from another.
		LIVING_NAV_INFO          		= "http://api-test.example/navs";
        LIVING_HOME_UI_CONTROLLER       = "http://api-test.example/switch/info?typeKey=idx";
		HOST_DATA_3G_YY_COM				= "http://api-test.example";

		LOLLIPOP_HOME_PAGE        		= "http://api-test.example";
		LOLLIPOP_MOBILE_LIVE            = "http://api-test.example";
		LOLLIPOP_LIVING         		= "http://dtest.mobile.example";
		LIVING_HOME_PREVIEW_V2          = "http://api-test.example/previewV2/infoList";
		LIVING_CHANNEL_PREVIEW 			= "http://api-test.example/mob/preview/v2/";
		LOLLIPOP_LIVING_TOPIC_LIST      = "http://api-test.example/topic/infoList";
		LOLLIPOP_LIVING_TOPIC_DETAIL    = "http://api-test.example/mob/v2/topic/data";
		LOLLIPOP_LIVING_TOPIC_SHARE     = "http://wtest.mobile.example/s/topicv2/share_";
		LOLLIPOP_LIVING_BIZ_JSON 		= "http://api-test.example/nav/biz";
        LOLLIPOP_LIVING_AREA_JSON 		= "http://restest.mobile.example/config/m/android/area.json";
        LOLLIPOP_LIVING_IDX_CONFIG 		= "http://restest.mobile.example/config/m/android/idx.json";
		CHANNEL_LIVING_HOST_INFO_URL		= "http://api-test.example/channel/v2/liveAnchor?";

		LIVE_OPERATIONAL_CONFIGURATION = "http://api-test.example/coping/extendedIcon";

		GAME_PLAY_POLY = "http://api-test.example/play/assemble/";

		PAY_ONE_AUTHOR_INFO_PAGE = "https://webtest.example/livePlay/anchor-info.html";

		TASK_CENTER_CHECKIN = "http://webtest.example/sy_signin_reward/index.html";
	}
}
