/*
 * The live kit channel core, which hands out PlayNotifyWrapper listeners.
 */
package com.yy.mobile.sdkwrapper.yylive;

import com.yy.mobile.sdkwrapper.yylive.media.ui.PlayNotifyWrapper;

public interface ILivekitChannelWrapperCore {

    PlayNotifyWrapper getPlayNotifyWrapper();
}
