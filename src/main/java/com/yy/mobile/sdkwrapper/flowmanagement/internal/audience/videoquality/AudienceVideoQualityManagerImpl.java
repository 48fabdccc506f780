/*
 * A singleton that holds, per uid, the latest code rate and quality from
 * onVideoCodeRateChangeNotify, in two concurrent maps. Both getters return null for a uid that was
 * never reported.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.videoquality;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.AudienceVideoQuality;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest video quality and code rate of each uid.
 */
public class AudienceVideoQualityManagerImpl {

    private static final AudienceVideoQualityManagerImpl INSTANCE = new AudienceVideoQualityManagerImpl();

    /**
     * ConcurrentHashMap refuses null values. A null quality therefore throws NullPointerException
     * after the code rate has already been stored.
     */
    private final Map<Long, AudienceVideoQuality> qualities = new ConcurrentHashMap<>();
    private final Map<Long, Integer> codeRates = new ConcurrentHashMap<>();

    public static AudienceVideoQualityManagerImpl getInstance() {
        return INSTANCE;
    }

    public void onVideoCodeRateChangeNotify(long uid, int codeRate, AudienceVideoQuality quality) {
        codeRates.put(uid, codeRate);
        qualities.put(uid, quality);
    }

    public AudienceVideoQuality getQuality(long uid) {
        return qualities.get(uid);
    }

    public Integer getCodeRate(long uid) {
        return codeRates.get(uid);
    }
}
