// Stand-in for the media SDK's camera status listener: only its failure reasons.
package com.duowan.mobile.mediaproxy;

public interface CameraStatusListener {

    enum FailReason {
        UNKNOWN, NO_FRONT_CAMERA
    }
}
