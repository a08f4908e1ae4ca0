package com.jalnedor.rsp;

import lombok.Data;

/**
 * Envelope of every app-server reply: {"code": "200", "message": "...", "result": ...}.
 * HttpResolver.isResponseAvailable decides success from code.
 */
@Data
public class TResponse<T> {
    private String code;
    private String message;
    private T result;
}
