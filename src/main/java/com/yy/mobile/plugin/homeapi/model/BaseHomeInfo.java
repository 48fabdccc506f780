/*
 * A Parcelable base for home feed items. Gson fills the five id fields from JSON keys of the same
 * names. The Parcel constructor and writeToParcel move these fields in one fixed order.
 */
package com.yy.mobile.plugin.homeapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The ids every home feed item carries. Subclasses write these first and read them first through
 * the Parcel constructor.
 */
public class BaseHomeInfo implements Parcelable {

    @SerializedName("uid")
    public long uid;
    @SerializedName("sid")
    public long sid;
    @SerializedName("ssid")
    public long ssid;
    @SerializedName("tpl")
    public long tpl;
    @SerializedName("type")
    public int type;

    public BaseHomeInfo() {
    }

    /**
     * The read order must mirror writeToParcel: four longs, then one int. A mismatch shifts every
     * later value.
     */
    protected BaseHomeInfo(Parcel in) {
        this.uid = in.readLong();
        this.sid = in.readLong();
        this.ssid = in.readLong();
        this.tpl = in.readLong();
        this.type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeLong(this.sid);
        dest.writeLong(this.ssid);
        dest.writeLong(this.tpl);
        dest.writeInt(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
