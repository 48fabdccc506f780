package com.yy.mobile.util

import com.yy.mobile.RxBus
import io.reactivex.Observable

object RxBusUtil {
    /**
     * Posts request() on RxBus and gives the posts of [type] that follow. The subscription is in
     * place before the request is posted, so an answer given at once is not missed.
     */
    fun <T : Any> makeResponsiveRequest(request: () -> Any, type: Class<T>): Observable<T> =
        Observable.create { emitter ->
            emitter.setDisposable(RxBus.getDefault().register(type).subscribe(emitter::onNext, emitter::onError))
            // request() runs once per subscription, so each subscriber posts its own request.
            // Disposing ends the RxBus registration.
            RxBus.getDefault().post(request())
        }
}
