/*
 * Two ObservableTransformers for streams of Result. Both subscribe on the io scheduler, turn an
 * unsuccessful Result into an ApiException error and deliver on the Android main thread.
 * applySchedulers unwraps the data, while resultTransformer passes the whole Result on. Either one
 * is applied to an upstream Observable with compose.
 */
package com.ixrefen.framework.component.rx;

import com.ixrefen.framework.component.error.exception.ApiException;
import com.ixrefen.framework.entity.bo.Result;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换与结果处理：io线程订阅，主线程观察；失败的Result转为ApiException
 */
public class RxSchedulers {

    /**
     * 解包Result得到data。成功但没有data时只发出完成事件。
     */
    public static <T> ObservableTransformer<Result<T>, T> applySchedulers() {
        return new ObservableTransformer<Result<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<Result<T>> upstream) {
                // subscribeOn runs the upstream work, such as the request, on io; the observeOn at
                // the end moves only what follows onto the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(new Function<Result<T>, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(Result<T> result) {
                                // Checked before data, so a failed result still ends in an error
                                // with its code and msg even when it carries data.
                                if (!result.isSuccess()) {
                                    return Observable.error(new ApiException(result.getCode(), result.getMsg()));
                                }
                                if (result.getData() == null) {
                                    // A null data completes the stream without onNext, so
                                    // subscribers see only onComplete.
                                    return Observable.empty();
                                }
                                return Observable.just(result.getData());
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 保留完整的Result（含msg）；失败的Result同样转为ApiException
     */
    public static <T> ObservableTransformer<Result<T>, Result<T>> resultTransformer() {
        return new ObservableTransformer<Result<T>, Result<T>>() {
            @Override
            public ObservableSource<Result<T>> apply(Observable<Result<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(new Function<Result<T>, ObservableSource<Result<T>>>() {
                            @Override
                            public ObservableSource<Result<T>> apply(Result<T> result) {
                                if (!result.isSuccess()) {
                                    return Observable.error(new ApiException(result.getCode(), result.getMsg()));
                                }
                                // Successful results pass through even when data is null, so
                                // callers must check data themselves.
                                return Observable.just(result);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
