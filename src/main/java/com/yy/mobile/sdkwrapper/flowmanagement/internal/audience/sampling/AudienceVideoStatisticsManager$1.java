package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.sampling;

import com.unionyy.coverage_lib.CoverageLogger;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;

/**
 * Lookup table indexed by VideoPlayStatus ordinal that gives LOADING 1, PLAYING 2 and STOP 3; any
 * other constant keeps 0.
 */
class AudienceVideoStatisticsManager$1 {
    static final int[] $SwitchMap$com$yy$mobile$sdkwrapper$flowmanagement$base$audience$playstatus$VideoPlayStatus;

    static {
        CoverageLogger.Log("com/yy/mobile/sdkwrapper/flowmanagement/internal/audience/sampling/AudienceVideoStatisticsManager$1:<clinit>:()V");
        $SwitchMap$com$yy$mobile$sdkwrapper$flowmanagement$base$audience$playstatus$VideoPlayStatus = new int[VideoPlayStatus.values().length];
        // If a constant is missing from VideoPlayStatus at run time, its slot stays 0 and class
        // initialisation still completes.
        try {
            $SwitchMap$com$yy$mobile$sdkwrapper$flowmanagement$base$audience$playstatus$VideoPlayStatus[VideoPlayStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yy$mobile$sdkwrapper$flowmanagement$base$audience$playstatus$VideoPlayStatus[VideoPlayStatus.PLAYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yy$mobile$sdkwrapper$flowmanagement$base$audience$playstatus$VideoPlayStatus[VideoPlayStatus.STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
