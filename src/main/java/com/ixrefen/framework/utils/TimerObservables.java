package com.ixrefen.framework.utils;

import io.a.f.h;
import io.a.y;

import java.util.concurrent.TimeUnit;

/** Timer related observables. */
public final class TimerObservables {
    private TimerObservables() {
        throw new AssertionError();
    }

    public static y<Integer> countdown(int start) {
        int begin = start<0?0:start;
        return y.a(0L, 1L, TimeUnit.SECONDS)
                .p(new h<Long, Integer>() {
                    @Override
                    public Integer apply(Long ticks) throws Exception {
                        return begin - ticks.intValue();
                    }
                })
                .f((long) (begin + 1))
                .c(io.a.m.a_2.b())
                .f(io.a.m.a_2.b())
                .c(io.a.a.b.a_2.a())
                .a(io.a.a.b.a_2.a());
    }

    public static y<Integer> countUp(int maxTimes) {
        return y.a(0L, 1L, TimeUnit.SECONDS)
                .p(new h<Long, Integer>() {
                    @Override
                    public Integer apply(Long ticks) throws Exception {
                        return ticks.intValue()+1;
                    }
                })
                .f((long) maxTimes)
                .c(io.a.m.a_2.b())
                .f(io.a.m.a_2.b())
                .c(io.a.a.b.a_2.a())
                .a(io.a.a.b.a_2.a());
    }
}
