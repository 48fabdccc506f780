// Stand-in for the SDKs' handler manager, the object the proto and media SDKs deliver their events to (none here).
package com.yy.mobile;

public class YYHandlerMgr {
}
