package com.jalnedor.rsp;

import lombok.Data;

/**
 * Envelope of the version-check service: {"status": "0", "result": {...}}; status "0" means OK.
 */
@Data
public class DResponse<T> {
    private String status;
    private T result;
}
