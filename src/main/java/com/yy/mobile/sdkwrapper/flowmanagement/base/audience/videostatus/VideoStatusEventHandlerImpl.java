/*
 * A singleton flag that notifyVideoStatusChange sets and hasVideo reads; it is false until the
 * first notification.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.videostatus;

/**
 * Keeps whether the video last reported having video.
 */
public class VideoStatusEventHandlerImpl {

    private static final VideoStatusEventHandlerImpl INSTANCE = new VideoStatusEventHandlerImpl();

    /**
     * The field is volatile so that a value written on the notifying thread is seen by readers on
     * other threads.
     */
    private volatile boolean hasVideo;

    public static VideoStatusEventHandlerImpl getInstance() {
        return INSTANCE;
    }

    public void notifyVideoStatusChange(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideo() {
        return hasVideo;
    }
}
