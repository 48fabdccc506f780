// Stand-in for the video player SDK's constants: its scale modes.
package com.yy.videoplayer.decoder;

public class VideoConstant {

    public enum ScaleMode {
        FillParent, AspectFit, ClipToBounds
    }
}
