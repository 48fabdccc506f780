/*
 * Describes the look of one recommended feed card: a background image URL, a background colour and
 * a text colour, each a plain string. Gson fills the fields from the same-named JSON keys, and the
 * Parcelable code copies the three strings across processes. writeToParcel and the Parcel
 * constructor handle the strings in one fixed order.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 推荐信息流样式
 */
public class ContentStyleInfo implements Parcelable {

    /**
     * Sets all three style values at once. Nothing here validates the colour strings; they are
     * stored as given.
     */
    public ContentStyleInfo(String contentBgUrl, String bgColor, String textColor) {
        this.contentBgUrl = contentBgUrl;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    public ContentStyleInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, background URL then background colour then text colour, is the order the
        // Parcel constructor reads back. A null string round-trips as null.
        dest.writeString(this.contentBgUrl);
        dest.writeString(this.bgColor);
        dest.writeString(this.textColor);
    }

    protected ContentStyleInfo(Parcel in) {
        this.contentBgUrl = in.readString();
        this.bgColor = in.readString();
        this.textColor = in.readString();
    }

    public static final Creator<ContentStyleInfo> CREATOR = new Creator<ContentStyleInfo>() {
        @Override
        public ContentStyleInfo createFromParcel(Parcel source) {
            return new ContentStyleInfo(source);
        }

        @Override
        public ContentStyleInfo[] newArray(int size) {
            return new ContentStyleInfo[size];
        }
    };

    /**
     * 背景图片url
     */
    @SerializedName("contentBgUrl")
    public String contentBgUrl;
    /**
     * 背景色 十六进制颜色字符串 ,如"#65230b"
     */
    @SerializedName("bgColor")
    public String bgColor;
    /**
     * 文字的颜色 十六进制颜色字符串 ,如"#65230b"
     */
    @SerializedName("textColor")
    public String textColor;
}
