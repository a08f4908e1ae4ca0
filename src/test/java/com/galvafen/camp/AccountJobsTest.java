/*
 * Runs the account flows end to end under Robolectric: SMS-code, password and WeChat login,
 * registration, onboarding, password reset, WeChat binding, logout, account deletion and QR login
 * approval. Each test taps views, types on the number pad and follows the activity each step
 * starts. It then checks the last toast, the stored token or user id in LoginSp, and JSON dumps of
 * the server's tables. Several tests clear the application's queue of started activities so that
 * later checks see only the next start. The private helpers at the end cover the shared steps:
 * sending and typing an SMS code, ticking the agreement, and injecting a WeChat reply.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvafen.camp.app.LoginLunchActivity;
import com.galvafen.camp.ui.LoginConfirmActivity;
import com.galvafen.camp.ui.account.AccountSafetyActivity;
import com.galvafen.camp.ui.account.BindTelActivity;
import com.galvafen.camp.ui.account.CodeLoginActivity;
import com.galvafen.camp.ui.account.CodeVerifyActivity;
import com.galvafen.camp.ui.account.PwdLoginActivity;
import com.galvafen.camp.ui.account.RegisterActivity;
import com.galvafen.camp.ui.account.SetNewPwdActivity;
import com.galvafen.camp.ui.guid.GuidChannelActivity;
import com.galvafen.camp.ui.guid.GuidFollowActivity;
import com.galvafen.camp.ui.mine.SettingActivity;
import com.galvafen.camp.widget.dialog.LoginConfirmDialog;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.hawk.LoginSp;
import com.obrinia.qr.activity.CaptureActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Log in by SMS code, password or WeChat, register, onboarding, password, WeChat binding, logout, deletion, QR login. */
public class AccountJobsTest extends AppTestCase {

    // ---- SMS-code login ----

    @Test
    public void codeLoginFirstTimeGoesToChannelGuideLaterToMain() {
        // logged out, the 我的 tab opens the login landing page
        Activity main = launch(MainActivity.class, null);
        // While logged out, the profile tab leads to the login landing screen instead of the
        // profile.
        click(bottomTab(main, "我的"));
        Activity lunch = followStarted();
        assertTrue(lunch instanceof LoginLunchActivity);
        click(lunch.findViewById(R.id.btnSubmit));
        Activity codeLogin = followStarted();
        assertTrue(codeLogin instanceof CodeLoginActivity);
        // The code typed is the one the server recorded for that phone, so the test never guesses
        // it.
        Activity verify = sendCode(codeLogin, "13600136000");
        typeCode(verify, server.lastSmsCode("13600136000"));
        // A first login of this user goes to the channel onboarding rather than to MainActivity.
        waitUntil("channel guide", () -> GuidChannelActivity.class.getName().equals(startedActivity()));
        assertFalse(LoginSp.getToken().isEmpty());

        // the next login of the same user is not a first one: verification returns OK, code login opens Main
        LoginSp.logout();
        // Cleared so that the startedActivity check below sees only what the second login opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity again = launch(CodeLoginActivity.class, null);
        verify = sendCode(again, "13600136000");
        typeCode(verify, server.lastSmsCode("13600136000"));
        // The second time, the verification screen just finishes. Its result, handed back to the
        // code login screen, is what starts MainActivity.
        waitUntil("verified", verify::isFinishing);
        returnResult(again, verify);
        assertEquals(MainActivity.class.getName(), startedActivity());
        assertFalse(LoginSp.getToken().isEmpty());
    }

