// Stand-in for the live kit's video reports, with the fields the app reads.
package com.yy.yylivekit.model;

public class LiveKitMsg {

    public static class VideoCodeRateChange {
        public long uid;
        public int codeRate;
        public VideoGearInfo quality;
    }

    public static class VideoCodeRateInfo {
    }

    public static class VideoEncodeInfoChange {
    }
}
