/*
 * Supplies RxJava Flowable transformers that run work on the io scheduler and deliver results on
 * the Android main thread. The handleResult variants also unwrap a TResponse envelope into its
 * result, or into a DataException error that subscribers then classify.
 */
package com.jalnedor.http.rx;

import com.jalnedor.http.support.DataException;
import com.jalnedor.http.support.HttpResolver;
import com.jalnedor.rsp.TResponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    public static <T> FlowableTransformer<T, T> io_main() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<TResponse<T>, T> handleResult() {
        // flatMap turns each envelope into either a one-item stream or an error; a usable response
        // with a null result yields a DataException flagged code-available, which the subscribers
        // treat as an empty success.
        return upstream -> upstream.flatMap(result -> {
            if (HttpResolver.isResponseAvailable(result)) {
                if (result.getResult() != null) {
                    return createData(result.getResult());
                } else {
                    return Flowable.error(new DataException("数据错误").setCodeAvailable(true));
                }
            } else {
                // Keeps the server's message and code; handleResult2 differs only here, passing
                // the message alone.
                return Flowable.error(new DataException(result.getMessage(), result.getCode()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
	
	public static <T> FlowableTransformer<TResponse<T>, T> handleResult2() {
        return upstream -> upstream.flatMap(result -> {
            if (HttpResolver.isResponseAvailable(result)) {
                if (result.getResult() != null) {
                    return createData(result.getResult());
                } else {
                    return Flowable.error(new DataException("数据错误").setCodeAvailable(true));
                }
            } else {
                return Flowable.error(new DataException(result.getMessage()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Emits the single value and then completes; BUFFER holds the value if downstream has not
     * requested yet.
     */
    private static <T> Flowable<T> createData(final T t) {
        return Flowable.create(emitter -> {
            emitter.onNext(t);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

}
