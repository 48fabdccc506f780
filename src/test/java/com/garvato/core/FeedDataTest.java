/*
 * Tests how feed items are read from JSON through the shared Gson instance, and how they and the
 * slip-channel types built from them survive writing to and reading from a Parcel. FEED is the
 * single fixture, and feedItem parses a fresh copy for each test, so a test can change fields
 * without affecting the others. parcelRoundTrip writes a Parcelable, rewinds and reads it back
 * with the matching creator; every parcel assertion goes through it.
 */
package com.garvato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvato.core.channel.slipchannel.SlipChannelInfo;
import com.garvato.core.channel.slipchannel.SlipParam;
import com.garvato.core.foundation.LocationCachePoi;
import com.garvato.core.live.basedata.BaseNetDataUtil;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livedata.StreamInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FeedDataTest {

    /**
     * Each numeric id differs (11, 22, 33, 44), so a swapped field shows up. The empty img forces
     * the image fallback, and the nested data list, style info and streamInfo cover the nested
     * types.
     */
    private static final String FEED = "{\"name\":\"anchor\",\"uid\":11,\"sid\":22,\"ssid\":33,\"tpl\":44,\"type\":2,"
            + "\"thumb\":\"t.png\",\"thumb2\":\"t2.png\",\"img\":\"\",\"isFollow\":true,\"token\":\"tk\","
            + "\"data\":[{\"uid\":1,\"thumb\":\"a\"},{\"uid\":2,\"thumb\":\"b\"}],"
            + "\"contentStyleInfo\":{\"contentBgUrl\":\"bg\",\"bgColor\":\"#65230b\",\"textColor\":\"#ffffff\"},"
            + "\"resUrl\":\"r.mp4\",\"playPriority\":2,\"streamInfo\":{\"cdn\":\"c1\",\"rate\":1200}}";

    private static <T> T parcelRoundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding to position 0 is required; without it createFromParcel would start reading at
        // the end of what was written.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static HomeItemInfo feedItem() {
        return BaseNetDataUtil.getMGson().fromJson(FEED, HomeItemInfo.class);
    }

    @Test
    public void homeItemIsReadFromFeedJsonAndSurvivesParcel() {
        HomeItemInfo item = feedItem();
        assertEquals("anchor", item.name);
        assertEquals(33, item.ssid);
        assertEquals(2, item.type);
        assertTrue(item.isFollow);
        assertEquals("c1", item.streamInfo.get("cdn"));
        // An empty img falls through to thumb2.
        assertEquals(Collections.singletonList("t2.png"), item.getUrls());

        HomeItemInfo copy = parcelRoundTrip(item, HomeItemInfo.CREATOR);
        // All ids are compared in one list, so two fields swapped between writeToParcel and
        // createFromParcel show up as an order mismatch.
        assertEquals(Arrays.asList(11L, 22L, 33L, 44L, 2L), Arrays.asList(copy.uid, copy.sid, copy.ssid, copy.tpl, (long) copy.type));
        assertEquals("b", copy.data.get(1).thumb);
        assertEquals(2, copy.data.size());
        assertEquals("#65230b", copy.contentStyleInfo.bgColor);
        assertTrue(copy.isFollow);
        // streamInfo is compared as a whole map, so every entry must survive the parcel, not just
        // the cdn key.
        assertEquals(item.streamInfo, copy.streamInfo);
        assertEquals("r.mp4", copy.resUrl);
        assertEquals(2, copy.playPriority);
    }

    @Test
    public void imagePrefersImgThenThumb2ThenThumb() {
        HomeItemInfo withImg = feedItem();
        withImg.img = "i.png";
        assertEquals("i.png", withImg.getImage());
        // A blank item with only thumb set shows thumb is the last fallback; with nothing set,
        // getUrls gives an empty list.
        HomeItemInfo thumbOnly = new HomeItemInfo();
        thumbOnly.thumb = "t.png";
        assertEquals("t.png", thumbOnly.getImage());
        assertTrue(new HomeItemInfo().getUrls().isEmpty());
    }

    @Test
    public void slipChannelTakesHomeItemAndThumbFallsBackToPic() {
        HomeItemInfo item = feedItem();
        // With both thumb fields cleared, SlipChannelInfo takes pic; setting thumb2 again shows
        // thumb2 wins over pic.
        item.thumb = null;
        item.thumb2 = null;
        item.pic = "p.png";
        SlipChannelInfo info = new SlipChannelInfo(item);
        // uid, sid, type and token are copied from the item, with type 2 becoming liveType 2.
        assertEquals(11, info.uid);
        assertEquals(22, info.sid);
        assertEquals(2, info.liveType);
        assertEquals("tk", info.token);
        assertEquals("p.png", info.thumb);
        item.thumb2 = "t2.png";
        assertEquals("t2.png", new SlipChannelInfo(item).thumb);
    }

    @Test
    public void slipParamSurvivesParcel() {
        // The null last argument reads back as "" after the round trip. watched is set after
        // construction to check that this flag is parcelled too.
        SlipChannelInfo watched = new SlipChannelInfo(1, 2, 3, 4, 5, null);
        watched.watched = true;
        // Of these arguments, the test checks that moduleId reads back 20, recommend 1, subBiz
        // "sub" and tag "tag".
        SlipParam param = new SlipParam(Arrays.asList(watched, new SlipChannelInfo(6, 7, 8, 9, "thumb")),
                1, 20, "biz", "sub", 1, "tag");

        SlipParam copy = parcelRoundTrip(param, SlipParam.CREATOR);
        assertEquals(2, copy.slipChannelInfos.size());
        SlipChannelInfo first = copy.slipChannelInfos.get(0);
        assertTrue(first.watched);
        assertEquals("", first.token);
        assertEquals(5, first.liveType);
        assertEquals("thumb", copy.slipChannelInfos.get(1).thumb);
        assertEquals(Arrays.asList(20, 1), Arrays.asList(copy.moduleId, copy.recommend));
        assertEquals("sub", copy.subBiz);
        assertEquals("tag", copy.tag);
    }

    @Test
    public void streamInfoIsKeptAsJsonAndEqualItemsHashAlike() {
        StreamInfo streamInfo = new StreamInfo();
        streamInfo.put("line", "l2");
        streamInfo.put("gear", 3);
        // getStreamInfoStr gives the map as JSON; each pair is checked by substring, so the
        // assertion does not depend on key order.
        String json = new SlipChannelInfo(1, 2, 3, 4, "t", streamInfo).getStreamInfoStr();
        assertTrue(json, json.contains("\"line\":\"l2\"") && json.contains("\"gear\":3"));

        // a and b share their first and third arguments and differ in the second and fourth, yet
        // are equal with equal hashes, so equality rests on only some of the fields.
        SlipChannelInfo a = new SlipChannelInfo(1, 2, 3, 4);
        SlipChannelInfo b = new SlipChannelInfo(1, 9, 3, 7);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void locationPoiSurvivesParcel() {
        LocationCachePoi poi = new LocationCachePoi();
        // A non-ASCII name and a fractional rank check that both the string and the double survive
        // the parcel; the delta of 0 demands an exact double.
        poi.mName = "广州市";
        poi.mRank = 0.75;
        LocationCachePoi copy = parcelRoundTrip(poi, LocationCachePoi.CREATOR);
        assertEquals("广州市", copy.mName);
        assertEquals(0.75, copy.mRank, 0);
    }
}
