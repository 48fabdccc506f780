/*
 * Checks that LiveKitWrapper builds a fresh channel wrapper, with a play-notify wrapper already
 * present, on every read. It also checks that SdkAdapter passes the library path it was given on
 * to YYLiveKit when starting it.
 */
package com.yy.mobile;

import static org.junit.Assert.*;

import com.yy.mobile.sdkwrapper.yylive.ILivekitChannelWrapperCore;
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter;
import com.yy.yylivekit.YYLiveKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveKitWrapperTest {

    @Test
    public void eachReadOfWrapperIsANewChannelWrapperWithAPlayNotify() {
        ILivekitChannelWrapperCore wrapper = LiveKitWrapper.INSTANCE.getWrapper();
        assertTrue(wrapper instanceof BaseLivekitChannelWrapper);
        // assertNotSame shows that getWrapper constructs a new object each time rather than
        // caching one.
        assertNotSame(wrapper, LiveKitWrapper.INSTANCE.getWrapper());
        assertNotNull(wrapper.getPlayNotifyWrapper());
    }

    @Test
    public void initWrapperStartsTheLiveKitWithTheLibraryPath() {
        SdkAdapter.setLibPath("/test/lib");
        SdkAdapter.initYYLiveKit();
        assertEquals("/test/lib", YYLiveKit.getLibPath());
    }
}
