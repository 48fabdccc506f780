// Stand-in for the media SDK's hardware codec config: only its support states.
package com.medialib.video;

public class HwCodecConfig {

    public enum Support {
        SUPPORTED, UNSUPPORTED, UNCERTAIN
    }
}
