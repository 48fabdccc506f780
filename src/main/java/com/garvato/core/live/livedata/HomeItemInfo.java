/*
 * Models one feed entry that Gson parses from the server's field names and that Android components
 * pass to each other as a Parcelable. getImage picks a cover image from img, thumb2 and thumb and
 * caches the choice in finalUrl, and getUrls wraps that choice in a list for the precache
 * interface. writeToParcel and the Parcel constructor handle the same fields in one fixed order
 * after the base class's own data. Any added, removed or reordered field has to change in both
 * places together.
 */
package com.garvato.core.live.livedata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.plugin.homeapi.model.BaseHomeInfo;
import com.garvato.core.live.cache.IHPPreCache;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 信息流条目类
 */
public class HomeItemInfo extends BaseHomeInfo implements IHPPreCache {
    /**
     * Returns a list of at most one URL, the current getImage result. It is never null, as the
     * annotation promises.
     */
    @NotNull
    @Override
    public List<String> getUrls() {
        List<String> imageUrls = new ArrayList<>();
        String url = getImage();
        // Only null is filtered. When img and thumb2 are empty and thumb is "", the list still
        // holds one empty string; when thumb is null, the list is empty.
        if (url != null) {
            imageUrls.add(url);
        }
        return imageUrls;
    }

    /**
     * The no-argument constructor leaves every field at its declared default: false booleans, zero
     * numbers, an empty data list and an empty finalUrl.
     */
    public HomeItemInfo() {
    }

    /**
     * 优化版主播昵称
     */
    @SerializedName("name")
    public String name;
    /**
     * 优化版主播名称
     */
    @SerializedName("title")
    public String title;
    /**
     * 优化版主播头像
     */
    @SerializedName("avatar")
    public String avatar;
    /**
     * 优化版缩略图
     */
    @SerializedName("thumb")
    public String thumb;
    /**
     * 优化版缩略图2(成长计划
     */
    @SerializedName("thumb2")
    public String thumb2;
    /**
     * 开播预热图
     */
    @SerializedName("pic")
    public String pic;
    /**
     * 优化版语音开黑会议时长
     */
    @SerializedName("liveTime")
    public long liveTime;
    /**
     * 优化版开播时间
     */
    @SerializedName("startTime")
    public long startTime;
    /**
     * 优化版开播预热开始时间
     */
    @SerializedName("timeStart")
    public long timeStart;
    /**
     * 优化版人数
     */
    @SerializedName("users")
    public long users;
    /**
     * 优化版标签
     */
    @SerializedName("tag")
    public String tag;
    /**
     * 优化版标签样式，0 不显示标签  1 灰色背景标签  2 带背景色标签
     */
    @SerializedName("tagStyle")
    public int tagStyle;
    /**
     * 优化版视频标题
     */
    @SerializedName("desc")
    public String desc;
    @SerializedName("verify")
    public int verify;
    /**
     * 优化版是否是主播
     */
    @SerializedName("isAnchor")
    public int isAnchor;
    /**
     * 优化版内容
     */
    @SerializedName("content")
    public String content;
    /**
     * 优化版清晰度
     */
    @SerializedName("dpi")
    public String dpi;
    /**
     * 优化版位置信息
     */
    @SerializedName("pos")
    public int pos;
    /**
     * 优化版模块id
     */
    @SerializedName("moduleId")
    public int moduleId;
    /* 是否关注 */
    @SerializedName("isFollow")
    public boolean isFollow = false;
    /* 是否精选 */
    @SerializedName("isChoosed")
    public boolean isChoosed = false;
    /* 直播是否结束 */
    @SerializedName("isEnd")
    public boolean isEnd = false;
    /* 推荐类型  0-不推荐  1-推荐 */
    @SerializedName("recommend")
    public int recommend;
    /* 是否展示背景色 */
    @SerializedName("showBg")
    public boolean showBg = false;
    @SerializedName("bgColor")
    public String bgColor;
    @SerializedName("eventId")
    public int eventId;
    /**
     * 是否是连麦直播  1为连麦直播 0为视频直播
     */
    @SerializedName("linkMic")
    public int linkMic;
    /**
     * 是否支持VR 1：是，0：否
     */
    @SerializedName("vr")
    public int vr;
    // AR标识，0表示无AR标识，1表示有AR标识
    @SerializedName("ar")
    public int ar;
    // AR游戏标识 0表示无标识，1表示有标识
    @SerializedName("arGame")
    public int arGame;
    /**
     * 关注项的token
     */
    @SerializedName("token")
    public String token;
    /**
     * 第三方直播源
     */
    @SerializedName("site")
    public String site;
    /**
     * 是否显示标签 1：显示，0：隐藏
     */
    @SerializedName("showTag")
    public int showTag;
    /**
     * 是否是热门，0 普通场，1 热门
     */
    @SerializedName("hotSpot")
    public int hotSpot;
    /**
     * 标题展示类型,
     * 1:标题字体加大大小
     * 0 和其他数:标题默认字体大小
     */
    @SerializedName("fontStyle")
    public int fontStyle;

