/*
 * Groups callback interfaces; ResultCallback hears of the start, receives the running work's
 * Disposable for cancelling, then a success value or an error.
 */
package com.ixrefen.framework.base;

import io.reactivex.disposables.Disposable;

public interface Callbacks {

    interface ResultCallback<ResultType> {

        void onStart();

        void onSubscribe(Disposable disposable);

        /**
         * 加载成功
         *
         * @param result 数据
         */
        void onSuccess(ResultType result);

        /**
         * 加载出错
         *
         * @param throwable 异常
         */
        void onError(Throwable throwable);
    }
}
