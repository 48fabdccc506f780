/*
 * Four static converters map between the wrapper enums and the video SDK's: view type and scale
 * mode from the SDK, and scale mode and orientation to it. Each converter looks up the source
 * constant's ordinal in an int table of ConstantsWrapperSwitchHolder, then switches on that
 * number. The tables and these switches must therefore number constants alike.
 */
package com.yy.mobile.sdkwrapper.yylive.utils;

import com.yy.videoplayer.decoder.VideoConstant;
import com.yy.videoplayer.videoview.YSpVideoView;

/**
 * Wrapper constants for the video SDK's, converted through the tables of
 * ConstantsWrapperSwitchHolder; a constant the tables do not number converts to null.
 */
public class ConstantsWrapper {

    public enum ViewTypeWrapper {
        GLView, SFView, TXView, SFHardView, TXHardView, CustomGLView
    }

    /**
     * Reordering these constants changes the ordinals that convertScaleMode uses as table indexes,
     * so the table must change with them.
     */
    public enum ScaleMode {
        FillParent, AspectFit, ClipToBounds
    }

    /**
     * These ordinals index orientationTypeWrapper in convertOrientationType, so the order of the
     * constants matters.
     */
    public enum OrientationTypeWrapper {
        Normal, Auto, Force
    }

    public enum SupportWrapper {
        SUPPORTED, UNSUPPORTED, UNCERTAIN
    }

    public enum RotationAngleWrapper {
        ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270
    }

    public enum CameraTypeWrapper {
        FACING_FRONT, FACING_BACK
    }

    public enum AudioSceneMode {
        kAudioSceneLowDelayLowFlowSuperLowQualityVOIP,
        kAudioSceneLowDelayLowFlowLowQualityVOIP,
        kAudioSceneLowDelayNormalFlowMediumQualityVOIP,
        kAudioSceneLowDelayNormalFlowMediumQualityCommon,
        kAudioSceneNormalDelayNormalFlowMediumQualityCommon,
        kAudioSceneNormalDelayNormalFlowHighQualityBroadCast,
        kAudioSceneNormalDelayNormalFlowHighQualityMusicBroadCast,
        kAudioSceneLowDelayLowFlowHighQualityHDVOIP,
        kAudioSceneLowDelayNormalFlowHighQualityHDVOIP,
        kAudioSceneNormalDelayNormalFlowSuperHighQualityBroadCast
    }

    /**
     * A null viewType throws NullPointerException at ordinal(). An ordinal past the table's end
     * throws ArrayIndexOutOfBoundsException. If the table holds 2 at that index, the result is
     * SFView.
     */
    public static ViewTypeWrapper convertViewTypeWrapper(YSpVideoView.ViewType viewType) {
        switch (ConstantsWrapperSwitchHolder.ySpViewType[viewType.ordinal()]) {
            case 1:
                return ViewTypeWrapper.GLView;
            case 2:
                return ViewTypeWrapper.SFView;
            case 3:
                return ViewTypeWrapper.TXView;
            case 4:
                return ViewTypeWrapper.SFHardView;
            case 5:
                return ViewTypeWrapper.TXHardView;
            case 6:
                return ViewTypeWrapper.CustomGLView;
            default:
                return null;
        }
    }

    public static VideoConstant.ScaleMode convertScaleMode(ScaleMode scaleMode) {
        switch (ConstantsWrapperSwitchHolder.scaleMode[scaleMode.ordinal()]) {
            case 1:
                return VideoConstant.ScaleMode.FillParent;
            case 2:
                return VideoConstant.ScaleMode.AspectFit;
            case 3:
                return VideoConstant.ScaleMode.ClipToBounds;
            default:
                return null;
        }
    }

    /**
     * The reverse of convertScaleMode, going through its own videoScaleMode table, which is
     * indexed by the SDK enum's ordinals.
     */
    public static ScaleMode convertScaleModeWrapper(VideoConstant.ScaleMode scaleMode) {
        switch (ConstantsWrapperSwitchHolder.videoScaleMode[scaleMode.ordinal()]) {
            case 1:
                return ScaleMode.FillParent;
            case 2:
                return ScaleMode.AspectFit;
            case 3:
                return ScaleMode.ClipToBounds;
            default:
                return null;
        }
    }

    public static YSpVideoView.OrientationType convertOrientationType(OrientationTypeWrapper orientation) {
        switch (ConstantsWrapperSwitchHolder.orientationTypeWrapper[orientation.ordinal()]) {
            case 1:
                return YSpVideoView.OrientationType.Normal;
            case 2:
                return YSpVideoView.OrientationType.Auto;
            case 3:
                return YSpVideoView.OrientationType.Force;
            default:
                return null;
        }
    }
}
