// Stand-in for the live kit's player interface and its quality-of-service callbacks.
package com.yy.yylivekit;

import com.medialib.video.MediaVideoMsg;
import com.yy.yylivekit.model.LiveInfo;
import com.yy.yylivekit.model.LiveKitMsg;

public interface ILivePlayer {

    interface QosEventHandler {
        void onUpdateVideoFps(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.FpsInfo fps);

        void onLossVideoFrame(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.VideoFrameLossInfo frameLoss);

        void onFirstFrameNotify(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.FirstFrameRenderNotify firstFrame);

        void onVideoLostNotify(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.NoVideoInfo info);

        void onVideoDecoderNotify(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.VideoDecoderInfo decoderInfo);

        void onVideoCodeRateChange(ILivePlayer player, LiveInfo liveInfo, LiveKitMsg.VideoCodeRateChange codeRateInfo);

        void onVideoCodeRateList(ILivePlayer player, LiveInfo liveInfo, LiveKitMsg.VideoCodeRateInfo codeRateInfo);

        void onVideoSizeChanged(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.VideoSizeInfo info);

        void onVideoEncodeInfoChange(ILivePlayer player, LiveInfo liveInfo, LiveKitMsg.VideoEncodeInfoChange videoEncodeInfoChange);

        void onVideoStatusChange(ILivePlayer player, LiveInfo liveInfo, boolean hasVideo);

        void onFirstFrameRenderNotify(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.FirstFrameSeeInfo firstFrame);

        void onVideoPlayDelayInfoEvent(long uid, int playDelay);
    }
}
