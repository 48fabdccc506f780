/*
 * Holds a place name and a numeric rank and carries them across Android parcels. The parcel
 * constructor reads the string and then the double, the same order writeToParcel writes them, so
 * the two must change together.
 */
package com.garvato.core.foundation;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationCachePoi implements Parcelable {

    /**
     * Used only by CREATOR. A field read out of write order would take the bytes of its neighbour.
     */
    protected LocationCachePoi(Parcel in) {
        mName = in.readString();
        mRank = in.readDouble();
    }

    public String mName; //定位到的省市区名称
    public double mRank; //权重

    public LocationCachePoi() {

    }

    public static final Creator<LocationCachePoi> CREATOR = new Creator<LocationCachePoi>() {
        @Override
        public LocationCachePoi createFromParcel(Parcel in) {
            return new LocationCachePoi(in);
        }

        @Override
        public LocationCachePoi[] newArray(int size) {
            return new LocationCachePoi[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeDouble(mRank);
    }

    @Override
    public String toString() {
        return "LocationCachePoi{" +
                "mName='" + mName + ',' +
                "mRank='" + mRank +
                '}';
    }
}