    @Test
    public void codeLoginChecksPhoneAgreementAndCode() {
        Activity a = launch(CodeLoginActivity.class, null);
        View send = a.findViewById(R.id.btnSendCode);
        press(send);
        // The checks come in order: empty phone, then a ten-digit number, then the unticked
        // agreement. The null last code shows that none of them sent an SMS.
        assertEquals("请输入手机号", lastToast());
        typeInto(a, R.id.etTel, "1380013800");
        press(send);
        assertEquals("请输入正确的手机号", lastToast());
        typeInto(a, R.id.etTel, "13800138000");
        press(send);
        assertEquals("请阅读并同意用户协议", lastToast());
        assertEquals(null, server.lastSmsCode("13800138000"));

        Activity verify = sendCode(a, "13800138000");
        String code = server.lastSmsCode("13800138000");
        View action = verify.findViewById(R.id.btnAction);
        // Five digits leave the action button disabled; the sixth digit enables it and typeCode
        // presses it.
        typeCode(verify, code.substring(0, 5));
        assertFalse(action.isEnabled());
        // Picks a digit that surely differs from the real sixth one, so the code is wrong.
        typeCode(verify, code.charAt(5) == '0' ? "1" : "0"); // sixth digit wrong
        assertTrue(action.isEnabled());
        waitUntil("refused", () -> "验证码错误或已失效".equals(lastToast()));
        assertTrue(LoginSp.getToken().isEmpty());

        // the right code logs in once; used again it is stale
        Activity v2 = launch(CodeVerifyActivity.class, verify.getIntent());
        typeCode(v2, code);
        waitUntil("logged in", v2::isFinishing);
        assertFalse(LoginSp.getToken().isEmpty());
        LoginSp.logout();
        // The code that already logged in once is refused on its second use.
        Activity v3 = launch(CodeVerifyActivity.class, verify.getIntent());
        typeCode(v3, code);
        waitUntil("stale code refused", () -> "验证码错误或已失效".equals(lastToast()));
        assertTrue(LoginSp.getToken().isEmpty());
    }

    // ---- password login ----

    @Test
    public void passwordLoginOpensMainAndWrongPasswordShowsServerMessage() {
        Activity lunch = launch(LoginLunchActivity.class, null);
        click(lunch.findViewById(R.id.tvOtherLoginWay));
        Activity pwd = followStarted();
        assertTrue(pwd instanceof PwdLoginActivity);
        // The agreement is ticked first, so the submit gets past the local checks and reaches the
        // server.
        tick(pwd);
        typeInto(pwd, R.id.etTel, "13800138000");
        typeInto(pwd, R.id.etPwd, "654321");
        press(pwd.findViewById(R.id.btnSubmit));
        waitUntil("refused", () -> "账号或密码错误".equals(lastToast()));
        assertTrue(LoginSp.getToken().isEmpty());

        typeInto(pwd, R.id.etPwd, "123456");
        press(pwd.findViewById(R.id.btnSubmit));
        waitUntil("main", () -> MainActivity.class.getName().equals(startedActivity()));
        assertEquals(2L, LoginSp.getUserId());
    }

    @Test
    public void passwordLoginChecksPhonePasswordAndAgreement() {
        Activity pwd = launch(PwdLoginActivity.class, null);
        View submit = pwd.findViewById(R.id.btnSubmit);
        press(submit);
        assertEquals("请输入手机号", lastToast());
        typeInto(pwd, R.id.etTel, "13800138000");
        press(submit);
        assertEquals("请输入密码", lastToast());
        typeInto(pwd, R.id.etPwd, "123456");
        press(submit);
        assertEquals("请阅读并同意用户协议", lastToast());
        // Lets pending work run, so a login that slipped through would show up in the token.
        settle(300);
        assertTrue(LoginSp.getToken().isEmpty());
    }

    // ---- register ----

