/*
 * Builds twelve lookup tables once, when the class is initialized, and each table turns the
 * ordinal of one enum's constants into a small case number. A table has one slot per constant of
 * its enum, and any slot not set here stays 0. Tables come in groups that give the same numbers to
 * like-named constants: supportWrapper and hwCodecSupport use 1 to 3 for SUPPORTED, UNSUPPORTED
 * and UNCERTAIN, scaleMode and videoScaleMode use 1 to 3, and orientationTypeWrapper and
 * ySpOrientationType use 1 to 3. Each assignment sits in its own try block, so a constant missing
 * from its enum at run time skips only that one entry and the class still loads.
 */
package com.yy.mobile.sdkwrapper.yylive.utils;

import com.duowan.mobile.mediaproxy.CameraStatusListener;
import com.medialib.video.HwCodecConfig;
import com.unionyy.coverage_lib.CoverageLogger;
import com.yy.videoplayer.decoder.VideoConstant;
import com.yy.videoplayer.videoview.YSpVideoView;
import com.garvato.core.media.yyproto.ConstantsProtoWrapper;

// Maps enum ordinals to switch case numbers for the conversions in ConstantsWrapper.
class ConstantsWrapperSwitchHolder {
    /**
     * Indexed by YSpVideoView.ViewType ordinal and holding 1 to 6 in the order GLView, SFView,
     * TXView, SFHardView, TXHardView, CustomGLView.
     */
    static final int[] ySpViewType;
    static final int[] ySpOrientationType;
    static final int[] orientationTypeWrapper;
    /**
     * ConstantsWrapper.ScaleMode table, whose numbers match videoScaleMode, so FillParent reads 1
     * in both.
     */
    static final int[] scaleMode;
    static final int[] videoScaleMode;
    static final int[] waterMarkOrigin;
    static final int[] audioSceneMode;
    static final int[] cameraTypeWrapper;
    static final int[] rotationAngleWrapper;
    /**
     * Only UNKNOWN (1) and NO_FRONT_CAMERA (2) are set. Any other FailReason constant, if one
     * exists, reads 0, which no case number matches.
     */
    static final int[] cameraFailReason;
    static final int[] supportWrapper;
    static final int[] hwCodecSupport;