    /**
     * 图标尺寸126*56 背景透明png
     */
    @SerializedName("logo")
    public String logo;
    /**
     * 备用封面
     */
    @SerializedName("img")
    public String img;

    /**
     * int 样式类型 style值
     * 当服务端声明支持样式大于0时，客户端可以展示的样式,
     * 1:投票信息流
     * 2:专区推荐信息流(子频道)
     */
    @SerializedName("style")
    public int style;

    /**
     * int 父专区Id style=2时有效
     */
    @SerializedName("fatherId")
    public int fatherId;

    /**
     * desc 其它描述Desc (与其它Desc 拼一行或者两行展示)
     * 用于频道推荐位的标签说明
     */
    @SerializedName("desc2")
    public String desc2;

    /**
     * Named here because Gson maps the JSON key "uninterested" onto it. Only the two values in the
     * trailing comment are described.
     */
    @SerializedName("uninterested")
    public int uninterested;  // 0可以钉住 不可以反馈  1不可以钉住  可以反馈

    /**
     * 组合标签信息列表
     */
    @SerializedName("data")
    public List<HomeTagCombineInfo> data = new ArrayList<>();

    /**
     * ContentStyleInfo 详情见定义
     */
    @SerializedName("contentStyleInfo")
    public ContentStyleInfo contentStyleInfo;

    /**
     * 活动直播信息的活动状态
     * 0-活动已结束     1-活动中    2-未开始
     */
    @SerializedName("calendarStatus")
    public int calendarStatus;
    /**
     * 活动日历标题
     */
    @SerializedName("calendarTitle")
    public String calendarTitle;
    /**
     * 活动日历链接
     */
    @SerializedName("calendarUrl")
    public String calendarUrl;

    /**
     * 广告ID，上报使用
     */
    @SerializedName("adId")
    public String adId;

    /**
     * 语音房被标记为语音游戏房样式, 0-无游戏ICON, 1-语音游戏ICON
     */
    public int gameStyle;

    /**
     * 0 无游戏信息
     * 100008 扣蛋
     */
    @SerializedName("game")
    public int game;

    /**
     * 右上角标签样式 : 0-----------无右上角标签样式    1-----------新    2-----------热
     */
    @SerializedName("rtTagStyle")
    public int rtTagStyle;

    /**
     * 是否推荐为做片
     */
    @SerializedName("piece")
    public int piece;
    /**
     * 语音连麦游戏 海报未选中页面
     */
    @SerializedName(value = "resUrl")
    public String resUrl;
    /**
     * 直播流信息
     */
    @SerializedName(value = "streamInfo")
    public StreamInfo streamInfo;
    /**
     * 推荐优先级，1-6
     */
    @SerializedName(value = "playPriority")
    public int playPriority;

    /**
     * Picks the cover in priority order and caches the pick. A non-empty finalUrl is returned as
     * is. Otherwise img wins if non-empty, then thumb2, then thumb as given. For example, with img
     * "", thumb2 "a.jpg" and thumb "b.jpg", the first call stores and returns "a.jpg". Later calls
     * keep returning "a.jpg" even if thumb2 changes.
     */
    public String getImage() {
        // TextUtils.isEmpty treats null and "" alike. If the fallback stored a null or empty
        // thumb, the next call runs the whole selection again instead of returning the cached
        // value.
        if (!TextUtils.isEmpty(finalUrl)) {
            return finalUrl;
        }
        if (!TextUtils.isEmpty(img)) {
            finalUrl = img;
            return finalUrl;
        }
        if (!TextUtils.isEmpty(thumb2)) {
            finalUrl = thumb2;
            return finalUrl;
        }
        // The fallback applies no emptiness check, so the result may be null or "" when all three
        // sources are blank.
        finalUrl = thumb;
        return finalUrl;
    }

