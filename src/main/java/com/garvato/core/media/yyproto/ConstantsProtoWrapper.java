/*
 * Holds WaterMarkOriginWrapper, an enum of four corners from LeftTop to RightBottom.
 */
package com.garvato.core.media.yyproto;

public class ConstantsProtoWrapper {

    public enum WaterMarkOriginWrapper {
        LeftTop, LeftBottom, RightTop, RightBottom
    }
}