    @Test
    public void registerThenLogInWithTheNewPassword() {
        Activity pwd = launch(PwdLoginActivity.class, null);
        click(pwd.findViewById(R.id.btnRegister));
        Activity reg = followStarted();
        assertTrue(reg instanceof RegisterActivity);
        press(reg.findViewById(R.id.btnSubmit));
        assertEquals("请输入手机号", lastToast());
        typeInto(reg, R.id.etTel, "13500135000");
        press(reg.findViewById(R.id.btnSubmit));
        assertEquals("请输入密码", lastToast());
        typeInto(reg, R.id.etPwd, "qwe123");
        press(reg.findViewById(R.id.btnSubmit));
        // Registering first sends a code; the user record shows up only after verification.
        waitUntil("code sent", () -> CodeVerifyActivity.class.getName().equals(startedActivity()));
        Activity verify = followStarted();
        typeCode(verify, server.lastSmsCode("13500135000"));
        waitUntil("registered", verify::isFinishing);
        assertEquals("注册成功,请登录", lastToast());
        assertTrue(server.dump("users").contains("\"13500135000\""));
        // Handing the result back finishes the register screen and opens password login with the
        // phone already filled in.
        returnResult(reg, verify);
        assertTrue(reg.isFinishing());

        Activity login = followStarted();
        assertTrue(login instanceof PwdLoginActivity);
        assertEquals("13500135000", ((EditText) login.findViewById(R.id.etTel)).getText().toString());
        tick(login);
        typeInto(login, R.id.etPwd, "qwe123");
        press(login.findViewById(R.id.btnSubmit));
        waitUntil("first login", () -> GuidChannelActivity.class.getName().equals(startedActivity()));

        // the phone is taken now
        Activity again = launch(RegisterActivity.class, null);
        typeInto(again, R.id.etTel, "13500135000");
        typeInto(again, R.id.etPwd, "x");
        press(again.findViewById(R.id.btnSubmit));
        // A second registration with the same phone is refused by the server.
        waitUntil("refused", () -> "该手机号已注册,请直接登录".equals(lastToast()));
    }

    // ---- WeChat login ----

    @Test
    public void weChatLoginOfBoundUserAndNewOpenIdBindsPhone() {
        Activity a = launch(CodeLoginActivity.class, null);
        press(a.findViewById(R.id.ivWxLogin));
        assertEquals("请阅读并同意用户协议", lastToast());
        tick(a);
        press(a.findViewById(R.id.ivWxLogin));
        // With the agreement ticked, the button reports that WeChat is missing. The login is then
        // carried on by injecting WeChat's reply directly.
        assertEquals("您还没有安装微信", lastToast());

        // WeChat answers 李四's consent: his openId is bound, so he is logged in
        weChatReplies(server.wxAuthCode("o_wx_lisi", "李四"));
        // An openId already bound to a user logs that user (id 3) in directly, with no phone step.
        waitUntil("logged in", () -> LoginSp.getUserId() == 3L);
        waitUntil("main", () -> MainActivity.class.getName().equals(startedActivity()));

        // a new WeChat account: bind a phone, then the account is made and logged in
        LoginSp.logout();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        weChatReplies(server.wxAuthCode("o_wx_new", "小新"));
        // An unknown openId leads to the bind-phone screen instead of a login.
        waitUntil("bind phone", () -> BindTelActivity.class.getName().equals(startedActivity()));
        Activity bind = followStarted();
        press(bind.findViewById(R.id.btnSubmit));
        assertEquals("请输入手机号", lastToast());
        typeInto(bind, R.id.etTel, "1351234");
        press(bind.findViewById(R.id.btnSubmit));
        assertEquals("请输入正确的手机号", lastToast());
        typeInto(bind, R.id.etTel, "13512345678");
        press(bind.findViewById(R.id.btnSubmit));
        waitUntil("code sent", () -> CodeVerifyActivity.class.getName().equals(startedActivity()));
        Activity verify = followStarted();
        typeCode(verify, server.lastSmsCode("13512345678"));
        waitUntil("channel guide", () -> GuidChannelActivity.class.getName().equals(startedActivity()));
        assertFalse(LoginSp.getToken().isEmpty());
        // The [^}]* keeps the regex inside one user object, so the phone and the new openId must
        // sit in the same record.
        assertTrue(server.dump("users").matches("(?s).*\"13512345678\"[^}]*\"openId\":\"o_wx_new\".*"));
    }

    // ---- onboarding ----

