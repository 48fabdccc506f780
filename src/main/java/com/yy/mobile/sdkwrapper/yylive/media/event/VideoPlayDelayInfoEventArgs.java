/*
 * An immutable pair of a uid and its play delay, set once in the constructor and read through
 * getters.
 */
package com.yy.mobile.sdkwrapper.yylive.media.event;

/**
 * A play delay sample of a uid's video.
 */
public class VideoPlayDelayInfoEventArgs {

    private final long uid;
    private final int playDelay;

    public VideoPlayDelayInfoEventArgs(long uid, int playDelay) {
        this.uid = uid;
        this.playDelay = playDelay;
    }

    public long getUid() {
        return uid;
    }

    public int getPlayDelay() {
        return playDelay;
    }
}
