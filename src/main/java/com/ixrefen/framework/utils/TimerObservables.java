/*
 * Builds one-second tick sequences for countdowns and count-ups on top of Observable.interval,
 * whose first tick comes at once. Each sequence is made finite with take and delivers its values
 * on the Android main thread, so subscribers can update views directly.
 */
package com.ixrefen.framework.utils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Timer related observables. */
public final class TimerObservables {
    private TimerObservables() {
        throw new AssertionError();
    }

    public static Observable<Integer> countdown(int start) {
        // Negative starts are clamped to 0, which emits a single 0 and completes.
        int begin = start<0?0:start;
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long ticks) throws Exception {
                        // With start 3 the values are 3, 2, 1, 0, and the last one arrives about
                        // three seconds after subscribing.
                        return begin - ticks.intValue();
                    }
                })
                .take((long) (begin + 1))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Integer> countUp(int maxTimes) {
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long ticks) throws Exception {
                        // Counts from 1, so maxTimes 3 emits 1, 2, 3 and then completes.
                        return ticks.intValue()+1;
                    }
                })
                .take((long) maxTimes)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