    @Test
    public void onboardingSavesChannelsAndFollowsUsers() {
        login("13600136000", "123456");
        Activity channels = launch(GuidChannelActivity.class, null);
        RecyclerView list = channels.findViewById(R.id.recyclerView);
        // Waits for at least two channels, since two rows are tapped below.
        waitUntil("channels", () -> list.getAdapter().getItemCount() > 1);
        press(channels.findViewById(R.id.btnSubmit));
        assertEquals("请选择感兴趣的频道", lastToast());
        tapRow(list, 0);
        tapRow(list, 1);
        press(channels.findViewById(R.id.btnSubmit));
        waitUntil("follow step", () -> GuidFollowActivity.class.getName().equals(startedActivity()));
        // The two chosen channels are saved as two comma-separated ids on this user's record.
        assertTrue(server.dump("users").matches("(?s).*\"13600136000\"[^}]*\"channelIds\":\"\\d+,\\d+\".*"));

        Activity follow = followStarted();
        RecyclerView users = follow.findViewById(R.id.recyclerView);
        waitUntil("users", () -> users.getAdapter().getItemCount() > 0);
        press(follow.findViewById(R.id.btnSubmit));
        assertEquals("请选择感兴趣的用户", lastToast());
        tapRow(users, 0);
        press(follow.findViewById(R.id.btnSubmit));
        waitUntil("main", () -> MainActivity.class.getName().equals(startedActivity()));
        // The followed user's id (5) is stored in the follows table.
        assertTrue(server.dump("follows").contains("\"userId\":5"));
    }

    @Test
    public void onboardingStepsCanBeSkipped() {
        login("13600136000", "123456");
        Activity channels = launch(GuidChannelActivity.class, null);
        press(channels.findViewById(R.id.tvSkip));
        assertEquals(GuidFollowActivity.class.getName(), startedActivity());
        Activity follow = followStarted();
        press(follow.findViewById(R.id.tvSkip));
        assertEquals(MainActivity.class.getName(), startedActivity());
        // Skipping both steps stores no channelIds for the user.
        assertFalse(server.dump("users").matches("(?s).*\"13600136000\"[^}]*\"channelIds\".*"));
    }

    // ---- reset password ----

