/*
 * Checks the two Result transformers from RxSchedulers on a plain JVM. applySchedulers turns a 200
 * result into its data, and a failing code into an ApiException that carries the code and message.
 * resultTransformer passes the Result itself through and fails the same way. Before the class
 * runs, the Android main-thread and io schedulers are swapped for trampoline, so each chain runs
 * on the test thread and has finished when test() returns.
 */
package com.ixrefen.framework;

import com.ixrefen.framework.component.error.ErrorCode;
import com.ixrefen.framework.component.error.exception.ApiException;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.entity.bo.Result;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.functions.Function;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RxSchedulersTest {

    @BeforeClass
    public static void immediateSchedulers() {
        // The init handler is needed as well as the main-thread handler, so that the default
        // scheduler, built on Android's main Looper, is never created.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(new Function<Callable<Scheduler>, Scheduler>() {
            @Override
            public Scheduler apply(Callable<Scheduler> scheduler) {
                return Schedulers.trampoline();
            }
        });
        RxAndroidPlugins.setMainThreadSchedulerHandler(new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler scheduler) {
                return Schedulers.trampoline();
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(new Function<Scheduler, Scheduler>() {
            @Override
            public Scheduler apply(Scheduler scheduler) {
                return Schedulers.trampoline();
            }
        });
    }

    @AfterClass
    public static void resetSchedulers() {
        // Resetting restores the default schedulers for the test classes that run after this one.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void successUnwrapsData() {
        TestObserver<String> observer = Observable.just(new Result<>(200, "ok", "payload"))
                .compose(RxSchedulers.<String>applySchedulers())
                .test();
        observer.assertValue("payload");
        observer.assertComplete();
    }

    @Test
    public void failureBecomesApiExceptionWithCode() {
        TestObserver<String> observer = Observable.just(new Result<String>(401, "not logged in", null))
                .compose(RxSchedulers.<String>applySchedulers())
                .test();
        observer.assertNoValues();
        observer.assertError(ApiException.class);
        ApiException error = (ApiException) observer.errors().get(0);
        // A code of 401 keeps its number on the exception, and ErrorCode.codeOf maps it to
        // NOT_AUTHORIZED_ACCESS.
        assertEquals(401, error.getCode());
        assertEquals("not logged in", error.getMessage());
        assertEquals(ErrorCode.NOT_AUTHORIZED_ACCESS, ErrorCode.codeOf(error.getCode()));
    }

    @Test
    public void resultTransformerKeepsResult() {
        Result<String> result = new Result<>(200, "done", "{}");
        TestObserver<Result<String>> observer = Observable.just(result)
                .compose(RxSchedulers.<String>resultTransformer())
                .test();
        // assertValue compares with equals, so the emitted item must equal the Result that went
        // in, not its data.
        observer.assertValue(result);

        TestObserver<Result<String>> failed = Observable.just(new Result<String>(500, "error", null))
                .compose(RxSchedulers.<String>resultTransformer())
                .test();
        // A 500 result ends in an error instead of emitting a value.
        assertTrue(failed.errors().get(0) instanceof ApiException);
        assertEquals(500, ((ApiException) failed.errors().get(0)).getCode());
    }
}
