/*
 * A singleton that stores the latest decoder info, selected code rate, code rate list, video size
 * and encode info reported by the live player. Each value sits in its own volatile field for debug
 * display to read through plain getters. Every report replaces the stored value; nothing is merged
 * or cleared.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.videoinfo;

import com.medialib.video.MediaVideoMsg;
import com.yy.yylivekit.ILivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yy.yylivekit.model.LiveKitMsg;

/**
 * Keeps the latest video reports for debug display.
 */
public class VideoDebugInfoManagerImpl {

    private static final VideoDebugInfoManagerImpl INSTANCE = new VideoDebugInfoManagerImpl();

    /**
     * Each field is null until its first report. The fields are set independently, so values read
     * from two getters may come from different moments.
     */
    private volatile MediaVideoMsg.VideoDecoderInfo decoderInfo;
    private volatile LiveKitMsg.VideoCodeRateChange selectedCodeRate;
    private volatile LiveKitMsg.VideoCodeRateInfo codeRateList;
    private volatile MediaVideoMsg.VideoSizeInfo videoSizeInfo;
    private volatile LiveKitMsg.VideoEncodeInfoChange encodeInfo;

    public static VideoDebugInfoManagerImpl getInstance() {
        return INSTANCE;
    }

    public void onVideoDecoderNotify(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.VideoDecoderInfo decoderInfo) {
        this.decoderInfo = decoderInfo;
    }

    public void onVideoSelectedCodeRateChange(ILivePlayer player, LiveInfo liveInfo, LiveKitMsg.VideoCodeRateChange codeRateInfo) {
        this.selectedCodeRate = codeRateInfo;
    }

    public void onVideoCodeRateListChange(ILivePlayer player, LiveInfo liveInfo, LiveKitMsg.VideoCodeRateInfo codeRateInfo) {
        this.codeRateList = codeRateInfo;
    }

    public void onVideoSizeChanged(ILivePlayer player, LiveInfo liveInfo, MediaVideoMsg.VideoSizeInfo info) {
        // This size is kept apart from the one in AudienceVideoSizeChangeEventHandlerImpl, which
        // its own callback sets.
        this.videoSizeInfo = info;
    }

    public void onVideoEncodeInfoChange(ILivePlayer player, LiveInfo liveInfo, LiveKitMsg.VideoEncodeInfoChange encodeInfo) {
        this.encodeInfo = encodeInfo;
    }

    public MediaVideoMsg.VideoDecoderInfo getDecoderInfo() {
        return decoderInfo;
    }

    public LiveKitMsg.VideoCodeRateChange getSelectedCodeRate() {
        return selectedCodeRate;
    }

    public LiveKitMsg.VideoCodeRateInfo getCodeRateList() {
        return codeRateList;
    }

    public MediaVideoMsg.VideoSizeInfo getVideoSizeInfo() {
        return videoSizeInfo;
    }

    public LiveKitMsg.VideoEncodeInfoChange getEncodeInfo() {
        return encodeInfo;
    }
}
