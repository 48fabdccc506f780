/*
 * Pairs a user id with a background image URL, filled by Gson from the "uid" and "thumb" keys.
 * Inside HomeItemInfo these objects are the elements of data, written with writeTypedList and
 * rebuilt one by one through CREATOR.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 直播状态信息（内容基本同GetGuidLiveThumbInfo）
 */
public class HomeTagCombineInfo implements Parcelable {
    /**
     * Reads uid before thumb, the order writeToParcel writes them. This is the only constructor,
     * so every instance built in code needs a Parcel.
     */
    public HomeTagCombineInfo(Parcel source) {
        this.uid = source.readLong();
        this.thumb = source.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.uid);
        parcel.writeString(this.thumb);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * HomeItemInfo passes this creator to createTypedArrayList, which calls createFromParcel once
     * per stored element.
     */
    public static final Creator<HomeTagCombineInfo> CREATOR = new Creator<HomeTagCombineInfo>() {

        @Override
        public HomeTagCombineInfo createFromParcel(Parcel source) {
            return new HomeTagCombineInfo(source);
        }

        @Override
        public HomeTagCombineInfo[] newArray(int size) {
            return new HomeTagCombineInfo[size];
        }
    };
    /**
     * 直播用户id
     */
    @SerializedName("uid")
    public long uid;
    /**
     * 直播背景图
     */
    @SerializedName("thumb")
    public String thumb;
}
