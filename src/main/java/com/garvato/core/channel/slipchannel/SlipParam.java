/*
 * Bundles the list of channels a viewer can slide through with the context it came from (service
 * type, module, biz tags, search words and type, selected location). It implements Parcelable so
 * it can cross Android component boundaries. Each constructor fills only the fields for one kind
 * of caller, and the rest stay at their defaults. Constructors and setSlipChannelInfos copy the
 * given list into a new ArrayList, so later edits to the caller's list do not show here.
 */
package com.garvato.core.channel.slipchannel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SlipParam implements Parcelable {
    public List<SlipChannelInfo> slipChannelInfos;
    public int servType;
    public int moduleId;
    public String biz;
    public String subBiz;
    public int recommend;
    public String tag;
    /**
     * search param key words in search-page
     */
    public String keyWords;
    /**
     * search param search type in search-page
     */
    public String searchType;
	public String selLocation;

    public SlipParam() {
    }

    public SlipParam(List<SlipChannelInfo> slipChannelInfos, int servType, int moduleId, String biz, String subBiz, int recommend, String tag) {
        this.slipChannelInfos = new ArrayList<>();
        // ArrayList.addAll throws NullPointerException for a null argument, so the list-taking
        // constructors and the setter need a non-null list.
        this.slipChannelInfos.addAll(slipChannelInfos);
        this.servType = servType;
        this.moduleId = moduleId;
        this.biz = biz;
        this.subBiz = subBiz;
        this.recommend = recommend;
        this.tag = tag;
    }

	public SlipParam(List<SlipChannelInfo> slipChannelInfos, String selLocation) {
		this(slipChannelInfos);
		this.selLocation = selLocation;
	}

	public SlipParam(List<SlipChannelInfo> slipChannelInfos) {
		this.slipChannelInfos = new ArrayList<>();
		this.slipChannelInfos.addAll(slipChannelInfos);
	}

    /**
     * use in search-page
     */
    public SlipParam(String keyWords, String searchType) {
        // Leaves slipChannelInfos null. writeTypedList writes a null list as a null marker, and
        // createTypedArrayList reads it back as null.
        this.keyWords = keyWords;
        this.searchType = searchType;
    }

    public SlipParam(int servType, int moduleId, String biz, String subBiz, int recommend) {
        this.servType = servType;
        this.moduleId = moduleId;
        this.biz = biz;
        this.subBiz = subBiz;
        this.recommend = recommend;
    }

    protected SlipParam(Parcel in) {
        // Reads must follow writeToParcel's order exactly. Each element is rebuilt through
        // SlipChannelInfo.CREATOR, so any per-item field that class does not parcel is lost here
        // too.
        this.slipChannelInfos = in.createTypedArrayList(SlipChannelInfo.CREATOR);
        this.servType = in.readInt();
        this.moduleId = in.readInt();
        this.biz = in.readString();
        this.subBiz = in.readString();
        this.recommend = in.readInt();
        this.tag = in.readString();
        this.keyWords = in.readString();
        this.searchType = in.readString();
	    this.selLocation = in.readString();
    }

    public void setSlipChannelInfos(List<SlipChannelInfo> slipChannelInfos) {
        // Replaces the reference instead of clearing the old list, so a list obtained earlier from
        // this field is left unchanged.
        this.slipChannelInfos = new ArrayList<>();
        this.slipChannelInfos.addAll(slipChannelInfos);
    }

    public static final Parcelable.Creator<SlipParam> CREATOR = new Parcelable.Creator<SlipParam>() {
        public SlipParam createFromParcel(Parcel source) {
            return new SlipParam(source);
        }

        public SlipParam[] newArray(int size) {
            return new SlipParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the layout the Parcel constructor reads. A new field must be
        // added at the same position in both methods.
        dest.writeTypedList(this.slipChannelInfos);
        dest.writeInt(this.servType);
        dest.writeInt(this.moduleId);
        dest.writeString(this.biz);
        dest.writeString(this.subBiz);
        dest.writeInt(this.recommend);
        dest.writeString(this.tag);
        dest.writeString(this.keyWords);
        dest.writeString(this.searchType);
	    dest.writeString(this.selLocation);
    }
}
