/*
 * Runs a once-per-second RxJava countdown on a TextView. It disables the view while counting,
 * writes each remaining second on the main thread, then re-enables the view and shows a final
 * title.
 */
package com.jalnedor.utils;

import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountDownUtils {

    /**
     * 倒计时期间禁用 tv 并按 string 格式显示剩余秒数，结束后恢复并显示 finishTitle
     */
    public static Disposable countDown(int timeSecond, String finishTitle, TextView tv, String string) {
        // interval emits 0, 1, 2… starting immediately. take(timeSecond + 1) and the map turn
        // these into remaining seconds: timeSecond 3 shows 3, 2, 1, 0 and then completes. The
        // caller owns the returned Disposable, and disposing it stops the count without running
        // the completion block, so tv stays disabled. string receives a Long, so it needs a
        // %d-style placeholder.
        return Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(timeSecond + 1)
                .map(aLong -> timeSecond - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    if (tv.isEnabled()) {
                        tv.setEnabled(false);
                    }
                })
                .subscribe(integer -> {
                    tv.setText(String.format(string, integer));
                }, throwable -> {
                }, () -> {
                    if (!tv.isEnabled()) {
                        tv.setEnabled(true);
                    }
                    tv.setText(finishTitle);
                });
    }

}