    /**
     * This cache is neither parceled nor given a SerializedName. After a parcel round trip it
     * starts again as "", and getImage recomputes it from img, thumb2 and thumb. Assigning it
     * directly overrides the selection until it is set back to empty.
     */
    public String finalUrl = "";

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<HomeItemInfo> CREATOR = new Parcelable.Creator<HomeItemInfo>() {
        @Override
        public HomeItemInfo createFromParcel(Parcel source) {
            return new HomeItemInfo(source);
        }

        @Override
        public HomeItemInfo[] newArray(int size) {
            return new HomeItemInfo[size];
        }
    };

    /**
     * Covers the JSON-backed fields and gameStyle. It leaves out finalUrl and whatever the base
     * class holds.
     */
    @Override
    public String toString() {
        return "HomeItemInfo{" +
                "name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", avatar='" + avatar + '\'' +
                ", thumb='" + thumb + '\'' +
                ", thumb2='" + thumb2 + '\'' +
                ", pic='" + pic + '\'' +
                ", liveTime=" + liveTime +
                ", startTime=" + startTime +
                ", timeStart=" + timeStart +
                ", users=" + users +
                ", tag='" + tag + '\'' +
                ", tagStyle=" + tagStyle +
                ", desc='" + desc + '\'' +
                ", verify=" + verify +
                ", isAnchor=" + isAnchor +
                ", content='" + content + '\'' +
                ", dpi='" + dpi + '\'' +
                ", pos=" + pos +
                ", moduleId=" + moduleId +
                ", isFollow=" + isFollow +
                ", isChoosed=" + isChoosed +
                ", isEnd=" + isEnd +
                ", recommend=" + recommend +
                ", showBg=" + showBg +
                ", bgColor='" + bgColor + '\'' +
                ", eventId=" + eventId +
                ", linkMic=" + linkMic +
                ", vr=" + vr +
                ", ar=" + ar +
                ", arGame=" + arGame +
                ", token='" + token + '\'' +
                ", site='" + site + '\'' +
                ", showTag=" + showTag +
                ", hotSpot=" + hotSpot +
                ", fontStyle=" + fontStyle +
                ", logo='" + logo + '\'' +
                ", img='" + img + '\'' +
                ", style=" + style +
                ", fatherId=" + fatherId +
                ", desc2='" + desc2 + '\'' +
                ", uninterested=" + uninterested +
                ", data=" + data +
                ", contentStyleInfo=" + contentStyleInfo +
                ", calendarStatus=" + calendarStatus +
                ", calendarTitle='" + calendarTitle + '\'' +
                ", calendarUrl='" + calendarUrl + '\'' +
                ", adId='" + adId + '\'' +
                ", gameStyle=" + gameStyle +
                ", game=" + game +
                ", rtTagStyle=" + rtTagStyle +
                ", piece=" + piece +
                ", resUrl='" + resUrl + '\'' +
                ", streamInfo=" + streamInfo +
                ", playPriority=" + playPriority +
                '}';
    }

