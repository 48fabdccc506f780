/*
 * Checks that UrlSettings.init switches the static URL fields to the set for the given
 * environment, and that a null environment only rebuilds the plugins URL from the current host
 * field. It also checks that CoreFactory hands back one shared instance for a registered
 * interface. The URL fields are static and shared across tests, so the @After step restores the
 * product environment after each test.
 */
package com.garvato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yy.mobile.BaseLivekitChannelWrapper;
import com.yy.mobile.sdkwrapper.yylive.ILivekitChannelWrapperCore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreSettingsTest {

    @After
    public void restoreProduct() {
        UrlSettings.init(EnvUriSetting.Product);
    }

    @Test
    public void initSwitchesUrlSetAndPluginsUrlFollowsHost() {
        UrlSettings.init(EnvUriSetting.Dev);
        assertEquals("http://ddev.mobile.example", UrlSettings.LOLLIPOP_LIVING);
        assertEquals("http://api-test.example/link/plugins", UrlSettings.PLUGINS_CONFIG_URL);

        UrlSettings.init(EnvUriSetting.Test);
        assertEquals("http://dtest.mobile.example", UrlSettings.LOLLIPOP_LIVING);
        assertEquals("https://webtest.example/livePlay/anchor-info.html", UrlSettings.PAY_ONE_AUTHOR_INFO_PAGE);

        UrlSettings.init(EnvUriSetting.Product);
        assertEquals("http://d.mobile.example", UrlSettings.LOLLIPOP_LIVING);
        assertEquals("http://api.example/link/plugins", UrlSettings.PLUGINS_CONFIG_URL);
    }

    @Test
    public void nullEnvironmentOnlyRebuildsPluginsUrl() {
        UrlSettings.init(EnvUriSetting.Test);
        UrlSettings.HOST_DATA_3G_YY_COM = "http://host.example";
        UrlSettings.init(null);
        assertEquals("http://host.example/link/plugins", UrlSettings.PLUGINS_CONFIG_URL);
        // The Test-environment value survives the null init, so null leaves the per-environment
        // fields untouched.
        assertEquals("http://dtest.mobile.example", UrlSettings.LOLLIPOP_LIVING);
    }

    @Test
    public void getCoreGivesRegisteredCoreOnly() {
        ILivekitChannelWrapperCore core = CoreFactory.getCore(ILivekitChannelWrapperCore.class);
        assertTrue(core instanceof BaseLivekitChannelWrapper);
        // assertSame shows that repeated calls return the same cached object, not a new one.
        assertSame(core, CoreFactory.getCore(ILivekitChannelWrapperCore.class));
        // An interface with no registration and a null class both give null rather than throwing.
        assertNull(CoreFactory.getCore(Runnable.class));
        assertNull(CoreFactory.getCore(null));
    }
}