    @Test
    public void resetPasswordReplacesTheOldOne() {
        login("13800138000", "123456");
        Activity main = mainOnMineTab();
        // Waits until the profile load has stored the phone before the settings are opened.
        waitUntil("profile stored", () -> "13800138000".equals(LoginSp.getPhone()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main.findViewById(R.id.ivSetting));
        Activity setting = followStarted();
        click(setting.findViewById(R.id.layAccountSafety));
        Activity safety = followStarted();
        assertTrue(safety instanceof AccountSafetyActivity);
        click(safety.findViewById(R.id.layResetPwd));
        Activity set = followStarted();
        assertTrue(set instanceof SetNewPwdActivity);
        typeInto(set, R.id.etNewPwd, "12345");
        // A five-character password leaves submit disabled, and pressing it gives the rule toast.
        assertFalse(set.findViewById(R.id.btnSubmit).isEnabled());
        press(set.findViewById(R.id.btnSubmit));
        assertEquals("密码不合规,请确认", lastToast());
        typeInto(set, R.id.etNewPwd, "newpass");
        press(set.findViewById(R.id.btnSubmit));
        waitUntil("code sent", () -> CodeVerifyActivity.class.getName().equals(startedActivity()));
        Activity verify = followStarted();
        typeCode(verify, server.lastSmsCode("13800138000"));
        waitUntil("reset", verify::isFinishing);
        assertEquals("密码重置成功", lastToast());
        // Passing the verification result back finishes the set-password screen.
        returnResult(set, verify);
        assertTrue(set.isFinishing());

        Activity pwd = launch(PwdLoginActivity.class, null);
        tick(pwd);
        typeInto(pwd, R.id.etTel, "13800138000");
        typeInto(pwd, R.id.etPwd, "123456");
        press(pwd.findViewById(R.id.btnSubmit));
        // After the reset the old password fails, and login with the new one is expected to
        // succeed.
        waitUntil("old password refused", () -> "账号或密码错误".equals(lastToast()));
        login("13800138000", "newpass");
    }

    // ---- bind WeChat ----

    @Test
    public void bindWeChatShowsBoundAndRefusesUsedOpenId() {
        login("13800138000", "123456");
        Activity safety = launch(AccountSafetyActivity.class, null);
        TextView bound = safety.findViewById(R.id.tvWxBinding);
        // Waits until the unbound state is shown before tapping bind.
        waitUntil("state", () -> safety.findViewById(R.id.tvWxUnBind).getVisibility() == View.VISIBLE);
        press(safety.findViewById(R.id.tvWxUnBind));
        // Confirming the dialog stops at the missing-WeChat toast; the replies below are injected
        // instead.
        click(latestDialog().findViewById(R.id.btnActive));
        assertEquals("您还没有安装微信", lastToast());

        // an openId that already belongs to 李四 is refused
        weChatReplies(server.wxAuthCode("o_wx_lisi", "李四"));
        // An openId that already belongs to another user is refused with a toast.
        waitUntil("refused", () -> "您的微信已绑定用户".equals(lastToast()));

        weChatReplies(server.wxAuthCode("o_wx_zhang", "张三微信"));
        // A free openId asks for confirmation in a WarningDialog whose text includes the WeChat
        // nickname.
        waitUntil("confirm", () -> latestDialog() instanceof WarningDialog && latestDialog().isShowing()
                && ((TextView) latestDialog().findViewById(R.id.tvContent)).getText().toString().contains("张三微信"));
        click(latestDialog().findViewById(R.id.btnActive));
        // After confirming, the screen shows the bound state with the openId, and the server
        // record holds it.
        waitUntil("bound", () -> bound.getVisibility() == View.VISIBLE && "已绑定(o_wx_zhang)".contentEquals(bound.getText()));
        assertTrue(server.dump("users").matches("(?s).*\"13800138000\"[^}]*\"openId\":\"o_wx_zhang\".*"));
    }

    // ---- log out ----

    @Test
    public void logoutClearsTokenAndReturnsToNews() throws Exception {
        login("13800138000", "123456");
        String token = LoginSp.getToken();
        Activity setting = launch(SettingActivity.class, null);
        click(setting.findViewById(R.id.btnLogout));
        click(latestDialog().findViewById(R.id.btnActive));
        assertTrue(LoginSp.getToken().isEmpty());
        // Peeks at the next started activity without taking it from the queue.
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main is opened on tab id 1; 0 is the fallback when the extra is missing.
        assertEquals(1, main.getIntExtra("tabId", 0));
        // the one Main of the task comes forward (onNewIntent takes the tab) and the screens above it close
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, setting.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
        // The server drops the token in the background, so this waits until no user record still
        // contains it.
        waitUntil("server token dropped", () -> !server.dump("users").contains(token));
    }

    // ---- delete account ----

    @Test
    public void deleteAccountRemovesUserAndLogsOut() {
        login("13800138000", "123456");
        Activity safety = launch(AccountSafetyActivity.class, null);
        click(safety.findViewById(R.id.layDestroyAccount));
        click(latestDialog().findViewById(R.id.btnActive));
        waitUntil("main", () -> MainActivity.class.getName().equals(startedActivity()));
        assertTrue(LoginSp.getToken().isEmpty());
        // Deletion removes the user record as well as logging the user out locally.
        assertFalse(server.dump("users").contains("13800138000"));

        Activity pwd = launch(PwdLoginActivity.class, null);
        tick(pwd);
        typeInto(pwd, R.id.etTel, "13800138000");
        typeInto(pwd, R.id.etPwd, "123456");
        press(pwd.findViewById(R.id.btnSubmit));
        // The deleted phone now counts as unregistered.
        waitUntil("refused", () -> "该手机号未注册".equals(lastToast()));
    }

    // ---- QR login ----

    @Test
    public void scanQrApprovesPcLogin() {
        login("13800138000", "123456");
        // The camera permission is granted up front, so the tap goes straight to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.obrinia.base.part.PermissionKeys.PERMISSIONS_CAMERA);
        Activity main = mainOnMineTab();
        click(main.findViewById(R.id.ivZxing));
        waitUntil("scanner", () -> CaptureActivity.class.getName().equals(startedActivity()));
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // The scanner is started for a result with its own request code, which receiveResult uses
        // to deliver scans.
        assertEquals(CaptureActivity.REQUEST_CODE, scan.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // A scan that is not one of the app's codes is rejected with a toast; the next result
        // opens the confirm screen.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_RESULT, "https://other.example/x"));
        assertEquals("请扫描源筑相关二维码", lastToast());
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.EXTRA_RESULT, "yuanzhu-login-42"));
        Activity confirm = followStarted();
        assertTrue(confirm instanceof LoginConfirmActivity);

        ((CheckBox) confirm.findViewById(R.id.checkbox)).setChecked(true);
        // Ticking the confirm screen's checkbox brings up the LoginConfirmDialog.
        waitUntil("dialog", () -> latestDialog() instanceof LoginConfirmDialog && latestDialog().isShowing());
        click(latestDialog().findViewById(R.id.btnNext));
        // The dialog has its own agreement checkbox, which must be ticked before btnNext goes on.
        assertEquals("请阅读并同意示例用户协议和隐私政策", lastToast());
        ((CheckBox) latestDialog().findViewById(R.id.checkbox)).setChecked(true);
        click(latestDialog().findViewById(R.id.btnNext));
        waitUntil("approved", () -> "已成功授权登录".equals(lastToast()));
        assertTrue(confirm.isFinishing());
        // The server records the scanned uuid as approved for the logged-in user, id 2.
        assertTrue(server.dump("qrLogins").contains("\"uuid\":\"yuanzhu-login-42\",\"userId\":2"));
    }