    /**
     * The write order does not follow the declaration order; gameStyle, for instance, is written
     * just before data. The Parcel constructor must read in exactly this sequence, because a
     * parcel carries no field names and a single mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data goes first because the Parcel constructor starts with super(in),
        // which consumes those bytes before any field below is read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.avatar);
        dest.writeString(this.thumb);
        dest.writeString(this.thumb2);
        dest.writeString(this.pic);
        dest.writeLong(this.liveTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.timeStart);
        dest.writeLong(this.users);
        dest.writeString(this.tag);
        dest.writeInt(this.tagStyle);
        dest.writeString(this.desc);
        dest.writeInt(this.verify);
        dest.writeInt(this.isAnchor);
        dest.writeString(this.content);
        dest.writeString(this.dpi);
        dest.writeInt(this.pos);
        dest.writeInt(this.moduleId);
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader turns any
        // non-zero byte back into true.
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.recommend);
        dest.writeByte(this.showBg ? (byte) 1 : (byte) 0);
        dest.writeString(this.bgColor);
        dest.writeInt(this.eventId);
        dest.writeInt(this.linkMic);
        dest.writeInt(this.vr);
        dest.writeInt(this.ar);
        dest.writeInt(this.arGame);
        dest.writeString(this.token);
        dest.writeString(this.site);
        dest.writeInt(this.showTag);
        dest.writeInt(this.hotSpot);
        dest.writeInt(this.fontStyle);
        dest.writeString(this.logo);
        dest.writeString(this.img);
        dest.writeInt(this.style);
        dest.writeInt(this.fatherId);
        dest.writeString(this.desc2);
        dest.writeInt(this.uninterested);
        dest.writeInt(this.gameStyle);
        // writeTypedList writes each HomeTagCombineInfo through its own writeToParcel. A null list
        // is recorded as null rather than as an empty list.
        dest.writeTypedList(this.data);
        // Unlike the typed list, writeParcelable also records the class name, so the reader needs
        // a class loader to resolve it. A null contentStyleInfo is written as null.
        dest.writeParcelable(this.contentStyleInfo, flags);
        dest.writeInt(this.game);
        dest.writeInt(this.rtTagStyle);
        dest.writeInt(this.piece);
        dest.writeInt(this.calendarStatus);
        dest.writeString(this.calendarTitle);
        dest.writeString(this.calendarUrl);
        dest.writeString(this.adId);
        dest.writeString(this.resUrl);
        // StreamInfo is a HashMap, so it travels as a Serializable; null comes back as null.
        dest.writeSerializable(this.streamInfo);
        dest.writeInt(this.playPriority);
    }

    /**
     * Field initializers such as data = new ArrayList and finalUrl = "" run after super(in)
     * returns. The reads below then overwrite data, while finalUrl keeps its initial "".
     */
    protected HomeItemInfo(Parcel in) {
        super(in);
        this.name = in.readString();
        this.title = in.readString();
        this.avatar = in.readString();
        this.thumb = in.readString();
        this.thumb2 = in.readString();
        this.pic = in.readString();
        this.liveTime = in.readLong();
        this.startTime = in.readLong();
        this.timeStart = in.readLong();
        this.users = in.readLong();
        this.tag = in.readString();
        this.tagStyle = in.readInt();
        this.desc = in.readString();
        this.verify = in.readInt();
        this.isAnchor = in.readInt();
        this.content = in.readString();
        this.dpi = in.readString();
        this.pos = in.readInt();
        this.moduleId = in.readInt();
        // Mirrors the byte encoding used for booleans in writeToParcel.
        this.isFollow = in.readByte() != 0;
        this.isChoosed = in.readByte() != 0;
        this.isEnd = in.readByte() != 0;
        this.recommend = in.readInt();
        this.showBg = in.readByte() != 0;
        this.bgColor = in.readString();
        this.eventId = in.readInt();
        this.linkMic = in.readInt();
        this.vr = in.readInt();
        this.ar = in.readInt();
        this.arGame = in.readInt();
        this.token = in.readString();
        this.site = in.readString();
        this.showTag = in.readInt();
        this.hotSpot = in.readInt();
        this.fontStyle = in.readInt();
        this.logo = in.readString();
        this.img = in.readString();
        this.style = in.readInt();
        this.fatherId = in.readInt();
        this.desc2 = in.readString();
        this.uninterested = in.readInt();
        this.gameStyle = in.readInt();
        // Replaces the initializer's empty list. If a null list was written, this yields null, so
        // data is not guaranteed non-null after unparceling.
        this.data = in.createTypedArrayList(HomeTagCombineInfo.CREATOR);
        // The ContentStyleInfo class loader lets the parcel resolve the class name stored by
        // writeParcelable.
        this.contentStyleInfo = in.readParcelable(ContentStyleInfo.class.getClassLoader());
        this.game = in.readInt();
        this.rtTagStyle = in.readInt();
        this.piece = in.readInt();
        this.calendarStatus = in.readInt();
        this.calendarTitle = in.readString();
        this.calendarUrl = in.readString();
        this.adId = in.readString();
        this.resUrl = in.readString();
        // The cast relies on writeToParcel having stored a StreamInfo or null at this position.
        // Any drift in the read order would surface here as a ClassCastException or a failed
        // deserialization.
        this.streamInfo = (StreamInfo) in.readSerializable();
        this.playPriority = in.readInt();
    }

}
