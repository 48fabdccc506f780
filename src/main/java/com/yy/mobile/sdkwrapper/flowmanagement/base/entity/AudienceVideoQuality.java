/*
 * Wraps one video quality level (gear) from the live SDK so the player layer can work with it,
 * converting to and from VideoGearInfo. Instances come from the four mock defaults, from the SDK
 * through from and fromList, or from the public constructors. Equality and hashing use only value,
 * so two qualities count as equal when their gears match.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.model.VideoGearInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * yy live sdk -> {@link VideoGearInfo}
 */
public class AudienceVideoQuality {

    /**
     * Mock defaults built through the three-argument constructor, so their sequence and codeRate
     * stay 0.
     */
    public static final AudienceVideoQuality DEFAULT_STANDARD = new AudienceVideoQuality(1, "标清", true);
    public static final AudienceVideoQuality DEFAULT_HD = new AudienceVideoQuality(2, "高清", true);
    public static final AudienceVideoQuality DEFAULT_SUPER = new AudienceVideoQuality(3, "超清", true);
    public static final AudienceVideoQuality DEFAULT_BLUE_RAY = new AudienceVideoQuality(4, "蓝光", true);

    /**
     * Copies gear, name, seq and codeRate one to one; isMock stays false because the four-argument
     * constructor never sets it.
     */
    public static AudienceVideoQuality from(VideoGearInfo gearInfo) {
        return new AudienceVideoQuality(gearInfo.gear, gearInfo.name, gearInfo.seq, gearInfo.codeRate);
    }

    /**
     * Keeps the input order and gives a new list; an empty input gives an empty list.
     */
    public static List<AudienceVideoQuality> fromList(List<VideoGearInfo> gearInfoList) {
        List<AudienceVideoQuality> list = new ArrayList<>();
        for (VideoGearInfo gearInfo : gearInfoList) {
            list.add(from(gearInfo));
        }
        return list;
    }

    /**
     * isMock is not carried over, so a mock round-tripped through VideoGearInfo comes back as
     * non-mock.
     */
    public VideoGearInfo toGearInfo() {
        return new VideoGearInfo(value, name, sequence, codeRate);
    }

    /**
     * Actually equal to official {@link VideoGearInfo#gear}. Use this field to avoid confusion.
     */
    private int value;

    /**
     * 清晰度名称
     */
    private String name;

    /**
     * 清晰度优先级
     */
    private int sequence;

    /**
     * 码率
     */
    private int codeRate;

    /**
     * 该对象本身是用于显示的mock对象
     */
    private boolean isMock = false;

    public AudienceVideoQuality(int value, String name, int sequence, int codeRate) {
        this.value = value;
        this.name = name;
        this.sequence = sequence;
        this.codeRate = codeRate;
    }

    public AudienceVideoQuality(int value, String name, boolean isMock) {
        this.value = value;
        this.name = name;
        this.isMock = isMock;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        // Truncation writes back into the field, so "ABCDE" logs one warning, becomes "AB", and
        // later calls return "AB" without warning.
        if (FP.size(name) > 2) {
            MLog.warn("AudienceVideoQuality", "video quality name is longer than 2 chars: %s", name);
            name = name.substring(0, 2);
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getCodeRate() {
        return codeRate;
    }

    public void setCodeRate(int codeRate) {
        this.codeRate = codeRate;
    }

    public boolean isMock() {
        return isMock;
    }

    public void setMock(boolean mock) {
        isMock = mock;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AudienceVideoQuality that = (AudienceVideoQuality) o;

        // Only value is compared, so the mock DEFAULT_HD equals any real quality with gear 2,
        // whatever its name or code rate.
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // Uses value alone so hashing stays consistent with equals.
        return value;
    }

    @Override
    public String toString() {
        return "AudienceVideoQuality{" +
                "value=" + value +
                ", name='" + name + '\'' +
                ", sequence=" + sequence +
                ", codeRate=" + codeRate +
                ", isMock=" + isMock +
                '}';
    }
}
