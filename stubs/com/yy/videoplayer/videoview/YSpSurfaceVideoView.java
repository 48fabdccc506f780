// Stand-in for the video player SDK's surface video view: keeps what it is set, reports linked streams, renders nothing.
package com.yy.videoplayer.videoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.yy.videoplayer.decoder.VideoConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YSpSurfaceVideoView extends SurfaceView implements YSpVideoView {

    private final Map<Integer, VideoConstant.ScaleMode> scaleModes = new HashMap<>();
    private final List<VideoInfo> linkedStreams = new ArrayList<>();
    private PlayListener playListener;
    private IVideoInfoCallback videoInfoCallback;
    private OrientationType orientation;
    private int rotateAngle;
    private int parentWidth;
    private int parentHeight;
    private boolean released;
    private boolean paused;
    private boolean vrStream;

    public YSpSurfaceVideoView(Context context) {
        super(context);
    }

    /** This view draws on a SurfaceView. */
    @Override
    public ViewType getViewType() {
        return ViewType.SFView;
    }

    @Override
    public boolean setScaleMode(VideoConstant.ScaleMode scaleMode) {
        return setScaleModeEx(0, scaleMode);
    }

    @Override
    public boolean setScaleModeEx(int videoIndex, VideoConstant.ScaleMode scaleMode) {
        scaleModes.put(videoIndex, scaleMode);
        return true;
    }

    // An index that was never set has the view's default scale mode, FillParent.
    @Override
    public VideoConstant.ScaleMode getScaleModeEx(int videoIndex) {
        return scaleModes.getOrDefault(videoIndex, VideoConstant.ScaleMode.FillParent);
    }

    @Override
    public Bitmap getVideoScreenshot() {
        return getVideoScreenshotExt(0);
    }

    /** A blank bitmap of the parent size given; null before any. */
    @Override
    public Bitmap getVideoScreenshotExt(int videoIndex) {
        if (parentWidth <= 0 || parentHeight <= 0) {
            return null;
        }
        return Bitmap.createBitmap(parentWidth, parentHeight, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void setPlayListner(PlayListener listener) {
        playListener = listener;
    }

    @Override
    public void setVideoInfoCallback(IVideoInfoCallback callback) {
        videoInfoCallback = callback;
    }

    @Override
    public void linkToStream(long userGroupId, long streamId) {
        linkToStreamExt(userGroupId, streamId, 0);
    }

    @Override
    public void unLinkFromStream(long userGroupId, long streamId) {
        unLinkFromStreamExt(userGroupId, streamId, 0);
    }

    @Override
    public void linkToStreamExt(long userGroupId, long streamId, int videoIndex) {
        VideoInfo videoInfo = new VideoInfo(userGroupId, streamId, videoIndex);
        linkedStreams.add(videoInfo);
        if (videoInfoCallback != null) {
            videoInfoCallback.onVideoInfoChanged(videoInfo);
        }
        if (playListener != null) {
            playListener.onPlayStart(userGroupId, streamId);
        }
    }

    @Override
    public void unLinkFromStreamExt(long userGroupId, long streamId, int videoIndex) {
        boolean removed = linkedStreams.removeIf(info -> info.userGroupId == userGroupId
                && info.streamId == streamId && info.videoIndex == videoIndex);
        if (removed && playListener != null) {
            playListener.onPlayStop(userGroupId, streamId);
        }
    }

    public List<VideoInfo> getLinkedStreams() {
        return new ArrayList<>(linkedStreams);
    }

    @Override
    public void init() {
        released = false;
    }

    @Override
    public void release() {
        released = true;
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onResume() {
        paused = false;
    }

    @Override
    public void setOrientation(OrientationType orientation, int rotateAngle, boolean adjustImmediately) {
        this.orientation = orientation;
        this.rotateAngle = rotateAngle;
    }

    public OrientationType getOrientation() {
        return orientation;
    }

    @Override
    public void onParentSizeChanged(int parentWidth, int parentHeight) {
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
    }

    @Override
    public void setVrStream(boolean vrStream) {
        this.vrStream = vrStream;
    }
}
