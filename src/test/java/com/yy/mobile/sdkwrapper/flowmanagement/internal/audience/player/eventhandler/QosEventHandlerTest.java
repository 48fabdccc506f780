/*
 * Feeds events into the shared QosEventHandler instance and checks that each reaches its receiver.
 * Code-rate changes land in AudienceVideoQualityManagerImpl, first frames go out on FlowRxBus,
 * status, size and decoder reports reach their singleton holders, and play delays go out on RxBus.
 * Every receiver is a singleton, so values set in one test stay for later ones; each test
 * therefore uses its own uids and checks only what it set.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler;

import static org.junit.Assert.*;

import com.medialib.video.MediaVideoMsg;
import com.yy.mobile.RxBus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.videostatus.VideoStatusEventHandlerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.FirstFrameRenderNotifyEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.event.rxbus.FlowRxBus;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality.AudienceVideoQualityManagerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize.AudienceVideoSizeChangeEventHandlerImpl;
import com.yy.mobile.sdkwrapper.yylive.media.event.VideoPlayDelayInfoEventArgs;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yy.yylivekit.model.LiveKitMsg;
import com.yy.yylivekit.model.VideoGearInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class QosEventHandlerTest {

    private final ILivePlayer.QosEventHandler handler = QosEventHandler.getInstance();

    /**
     * Sets the two LiveInfo fields the handler reads to decide whether a code-rate change is
     * recorded.
     */
    private static LiveInfo live(int micNo, boolean isMix) {
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.micNo = micNo;
        liveInfo.isMix = isMix;
        return liveInfo;
    }

    /**
     * Every change carries code rate 800 and gear 2, so only the uid tells the calls apart inside
     * the manager.
     */
    private static LiveKitMsg.VideoCodeRateChange codeRate(long uid) {
        LiveKitMsg.VideoCodeRateChange change = new LiveKitMsg.VideoCodeRateChange();
        change.uid = uid;
        change.codeRate = 800;
        change.quality = new VideoGearInfo(2, "HD", 1, 800);
        return change;
    }

    @Test
    public void codeRateChangeUpdatesOnlyTheFirstMicOrAMix() {
        // A LiveInfo left at its defaults is accepted, so uid 11 gets its rate.
        handler.onVideoCodeRateChange(null, new LiveInfo(), codeRate(11));
        handler.onVideoCodeRateChange(null, live(1, true), codeRate(12));
        // Mic 1 with mix is recorded for uid 12, while mic 1 without mix leaves uid 13 with no
        // quality.
        handler.onVideoCodeRateChange(null, live(1, false), codeRate(13));
        AudienceVideoQualityManagerImpl manager = AudienceVideoQualityManagerImpl.getInstance();
        assertEquals(Integer.valueOf(800), manager.getCodeRate(11));
        assertEquals(2, manager.getQuality(12).getValue());
        assertNull(manager.getQuality(13));
    }

    @Test
    public void firstFrameIsPostedOnFlowRxBus() {
        TestObserver<FirstFrameRenderNotifyEvent> events =
                FlowRxBus.getInstance().register(FirstFrameRenderNotifyEvent.class).test();
        handler.onFirstFrameNotify(null, new LiveInfo(), new MediaVideoMsg.FirstFrameRenderNotify());
        // One first-frame notify yields exactly one event.
        events.assertValueCount(1);
    }

    @Test
    public void statusSizeAndDecoderReportsReachTheirReceivers() {
        MediaVideoMsg.VideoSizeInfo size = new MediaVideoMsg.VideoSizeInfo();
        MediaVideoMsg.VideoDecoderInfo decoder = new MediaVideoMsg.VideoDecoderInfo();
        handler.onVideoStatusChange(null, new LiveInfo(), true);
        handler.onVideoSizeChanged(null, new LiveInfo(), size);
        handler.onVideoDecoderNotify(null, new LiveInfo(), decoder);
        // The size info is passed on by reference: the size handler and the debug manager hold the
        // very same object.
        assertTrue(VideoStatusEventHandlerImpl.getInstance().hasVideo());
        assertSame(size, AudienceVideoSizeChangeEventHandlerImpl.getInstance().getVideoSizeInfo());
        assertSame(size, VideoDebugInfoManagerImpl.getInstance().getVideoSizeInfo());
        assertSame(decoder, VideoDebugInfoManagerImpl.getInstance().getDecoderInfo());
    }

    @Test
    public void everyPlayDelayIsPosted() {
        TestObserver<VideoPlayDelayInfoEventArgs> events =
                RxBus.getDefault().register(VideoPlayDelayInfoEventArgs.class).test();
        // Three reports give three separate events with none merged; the last carries uid 42 and
        // delay 3.
        for (int delay = 1; delay <= 3; delay++) {
            handler.onVideoPlayDelayInfoEvent(42, delay);
        }
        events.assertValueCount(3);
        assertEquals(42, events.values().get(2).getUid());
        assertEquals(3, events.values().get(2).getPlayDelay());
    }
}
