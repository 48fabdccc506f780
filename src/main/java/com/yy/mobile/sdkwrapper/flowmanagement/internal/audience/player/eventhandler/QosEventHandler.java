/*
 * Receives the live SDK's playback quality callbacks through one shared instance, logs them, and
 * passes the data on. Decoder, code rate, size and encode changes go to VideoDebugInfoManagerImpl;
 * some also go to the quality, video size or video status handlers. First-frame and play-delay
 * events are posted on FlowRxBus and the default RxBus instead. The only state is the static
 * counter that thins the play-delay log.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler;

import com.medialib.video.MediaVideoMsg;
import com.yy.mobile.RxBus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.videostatus.VideoStatusEventHandlerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.AudienceVideoQuality;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.FirstFrameRenderNotifyEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.event.rxbus.FlowRxBus;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality.AudienceVideoQualityManagerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo.VideoDebugInfoManagerImpl;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.videolayout.videosize.AudienceVideoSizeChangeEventHandlerImpl;
import com.yy.mobile.sdkwrapper.yylive.media.event.VideoPlayDelayInfoEventArgs;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yy.yylivekit.model.LiveKitMsg;

/**
 * 由于sdk方法会重复调用，该类仅做这些事件的事件分发和简单过滤，不需要保存状态和数据的转换。
 *
 * 所有该类的方法被调用时，如果需要，会把数据转换后统一分发到另外的专门实现类处理。
 * 该类本身不做业务处理，只作为sdk回调的接收类。
 */
public class QosEventHandler implements ILivePlayer.QosEventHandler {

    /**
     * Shared by all calls and never reset; it only throttles logging in onVideoPlayDelayInfoEvent.
     */
    private static int seq = 0;

    @Override
    public void onUpdateVideoFps(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.FpsInfo fps) {

        MLog.info("QosEventHandler", "onUpdateVideoFps called with: liveInfo = ["
                + liveInfo + "], fps = [" + fps + "]");

    }

    @Override
    public void onLossVideoFrame(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.VideoFrameLossInfo frameLoss) {

    }

    @Override
    public void onFirstFrameNotify(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.FirstFrameRenderNotify firstFrame) {

        MLog.info("QosEventHandler",
                "onFirstFrameNotify called with: liveInfo = [" + liveInfo + "], firstFrame = [" + firstFrame + "]");
        // The event carries no payload, so subscribers learn only that the first frame arrived,
        // not which stream it belongs to.
        FlowRxBus.getInstance().post(new FirstFrameRenderNotifyEvent());
    }

    @Override
    public void onVideoLostNotify(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.NoVideoInfo info) {

        MLog.info("QosEventHandler",
                "onVideoLostNotify called with: liveInfo = [" + liveInfo + "], info = [" + info + "]");

    }

    @Override
    public void onVideoDecoderNotify(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.VideoDecoderInfo decoderInfo) {
        MLog.info("QosEventHandler", "onVideoDecoderNotify, type: %d, codecId: %d",
                decoderInfo.type, decoderInfo.codecId);
        VideoDebugInfoManagerImpl.getInstance().onVideoDecoderNotify(player, liveInfo, decoderInfo);
    }

    @Override
    public void onVideoCodeRateChange(ILivePlayer player, LiveInfo liveInfo, LiveKitMsg.VideoCodeRateChange codeRateInfo) {
        MLog.info("QosEventHandler", "onVideoCodeRateChangeNotify called with: codeRateInfo = ["
                + codeRateInfo + "], liveInfo = [" + liveInfo + "]");
        // The debug manager sees every code rate change before the filter below is applied.
        VideoDebugInfoManagerImpl.getInstance().onVideoSelectedCodeRateChange(player, liveInfo, codeRateInfo);

        // 只管理一个人
        if (codeRateInfo != null && (liveInfo.micNo == 0 || liveInfo.isMix)) {
            // The SDK quality goes through AudienceVideoQuality.from, so the manager receives a
            // non-mock quality matched by gear.
            AudienceVideoQualityManagerImpl.getInstance()
                    .onVideoCodeRateChangeNotify(codeRateInfo.uid,
                            codeRateInfo.codeRate, AudienceVideoQuality.from(codeRateInfo.quality));
        }
    }