    // ---- helpers ----

    /** Ticks the agreement, enters the phone and sends the code; returns the verification screen. */
    private Activity sendCode(Activity codeLogin, String phone) {
        // The agreement is ticked first; without it the send stops at the agreement toast.
        tick(codeLogin);
        typeInto(codeLogin, R.id.etTel, phone);
        press(codeLogin.findViewById(R.id.btnSendCode));
        waitUntil("code sent", () -> CodeVerifyActivity.class.getName().equals(startedActivity()));
        // The success toast confirms that the server accepted the send before the verification
        // screen is returned.
        assertEquals("验证码发送成功", lastToast());
        return followStarted();
    }

    /** Types the digits on the verification screen's number pad and taps the action button. */
    private static void typeCode(Activity verify, String digits) {
        View pad = verify.findViewById(R.id.keyboardView);
        for (char c : digits.toCharArray()) {
            // Each key is found by its text inside the pad, so the digit order matches the string.
            click(viewWithText(pad, String.valueOf(c)));
        }
        View action = verify.findViewById(R.id.btnAction);
        // The button is pressed only when enabled, so a partial code just fills cells and nothing
        // is submitted.
        if (action.isEnabled()) {
            press(action);
        }
    }

    /** Ticks the agreement box of the screen's BottomTipFragment. */
    private static void tick(Activity a) {
        ((CheckBox) a.findViewById(R.id.frameBottomTip).findViewById(R.id.checkbox)).setChecked(true);
    }

    /** MainActivity opened on its 我的 tab, as a logged-in user taps it. */
    private static Activity mainOnMineTab() {
        Activity main = launch(MainActivity.class, null);
        click(bottomTab(main, "我的"));
        // The scan icon being shown marks the profile tab as laid out and ready.
        waitUntil("mine tab", () -> main.findViewById(R.id.ivZxing) != null && main.findViewById(R.id.ivZxing).isShown());
        return main;
    }

    /** Delivers the reply WeChat sends after the user's consent to the app's WXEntryActivity, through the SDK's own channel. */
    private void weChatReplies(String code) {
        // Serialises the response into a bundle as the SDK's own messages are shaped, then
        // MMessageActV2.send delivers it to this app.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "yuanzhu";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        // The send has to succeed, or the entry activity that followStarted reads next would not
        // exist.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Activity entry = followStarted();
        // The entry activity finishes right after handing the reply on.
        assertTrue(entry.isFinishing());
    }
}
