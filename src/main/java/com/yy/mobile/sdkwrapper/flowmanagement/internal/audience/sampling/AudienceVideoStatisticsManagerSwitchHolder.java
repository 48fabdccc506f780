/*
 * Gives each VideoPlayStatus ordinal a case number, with LOADING as 1, PLAYING as 2 and STOP as 3,
 * so that code can branch on the status. Any other constant maps to 0, and the class load is
 * logged through CoverageLogger.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.sampling;

import com.unionyy.coverage_lib.CoverageLogger;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;

class AudienceVideoStatisticsManagerSwitchHolder {
    static final int[] videoPlayStatus;

    static {
        CoverageLogger.Log("com/yy/mobile/sdkwrapper/flowmanagement/internal/audience/sampling/AudienceVideoStatisticsManager$1:<clinit>:()V");
        videoPlayStatus = new int[VideoPlayStatus.values().length];
        try {
            // If the enum in use has no such constant, the NoSuchFieldError is swallowed. Its slot
            // is then left at 0.
            videoPlayStatus[VideoPlayStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoPlayStatus[VideoPlayStatus.PLAYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            videoPlayStatus[VideoPlayStatus.STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
