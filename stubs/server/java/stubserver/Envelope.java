// Stand-in for the app's backend server (not available): the JSON envelope the app's
// com.jalnedor.rsp.TResponse / PageBean / DResponse read. All codes and field names live here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class Envelope {
    /** TResponse: success code, generic failure, "not logged in". */
    public static final String CODE_OK = "200";
    public static final String CODE_FAIL = "500";
    public static final String CODE_NEED_LOGIN = "401";
    /** TResponse field names. */
    public static final String CODE = "code";
    public static final String MESSAGE = "message";
    public static final String RESULT = "result";
    /** PageBean field names. */
    public static final String LIST = "list";
    public static final String CURRENT_PAGE = "currentPage";
    public static final String TOTAL_PAGE = "totalPage";
    public static final String TOTAL = "total";
    /** DResponse (version service): field names and its success status. */
    public static final String D_STATUS = "status";
    public static final String D_MESSAGE = "message";
    public static final String D_RESULT = "result";
    public static final String D_OK = "0";

    private Envelope() {
    }

    static JsonObject ok(JsonElement result) {
        return of(CODE_OK, "success", result);
    }

    static JsonObject fail(String code, String message) {
        return of(code, message, JsonNull.INSTANCE);
    }

    private static JsonObject of(String code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty(CODE, code);
        o.addProperty(MESSAGE, message);
        o.add(RESULT, result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    static JsonObject page(JsonElement list, int current, int totalPage, int total) {
        JsonObject o = new JsonObject();
        o.add(LIST, list);
        o.addProperty(CURRENT_PAGE, current);
        o.addProperty(TOTAL_PAGE, totalPage);
        o.addProperty(TOTAL, total);
        return o;
    }

    static JsonObject dresponse(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty(D_STATUS, D_OK);
        o.addProperty(D_MESSAGE, "success");
        o.add(D_RESULT, result == null ? JsonNull.INSTANCE : result);
        return o;
    }
}