    @Override
    public void onVideoCodeRateList(ILivePlayer player, LiveInfo liveInfo, LiveKitMsg.VideoCodeRateInfo codeRateInfo) {
        MLog.info("QosEventHandler", "onVideoCodeRateNotify called with: " +
                ", codeRateInfo = [" + codeRateInfo + "], player = [" + player + "], liveInfo = [" + liveInfo + "]");
        // The code rate list goes only to the debug manager, not to the quality manager.
        VideoDebugInfoManagerImpl.getInstance().onVideoCodeRateListChange(player, liveInfo, codeRateInfo);
    }

    @Override
    public void onVideoSizeChanged(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.VideoSizeInfo info) {
        MLog.info("QosEventHandler", "onVideoSizeChanged called with: " +
                ", sizeInfo = [" + info + "], player = [" + player + "], liveInfo = [" + liveInfo + "]");

        VideoDebugInfoManagerImpl.getInstance().onVideoSizeChanged(player, liveInfo, info);
        // The debug manager is updated before the layout size handler, so debug info already holds
        // the new size when the layout reacts.
        AudienceVideoSizeChangeEventHandlerImpl.getInstance().onVideoDecodeSizeChanged(player, liveInfo, info);
    }

    @Override
    public void onVideoEncodeInfoChange(ILivePlayer player, LiveInfo liveInfo, LiveKitMsg.VideoEncodeInfoChange videoEncodeInfoChange) {
        MLog.info("QosEventHandler", "onVideoEncodeInfoChange called with: player = ["
                + player + "], liveInfo = [" + liveInfo + "], videoEncodeInfoChange = [" + videoEncodeInfoChange + "]");

        VideoDebugInfoManagerImpl.getInstance().onVideoEncodeInfoChange(player, liveInfo, videoEncodeInfoChange);
    }

    @Override
    public void onVideoStatusChange(ILivePlayer player, LiveInfo liveInfo, boolean hasVideo) {
        MLog.info("QosEventHandler", "onVideoStatusChange called with: player = ["
                + player + "], liveInfo = [" + liveInfo + "], hasVideo = [" + hasVideo + "]");
        // Only the hasVideo flag is passed on; player and liveInfo are dropped, so the status
        // handler cannot tell streams apart.
        VideoStatusEventHandlerImpl.getInstance().notifyVideoStatusChange(hasVideo);
    }

    @Override
    public void onFirstFrameRenderNotify(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.FirstFrameSeeInfo firstFrame) {
        MLog.info("QosEventHandler", "onFirstFrameRenderNotify() called with: " +
                "player = [" + player + "], liveInfo = [" + liveInfo + "], firstFrame = [" + firstFrame + "]");
    }

    @Override
    public void onVideoPlayDelayInfoEvent(long uid, final int playDelay) {
        // 每20次调用打印一次日志
        if (seq++ % 20 == 0) {
            MLog.info("QosEventHandler", "onVideoPlayDelayInfoEvent() called with: uid = ["
                    + uid + "], playDelay = [" + playDelay + "], seq:" + seq);
        }

        // Every call is posted, even when the log line is skipped, and it goes on the default
        // RxBus rather than FlowRxBus.
        RxBus.getDefault().post(new VideoPlayDelayInfoEventArgs(uid, playDelay));
    }

    private static class Holder {

        /**
         * Created when Holder is first loaded, on the first getInstance call; JVM class
         * initialization makes sure only one instance exists.
         */
        public static final QosEventHandler INSTANCE = new QosEventHandler();

    }

    /**
     * Returns the SDK interface type, so callers register this object as the player's handler
     * without depending on the class.
     */
    public static ILivePlayer.QosEventHandler getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Private so the Holder instance stays the only one.
     */
    private QosEventHandler() {

    }
}
