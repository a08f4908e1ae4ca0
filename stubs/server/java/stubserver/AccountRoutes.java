// Stand-in for the app's backend server (not available): account endpoints (AccountApi and the
// user/* calls of ServiceApi), the SMS gateway (codes are printed, not sent) and WeChat OAuth.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import static stubserver.Store.l;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class AccountRoutes {
    private AccountRoutes() {
    }

    /** SMS code types: 1 login, 2 reset password, 3 bind phone to WeChat, 5 register. */
    static void checkCode(Store st, String phone, int type, String code) {
        String want = st.sms.get(phone + "|" + type);
        if (want == null || !want.equals(code)) throw new Req.ApiError("验证码错误或已失效");
        st.sms.remove(phone + "|" + type);
    }

    static JsonObject loginAs(Store st, JsonObject u) {
        if (Store.i(u, "status") == 2) throw new Req.ApiError("该账号已被禁用");
        String token = UUID.randomUUID().toString().replace("-", "");
        boolean first = !u.has("lastLoginTime");
        if (!u.has("tokens")) u.add("tokens", new JsonArray());
        u.getAsJsonArray("tokens").add(token);
        u.addProperty("lastLoginTime", System.currentTimeMillis());
        JsonObject v = st.user(u, u);
        v.addProperty("token", token);
        v.addProperty("isFirstLogin", first ? 1 : 0);
        return v;
    }

    static void register(Map<String, Req.Handler> m, Store st) {
        m.put("app/user/sendTelCode", r -> {
            String phone = r.need("phone");
            int type = r.i("type", 1);
            if (!phone.matches("1\\d{10}")) throw new Req.ApiError("请输入正确的手机号");
            JsonObject u = st.userByPhone(phone);
            if (type == 5 && u != null) throw new Req.ApiError("该手机号已注册,请直接登录");
            if (type == 2 && u == null) throw new Req.ApiError("该手机号未注册");
            String code = String.format("%06d", st.rnd.nextInt(1_000_000));
            st.sms.put(phone + "|" + type, code);
            st.lastSms.put(phone, code);
            System.out.println("[stub-sms] phone=" + phone + " type=" + type + " code=" + code);
            return "ok";
        });
        m.put("app/user/login", r -> {
            String phone = r.str("phone");
            JsonObject u;
            switch (r.i("loginType", 0)) {
                case 2:
                    checkCode(st, phone, 1, r.str("code"));
                    u = st.userByPhone(phone);
                    if (u == null) u = st.newUser(phone, null);
                    break;
                case 3:
                    u = st.userByPhone(phone);
                    if (u == null) throw new Req.ApiError("该手机号未注册");
                    if (!u.has("password") || !s(u, "password").equals(r.str("password"))) throw new Req.ApiError("账号或密码错误");
                    break;
                case 4: {
                    String openId = r.need("openId");
                    u = st.find("users", x -> openId.equals(s(x, "openId")));
                    if (u == null) {
                        if (phone.isEmpty()) throw new Req.ApiError("该微信尚未绑定手机号");
                        checkCode(st, phone, 3, r.str("code"));
                        u = st.userByPhone(phone);
                        if (u == null) u = st.newUser(phone, null);
                        else if (!s(u, "openId").isEmpty()) throw new Req.ApiError("该手机号已绑定其他微信");
                        u.addProperty("openId", openId);
                        JsonObject acc = st.find("wxAccounts", a -> openId.equals(s(a, "openid")));
                        if (acc != null) u.addProperty("openName", s(acc, "nickname"));
                    }
                    break;
                }
                default:
                    throw new Req.ApiError("不支持的登录方式");
            }
            return loginAs(st, u);
        });
        m.put("app/user/register", r -> {
            String phone = r.need("phone"), pwd = r.need("password");
            if (st.userByPhone(phone) != null) throw new Req.ApiError("该手机号已注册,请直接登录");
            checkCode(st, phone, 5, r.str("code"));
            return l(st.newUser(phone, pwd), "id");
        });
        m.put("app/user/getUserInfo", r -> {
            JsonObject me = r.meOpt();
            long id = r.l("userId", l(me, "id"));
            if (id == 0) throw new Req.ApiError(Envelope.CODE_NEED_LOGIN, "请先登录");
            return st.user(st.need("users", id, "用户不存在"), me);
        });
        m.put("app/user/outLogin", r -> {
            JsonObject me = r.meOpt();
            if (me != null) me.getAsJsonArray("tokens").remove(new JsonPrimitive(r.token));
            return "ok";
        });
        m.put("app/user/userLogout", Req.ok(r -> st.deleteUser(r.me())));
        m.put("app/user/resetPwd", r -> {
            JsonObject me = r.me();
            String pwd = r.need("newPwd");
            if (pwd.length() < 6) throw new Req.ApiError("密码不合规,请确认");
            checkCode(st, s(me, "phone"), 2, r.str("code"));
            me.addProperty("password", pwd);
            return "ok";
        });
        m.put("app/user/isExistUser", r -> {
            String key = r.i("verifyType", 2) == 2 ? "openId" : "phone";
            String v = r.need(key);
            return st.find("users", u -> v.equals(s(u, key))) != null ? 1 : 0;
        });
        m.put("app/user/updateUserOtherInfo", r -> {
            JsonObject me = r.me();
            String field;
            switch (r.i("type", 0)) {
                case 1: field = "icon"; break;
                case 2: field = "nickname"; break;
                case 3: field = "bio"; break;
                case 4: field = "background"; break;
                default: throw new Req.ApiError("参数错误: type");
            }
            if (field.equals("nickname") && r.str("value").isEmpty()) throw new Req.ApiError("昵称不能为空");
            me.addProperty(field, r.str("value"));
            return "ok";
        });
        m.put("app/user/isAuthWxOpenId", r -> s(r.me(), "openId"));
        m.put("app/user/userBindWx", r -> {
            JsonObject me = r.me();
            String openId = r.need("openId");
            JsonObject other = st.find("users", u -> openId.equals(s(u, "openId")));
            if (other != null && other != me) throw new Req.ApiError("您的微信已绑定用户");
            me.addProperty("openId", openId);
            me.addProperty("openName", r.str("openName"));
            return "ok";
        });
        m.put("app/user/verifyMobile", r -> {
            checkCode(st, r.need("phone"), r.i("type", 4), r.str("code"));
            return r.str("phone");
        });
        m.put("app/user/setEquipment", r -> {
            JsonObject me = r.meOpt();
            st.remove("equipments", x -> s(x, "equipment").equals(r.str("equipment")) && l(x, "userId") == l(me, "id"));
            st.add("equipments", obj("userId", l(me, "id"), "platform", r.i("platform", 1), "equipment", r.str("equipment")));
            if (me != null) me.addProperty("equipment", r.str("equipment"));
            return "ok";
        });
        m.put("app/user/setIsPush", Req.ok(r -> r.me().addProperty("isPush", r.i("isPush", 1))));
        m.put("app/user/getSystemNotice", r -> notice(st, r.myId()));
        m.put("app/user/setSystemNotice", r -> {
            JsonObject n = notice(st, r.myId());
            for (String k : NOTICES) if (r.has(k)) n.addProperty(k, r.i(k, 0));
            return "ok";
        });
        m.put("app/user/getInviterUrl", r -> st.baseUrl + "invite?code=" + s(r.me(), "userUid"));
        m.put("app/user/getMySubUserPage", r -> {
            long me = r.myId();
            return r.page(st.where("users", u -> l(u, "inviterId") == me), u -> st.user(u, r.meOpt()));
        });

        // WeChat OAuth (api.weixin.qq.com stand-in): answers are WeChat's own JSON, no envelope.
        m.put("sns/oauth2/access_token", r -> {
            String code = r.str("code"), openId = st.wxCodes.remove(code);
            if (openId == null && (code.isEmpty() || st.usedWxCodes.contains(code))) return Req.Raw.json(obj("errcode", 40029, "errmsg", "invalid code"));
            // A code that was never issued still succeeds here the first time it is used: an
            // openId is derived from the code's hash and length. WeChat itself answers errcode
            // 40029 for any code it did not issue.
            if (openId == null) openId = "o" + Integer.toHexString(code.hashCode()) + Long.toString(code.length(), 36);
            st.usedWxCodes.add(code);
            String token = UUID.randomUUID().toString().replace("-", "");
            st.wxTokens.put(token, openId);
            return Req.Raw.json(obj("access_token", token, "expires_in", 7200, "refresh_token", UUID.randomUUID().toString().replace("-", ""),
                    "openid", openId, "scope", "snsapi_userinfo", "unionid", "u" + openId));
        });
        m.put("sns/userinfo", r -> {
            String openId = st.wxTokens.get(r.str("access_token"));
            if (openId == null || !openId.equals(r.str("openid"))) return Req.Raw.json(obj("errcode", 40001,
                    "errmsg", "invalid credential, access_token is invalid or not latest"));
            JsonObject acc = st.find("wxAccounts", a -> Objects.equals(s(a, "openid"), openId));
            String nick = acc != null && acc.has("nickname") ? s(acc, "nickname") : "微信用户" + openId.substring(Math.max(0, openId.length() - 4));
            return Req.Raw.json(obj("openid", openId, "nickname", nick, "sex", 0, "province", "", "city", "", "country", "CN",
                    "headimgurl", s(acc, "headimgurl"), "unionid", "u" + openId));
        });
    }

    private static final String[] NOTICES = {"switchNotice", "commentNotice", "followNotice", "likeNotice", "messageNotice"};

    private static JsonObject notice(Store st, long uid) {
        JsonObject n = st.find("notices", x -> l(x, "userId") == uid);
        if (n != null) return n;
        n = obj("userId", uid);
        for (String k : NOTICES) n.addProperty(k, 1);
        return st.add("notices", n);
    }
}
