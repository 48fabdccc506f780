// Stand-in for the media SDK's video reports, with the fields the app reads.
package com.medialib.video;

public class MediaVideoMsg {

    public static class FpsInfo {
    }

    public static class VideoFrameLossInfo {
    }

    public static class FirstFrameRenderNotify {
    }

    public static class NoVideoInfo {
    }

    public static class VideoDecoderInfo {
        public int type;
        public int codecId;
    }

    public static class VideoSizeInfo {
    }

    public static class FirstFrameSeeInfo {
    }
}
