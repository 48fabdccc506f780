/*
 * Checks the conversion between the SDK's VideoGearInfo and AudienceVideoQuality, which keeps
 * gear, name, seq and code rate. It also checks the two-character cut applied when the name is
 * read, and that equality and hash depend on the gear value alone.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

import static org.junit.Assert.*;

import com.yy.yylivekit.model.VideoGearInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AudienceVideoQualityTest {

    @Test
    public void gearInfoRoundTripKeepsEveryField() {
        VideoGearInfo gear = new VideoGearInfo(3, "超清", 2, 1500);
        VideoGearInfo back = AudienceVideoQuality.fromList(Collections.singletonList(gear)).get(0).toGearInfo();
        assertEquals(3, back.gear);
        assertEquals("超清", back.name);
        assertEquals(2, back.seq);
        assertEquals(1500, back.codeRate);
    }

    @Test
    public void longNameReadsBackCutToTwoCharacters() {
        // getName and toString both give only the first two characters of a three-character name.
        AudienceVideoQuality quality = new AudienceVideoQuality(5, "原画质", 0, 0);
        assertEquals("原画", quality.getName());
        assertTrue(quality.toString().contains("name='原画'"));
    }

    @Test
    public void equalityAndHashRestOnGearAlone() {
        AudienceVideoQuality fromSdk = AudienceVideoQuality.from(new VideoGearInfo(2, "HD", 7, 900));
        // Gear 2 equals DEFAULT_HD although name, seq and code rate differ, so those fields play
        // no part in equals or hashCode.
        assertEquals(AudienceVideoQuality.DEFAULT_HD, fromSdk);
        assertEquals(AudienceVideoQuality.DEFAULT_HD.hashCode(), fromSdk.hashCode());
        assertNotEquals(AudienceVideoQuality.DEFAULT_SUPER, fromSdk);
    }
}
