/*
 * Three states of audience video play: LOADING, PLAYING and STOP.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

public enum VideoPlayStatus {
    LOADING, PLAYING, STOP
}
