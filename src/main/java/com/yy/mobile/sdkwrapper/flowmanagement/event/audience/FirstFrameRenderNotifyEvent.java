package com.yy.mobile.sdkwrapper.flowmanagement.event.audience;

/**
 * Posted when the first video frame arrived; carries no data.
 */
public class FirstFrameRenderNotifyEvent {
}
