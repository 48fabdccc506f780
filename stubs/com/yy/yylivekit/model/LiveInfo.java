// Stand-in for the live kit's description of a live stream, with the fields the app reads.
package com.yy.yylivekit.model;

public class LiveInfo {
    public int micNo;
    public boolean isMix;
}
