// Stand-in for the live kit's video quality gear.
package com.yy.yylivekit.model;

public class VideoGearInfo {
    public int gear;
    public String name;
    public int seq;
    public int codeRate;

    public VideoGearInfo(int gear, String name, int seq, int codeRate) {
        this.gear = gear;
        this.name = name;
        this.seq = seq;
        this.codeRate = codeRate;
    }
}
