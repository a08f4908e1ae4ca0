package com.jalnedor.http.support;

/**
 * A reply the server answered but that carries no usable data. Checked on purpose: the
 * subscribers test RuntimeException before DataException. codeAvailable marks a successful reply
 * with an empty result, which the subscribers deliver as _onNext(null).
 */
public class DataException extends Exception {

    private final String msg;
    private final String code;
    private boolean codeAvailable;

    public DataException(String msg) {
        this(msg, "-1");
    }

    public DataException(String msg, String code) {
        super(msg);
        // Never null: Kotlin overrides of _onError declare both parameters non-null.
        this.msg = msg == null ? "" : msg;
        this.code = code == null ? "-1" : code;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public boolean isCodeAvailable() {
        return codeAvailable;
    }

    public DataException setCodeAvailable(boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
        return this;
    }
}
