package com.jalnedor.http.support;

import com.jalnedor.rsp.TResponse;

/**
 * Success test of a server reply and the user-facing texts of transport errors.
 */
public final class HttpResolver {

    /**
     * The TResponse code that means success.
     */
    public static final String CODE_SUCCESS = "200";

    private HttpResolver() {
    }

    public static boolean isResponseAvailable(TResponse<?> response) {
        return response != null && CODE_SUCCESS.equals(response.getCode());
    }

    /**
     * @param type 1 no network, 2 SSL handshake, 3 JSON parse, 4 timeout, 5 runtime error,
     *             6 HTTP error status, anything else unknown
     */
    public static String getErrorMsg(int type) {
        switch (type) {
            case 1:
                return "网络连接失败，请检查网络设置";
            case 2:
                return "证书验证失败";
            case 3:
                return "数据解析错误";
            case 4:
                return "网络连接超时，请稍后重试";
            case 5:
                return "数据异常，请稍后重试";
            case 6:
                return "服务器开小差了，请稍后重试";
            default:
                return "未知错误";
        }
    }
}
