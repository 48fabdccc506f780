/*
 * Describes one live channel entry: a final identity (uid, sid, ssid, tpl, liveType) plus mutable
 * display state. Gson annotations let it be read from JSON, and it implements Parcelable to pass
 * between Android components. Constructors fill the identity directly, from a HomeItemInfo, or
 * from a Parcel. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them. A StreamInfo can be cached as a JSON string in streamInfoStr, either at
 * construction or later through convertStreamInfoStr.
 */
package com.garvato.core.channel.slipchannel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garvato.core.live.basedata.BaseNetDataUtil;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livedata.StreamInfo;

/**
 * Equality and hashCode both use uid and ssid. Only streamInfo and fansNum,
 * ended, name and streamInfoStr are left out of the parcel, so they are lost across a parcel round
 * trip.
 */
public class SlipChannelInfo implements Parcelable {

    @SerializedName("uid")
    public final long uid;
    @SerializedName("sid")
    public final long sid;
    @SerializedName("ssid")
    public final long ssid;
    /**
     * Has no SerializedName, so Gson matches it by the field name itself.
     */
    public final long tpl;
    /**
     * Gson reads this from the "type" key, and also accepts "liveType" as an alternate key.
     */
    @SerializedName(value = "type", alternate = "liveType")
    public final int liveType;
    @SerializedName("token")
    public String token;
    @SerializedName("avatar")
    public String thumb;
    @SerializedName("name")
    public String name;
    public boolean watched;
    public boolean ended = false;// 是否直播结束.
    @SerializedName("streamInfo")
    public StreamInfo streamInfo;
    /**
     * Cached JSON form of streamInfo. It is refreshed only by the StreamInfo constructor or by
     * convertStreamInfoStr, so it can lag behind later changes to streamInfo.
     */
    private String streamInfoStr;

    @SerializedName("fansNum")
    public long fansNum = 0;

    public int describeContents() {
        return 0;
    }

    public SlipChannelInfo(HomeItemInfo homeItemInfo) {
        this(homeItemInfo.uid, homeItemInfo.sid, homeItemInfo.ssid, homeItemInfo.tpl, homeItemInfo.type, homeItemInfo.token);
        // The thumbnail falls back in order: thumb, then thumb2, then pic, taking the first
        // non-null one. If both thumb and thumb2 are null, pic is used even if it is null.
        this.thumb = (homeItemInfo.thumb != null) ? homeItemInfo.thumb
            : (homeItemInfo.thumb2 != null) ? homeItemInfo.thumb2
                : homeItemInfo.pic;
    }

    public SlipChannelInfo(long uid, long sid, long ssid, long tpl) {
        // Delegates with liveType 0 and an empty token; thumb stays null.
        this(uid, sid, ssid, tpl, 0, "");
    }

    public SlipChannelInfo(long uid, long sid, long ssid, long tpl, String thumb) {
        this.uid = uid;
        this.sid = sid;
        this.ssid = ssid;
        this.tpl = tpl;
        // This constructor and the StreamInfo one below fix liveType to 0 and token to an empty
        // string instead of taking them as parameters.
        liveType = 0;
        token = "";
        this.thumb = thumb;
    }

    public SlipChannelInfo(long uid, long sid, long ssid, long tpl, String thumb, StreamInfo streamInfo) {
        this.uid = uid;
        this.sid = sid;
        this.ssid = ssid;
        this.tpl = tpl;
        liveType = 0;
        token = "";
        this.thumb = thumb;
        this.streamInfo = streamInfo;
        // Caches the JSON form here, so getStreamInfoStr returns it without a later
        // convertStreamInfoStr call.
        this.streamInfoStr = BaseNetDataUtil.getMGson().toJson(this.streamInfo);
    }

    public SlipChannelInfo(long uid, long sid, long ssid, long tpl, int liveType) {
        this(uid, sid, ssid, tpl, liveType, "");
    }

    public SlipChannelInfo(long uid, long sid, long ssid, long tpl, int liveType, String token) {
        this.uid = uid;
        this.sid = sid;
        this.ssid = ssid;
        this.tpl = tpl;
        this.liveType = liveType;
        this.token = token;
    }

    public SlipChannelInfo(Parcel source) {
        uid = source.readLong();
        sid = source.readLong();
        ssid = source.readLong();
        tpl = source.readLong();
        liveType = source.readInt();
        token = source.readString();
        thumb = source.readString();
        // watched travels as an int: 1 reads as true, and any other value reads as false.
        watched = source.readInt() == 1;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeLong(sid);
        dest.writeLong(ssid);
        dest.writeLong(tpl);
        dest.writeInt(liveType);
        // A null token is written as an empty string, so a round trip turns null into "". thumb is
        // written as is and may come back null.
        dest.writeString(token == null ? "" : token);
        dest.writeString(thumb);
        dest.writeInt(watched ? 1 : 0);
    }

    public static final Parcelable.Creator<SlipChannelInfo> CREATOR = new Parcelable.Creator<SlipChannelInfo>() {
        public SlipChannelInfo createFromParcel(Parcel source) {
            return new SlipChannelInfo(source);
        }

        public SlipChannelInfo[] newArray(int size) {
            return new SlipChannelInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (o instanceof SlipChannelInfo) {
            SlipChannelInfo that = (SlipChannelInfo) o;
            return this == that || ((this.uid == that.uid) && (this.ssid == that.ssid));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit id into 32 bits by XOR of its halves, then combines the two with the
        // multiplier 31. For example, uid 1 and ssid 2 give 31*1+2 = 33.
        int result = (int) (uid ^ (uid >>> 32));
        result = 31 * result + (int) (ssid ^ (ssid >>> 32));
        return result;
    }

    public String getStreamInfoStr() {
        return streamInfoStr;
    }

    public void convertStreamInfoStr() {
        // Does nothing when streamInfo is null, so any earlier streamInfoStr is kept.
        if (this.streamInfo != null) {
            this.streamInfoStr = BaseNetDataUtil.getMGson().toJson(this.streamInfo);
        }
    }

    @Override
    public String toString() {
        // Prints only the identity fields, token and thumb; watched, name, fansNum and stream data
        // are left out.
        return "SlipChannelInfo{" +
            "uid=" + uid +
            ", sid=" + sid +
            ", ssid=" + ssid +
            ", tpl=" + tpl +
            ", liveType=" + liveType +
            ", token=" + token +
            ", thumb=" + thumb +
            '}';
    }
}
