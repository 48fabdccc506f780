package com.yy.mobile.sdkwrapper.flowmanagement.event.rxbus;

import com.yy.mobile.RxBus;

/**
 * The video flow's own bus, apart from RxBus.getDefault().
 */
public class FlowRxBus extends RxBus {

    /**
     * Has its own subject: events posted here never reach subscribers of RxBus.getDefault(), and
     * the reverse holds too.
     */
    private static final FlowRxBus INSTANCE = new FlowRxBus();

    public static FlowRxBus getInstance() {
        return INSTANCE;
    }
}