    static {
        CoverageLogger.Log("com/yy/mobile/sdkwrapper/yylive/utils/ConstantsWrapper$1:<clinit>:()V");
        // The array is sized from values().length at run time rather than from the constants named
        // below, so an enum with more constants still gets a slot for each, and a later ordinal
        // can never index past the end.
        hwCodecSupport = new int[HwCodecConfig.Support.values().length];
        try {
            // Catching NoSuchFieldError on each assignment keeps one missing constant from failing
            // the whole static block, which would leave the class unusable and raise an error on
            // every later access.
            hwCodecSupport[HwCodecConfig.Support.SUPPORTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hwCodecSupport[HwCodecConfig.Support.UNSUPPORTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hwCodecSupport[HwCodecConfig.Support.UNCERTAIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Uses the same numbers as hwCodecSupport. UNSUPPORTED gives 2 in both tables, so code
        // that branches on these numbers treats the two enums alike.
        supportWrapper = new int[ConstantsWrapper.SupportWrapper.values().length];
        try {
            supportWrapper[ConstantsWrapper.SupportWrapper.SUPPORTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            supportWrapper[ConstantsWrapper.SupportWrapper.UNSUPPORTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            supportWrapper[ConstantsWrapper.SupportWrapper.UNCERTAIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        cameraFailReason = new int[CameraStatusListener.FailReason.values().length];
        try {
            cameraFailReason[CameraStatusListener.FailReason.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cameraFailReason[CameraStatusListener.FailReason.NO_FRONT_CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Angles map in ascending order: ROTATION_0 is 1, ROTATION_90 is 2, ROTATION_180 is 3,
        // ROTATION_270 is 4.
        rotationAngleWrapper = new int[ConstantsWrapper.RotationAngleWrapper.values().length];
        try {
            rotationAngleWrapper[ConstantsWrapper.RotationAngleWrapper.ROTATION_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rotationAngleWrapper[ConstantsWrapper.RotationAngleWrapper.ROTATION_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rotationAngleWrapper[ConstantsWrapper.RotationAngleWrapper.ROTATION_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            rotationAngleWrapper[ConstantsWrapper.RotationAngleWrapper.ROTATION_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        cameraTypeWrapper = new int[ConstantsWrapper.CameraTypeWrapper.values().length];
        try {
            cameraTypeWrapper[ConstantsWrapper.CameraTypeWrapper.FACING_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cameraTypeWrapper[ConstantsWrapper.CameraTypeWrapper.FACING_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Ten audio scenes get the numbers 1 to 10 in the order listed. For example,
        // kAudioSceneNormalDelayNormalFlowMediumQualityCommon reads 5.
        audioSceneMode = new int[ConstantsWrapper.AudioSceneMode.values().length];
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneLowDelayLowFlowSuperLowQualityVOIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneLowDelayLowFlowLowQualityVOIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneLowDelayNormalFlowMediumQualityVOIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneLowDelayNormalFlowMediumQualityCommon.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneNormalDelayNormalFlowMediumQualityCommon.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneNormalDelayNormalFlowHighQualityBroadCast.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneNormalDelayNormalFlowHighQualityMusicBroadCast.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneLowDelayLowFlowHighQualityHDVOIP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneLowDelayNormalFlowHighQualityHDVOIP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            audioSceneMode[ConstantsWrapper.AudioSceneMode.kAudioSceneNormalDelayNormalFlowSuperHighQualityBroadCast.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Corners are numbered clockwise from none in particular but in list order: LeftTop 1,
        // LeftBottom 2, RightTop 3, RightBottom 4.
        waterMarkOrigin = new int[ConstantsProtoWrapper.WaterMarkOriginWrapper.values().length];
        try {
            waterMarkOrigin[ConstantsProtoWrapper.WaterMarkOriginWrapper.LeftTop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            waterMarkOrigin[ConstantsProtoWrapper.WaterMarkOriginWrapper.LeftBottom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            waterMarkOrigin[ConstantsProtoWrapper.WaterMarkOriginWrapper.RightTop.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            waterMarkOrigin[ConstantsProtoWrapper.WaterMarkOriginWrapper.RightBottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The player library's ScaleMode table, numbered to match the ConstantsWrapper ScaleMode
        // table filled next.
        videoScaleMode = new int[VideoConstant.ScaleMode.values().length];
        try {
            videoScaleMode[VideoConstant.ScaleMode.FillParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoScaleMode[VideoConstant.ScaleMode.AspectFit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            videoScaleMode[VideoConstant.ScaleMode.ClipToBounds.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        scaleMode = new int[ConstantsWrapper.ScaleMode.values().length];
        try {
            scaleMode[ConstantsWrapper.ScaleMode.FillParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleMode[ConstantsWrapper.ScaleMode.AspectFit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleMode[ConstantsWrapper.ScaleMode.ClipToBounds.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // ConstantsWrapper.OrientationTypeWrapper table. Normal, Auto and Force get 1, 2 and 3,
        // the same numbers as YSpVideoView.OrientationType in ySpOrientationType below.
        orientationTypeWrapper = new int[ConstantsWrapper.OrientationTypeWrapper.values().length];
        try {
            orientationTypeWrapper[ConstantsWrapper.OrientationTypeWrapper.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orientationTypeWrapper[ConstantsWrapper.OrientationTypeWrapper.Auto.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orientationTypeWrapper[ConstantsWrapper.OrientationTypeWrapper.Force.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        ySpOrientationType = new int[YSpVideoView.OrientationType.values().length];
        try {
            ySpOrientationType[YSpVideoView.OrientationType.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ySpOrientationType[YSpVideoView.OrientationType.Auto.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ySpOrientationType[YSpVideoView.OrientationType.Force.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // ViewType is filled last. The order in which the tables are filled does not matter, since
        // no table reads another.
        ySpViewType = new int[YSpVideoView.ViewType.values().length];
        try {
            ySpViewType[YSpVideoView.ViewType.GLView.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ySpViewType[YSpVideoView.ViewType.SFView.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ySpViewType[YSpVideoView.ViewType.TXView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ySpViewType[YSpVideoView.ViewType.SFHardView.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ySpViewType[YSpVideoView.ViewType.TXHardView.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ySpViewType[YSpVideoView.ViewType.CustomGLView.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
