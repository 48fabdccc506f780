package com.yy.mobile;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus: every posted object reaches the subscribers registered for its type at that moment.
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * Serialized so posts from several threads reach subscribers one at a time; a PublishSubject
     * keeps no history, so late subscribers miss earlier events.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    protected RxBus() {
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> register(Class<T> eventType) {
        // Instances of subtypes of eventType are delivered too.
        return mBus.ofType(eventType);
    }
}
