// Stand-in for the media video SDK: keeps the handler managers and the statistics listener it is given.
package com.yy;

import com.yy.mobile.YYHandlerMgr;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMediaVideoSDK {

    private static final IMediaVideoSDK INSTANCE = new IMediaVideoSDK();

    private final Media media = new Media();

    public static IMediaVideoSDK instance() {
        return INSTANCE;
    }

    public Media getMedia() {
        return media;
    }

    public interface VideoStatListener {
        void onVideoStat(Map<String, String> statistics);
    }

    public static class Media {

        private final List<YYHandlerMgr> handlerManagers = new CopyOnWriteArrayList<>();
        private volatile VideoStatListener videoStatListener;

        public void addYYHandlerMgr(YYHandlerMgr handlerManager) {
            handlerManagers.add(handlerManager);
        }

        public List<YYHandlerMgr> getYYHandlerMgrs() {
            return handlerManagers;
        }

        public void setVideoStatListener(VideoStatListener listener) {
            videoStatListener = listener;
        }
    }
}
