/*
 * Covers the wallet and certification flows as the signed-in user sees them, driving real screens
 * against the test server and reading back what it stored. Each test signs in, sets user fields on
 * the server, presses through the screens, then checks texts, toasts and the server's stored rows.
 * The static helpers `selectSecond`, `pickCity` and `assertRefused` work the shared picker and
 * select dialogs and the forms' submit buttons. `certificationHome` reaches the certification home
 * through the fifth bottom tab and waits for the real-name state to show. That state decides which
 * certifications open their form and which first show a dialog asking for real-name certification.
 */
package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvafen.camp.component.NavigationFragment;
import com.galvafen.camp.ui.MineFragment;
import com.galvafen.camp.ui.mine.CertificationHomeActivity;
import com.galvafen.camp.ui.mine.certification.CareerCertificationActivity;
import com.galvafen.camp.ui.mine.certification.CreationCertificationActivity;
import com.galvafen.camp.ui.mine.certification.EnterpriseCertificationActivity;
import com.galvafen.camp.ui.mine.certification.InstitutionCertificationActivity;
import com.galvafen.camp.ui.mine.certification.RealNameActivity;
import com.galvafen.camp.ui.mine.certification.RealNameResultActivity;
import com.galvafen.camp.ui.mine.certification.info.CareerInfoActivity;
import com.galvafen.camp.ui.mine.certification.info.CreationInfoActivity;
import com.galvafen.camp.ui.mine.purse.MinePurseActivity;
import com.galvafen.camp.ui.mine.purse.MoneyRecordActivity;
import com.galvafen.camp.ui.mine.purse.RecordDetailsActivity;
import com.galvafen.camp.ui.mine.purse.WithDrawActivity;
import com.galvafen.camp.ui.mine.purse.WithDrawSuccessActivity;
import com.galvafen.camp.ui.mine.purse.WithdrawRecordActivity;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.bean.MoneyRecordBean;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The purse and withdrawal, real-name, career, institution, enterprise and creator certification. */
public class PurseJobsTest extends AppTestCase {
    /**
     * Used as the ID number in the successful real-name test, where it must come back unchanged on
     * the result page and in the stored user row.
     */
    static final String ID_CARD = "11010519491231002X";

    // ---- helpers ----

    /** Picks the second row in the select dialog the tap opens, and confirms. */
    static void selectSecond(View trigger) {
        press(trigger);
        Dialog d = latestDialog();
        // Row index 1 is the second entry; its status icon is tapped rather than the row itself,
        // and the dialog only applies the choice once confirm is clicked.
        tapInRow(d.findViewById(com.obrinia.ui.R.id.recyclerView), 1, com.obrinia.ui.R.id.ivSelectStatus);
        click(d.findViewById(com.obrinia.ui.R.id.btnConfirm));
    }

    /** Confirms the city picker's first province, city and district (北京市东城区). */
    static void pickCity(View trigger) {
        press(trigger);
        // Nothing in the picker is scrolled, so confirming keeps its initial province, city and
        // district; callers then assert those values.
        click(viewWithText(latestDialog().getWindow().getDecorView(), "确定"));
    }

    static MineFragment mineTab(Activity main) {
        FragmentActivity fa = (FragmentActivity) main;
        ((NavigationFragment) fa.getSupportFragmentManager().findFragmentByTag("NavigationFragment")).selectTab(4);
        settle(300);
        // The manager is scanned by type instead of by tag, so this works whatever tag the mine
        // fragment was added under.
        for (Fragment f : fa.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        // Fails the test outright if the tab switch produced no mine fragment.
        throw new AssertionError("no mine tab");
    }

    /** 我的 → 认证 (the certification home), once the user's real-name state is loaded. */
    Activity certificationHome(boolean realName) {
        login("13800138000", "123456");
        // Users row 2 is the row every test changes after this login, so setting it before launch
        // makes the home load as real-name certified.
        if (realName) server.setField("users", 2, "isRealAuth", "1");
        Activity main = launch(MainActivity.class, null);
        press(mineTab(main).getView().findViewById(R.id.layNoDesign));
        Activity home = followStarted(CertificationHomeActivity.class);
        // The home fills this label after the user info arrives, so waiting for it keeps callers
        // from pressing buttons that still act on the default state.
        waitUntil("user info", () -> textOf(home, R.id.layRealName).equals(realName ? "已实名认证" : "实名认证未完成"));
        return home;
    }

    static void assertRefused(Activity a, String message) {
        press(a.findViewById(R.id.btnSubmit));
        // The toast is read right after the press with no wait, so this only fits checks that the
        // form makes on the spot, before any request.
        assertEquals(message, lastToast());
    }


    @Test
    public void purseFromMineShowsBalanceRecordsAndWithdrawsToAlipay() {
        login("13800138000", "123456");
        // Real-name is set first so that the withdrawal near the end goes through instead of
        // opening the real-name warning.
        server.setField("users", 2, "isRealAuth", "1");
        Activity launch = launch(LaunchActivity.class, null);
        // Starts from the launch screen so the app stores its block settings, including the wallet
        // flag, before the mine tab decides whether the purse entry is visible.
        waitUntil("block settings stored and routed", () -> Hawk.contains("isShowWallet") && launch.isFinishing());
        Activity main = followStarted();
        View purse = mineTab(main).getView().findViewById(R.id.layPurse);
        // The purse entry is visible only because `isShowWallet` was stored by the launch screen
        // above.
        assertEquals(View.VISIBLE, purse.getVisibility());
        press(purse);
        Activity wallet = followStarted(MinePurseActivity.class);
        // The server keeps money in fen, so a stored 5000 shows as 50.00 here; total income shows
        // as 80.00.
        waitUntil("balance", () -> textOf(wallet, R.id.tvTotalMoney).equals("50.00"));
        assertEquals("80.00", textOf(wallet, R.id.tvTotalIncome));

        press(wallet.findViewById(R.id.layMoneyDetails));
        Activity records = followStarted(MoneyRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil("income record", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Row 0 is the +30 income record; its details page shows the sign, the amount and the
        // income's name.
        tapRow(list, 0);
        Activity details = followStarted(RecordDetailsActivity.class);
        assertEquals("+30", textOf(details, R.id.tvName));
        assertEquals("创作奖励", textOf(details, R.id.tvDealName));

        press(wallet.findViewById(R.id.btnWithdraw));
        Activity withdraw = followStarted(WithDrawActivity.class);
        RecyclerView pins = withdraw.findViewById(R.id.recyclerViewPin);
        // Three preset amounts are listed; tapping index 1 copies its value, 50, into the amount
        // field.
        waitUntil("preset amounts", () -> pins.getAdapter().getItemCount() == 3);
        tapRow(pins, 1);
        assertEquals("50", textOf(withdraw, R.id.etBalance));
        // The typed amount replaces the preset, so 12.34 is what gets submitted.
        typeInto(withdraw, R.id.etBalance, "12.34");
        press(withdraw.findViewById(R.id.btnSubmit));
        waitUntil("success page", withdraw::isFinishing);
        Activity success = followStarted(WithDrawSuccessActivity.class);
        // No method is chosen on this path, so Alipay is the default method.
        assertEquals("支付宝账号", textOf(success, R.id.tvWithDrawType));
        assertEquals("12.34", textOf(success, R.id.tvWithdrawMoney));
        // 12.34 yuan is stored as 1234 fen, and the balance drops from 5000 to 5000 − 1234 = 3766
        // fen.
        assertTrue(server.dump("withdraws").contains("\"money\":1234"));
        assertTrue(server.dump("users").contains("\"money\":3766,"));

        // the withdrawal is listed, and the records split into income and expense
        press(wallet.findViewById(R.id.layWithdrawRecord));
        Activity withdrawals = followStarted(WithdrawRecordActivity.class);
        RecyclerView wl = withdrawals.findViewById(R.id.recyclerView);
        waitUntil("withdrawal listed", () -> wl.getAdapter().getItemCount() > 0);
        // The wallet screen is still open under the success page, so its withdraw-record entry can
        // be pressed directly.
        assertEquals("12.34", textOf(row(wl, 0).itemView, R.id.tvMoney));
        TabLayout tabs = records.findViewById(R.id.tabLayout);
        // Tab index 2 of the records screen holds the expense records; the pause lets its page
        // load before the fragments are read.
        tabs.getTabAt(2).select();
        settle(500);
        List<String> memos = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) records).getSupportFragmentManager().getFragments()) {
            // Only the fragment currently shown is read, since pages for the other tabs can also
            // be attached to the manager.
            if (f.isVisible()) {
                RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
                for (Object o : data(rv)) memos.add(((MoneyRecordBean) o).getMemo());
                tapRow(rv, 0);
            }
        }
        // The expense list must contain the withdrawal alone, so the income record from the first
        // tab does not leak into it.
        assertEquals(List.of("提现"), memos);
        // The same withdrawal shows on its details page with a minus sign, where income showed
        // +30.
        assertEquals("-12.34", textOf(followStarted(RecordDetailsActivity.class), R.id.tvName));
    }

    @Test
    public void withdrawNeedsRealNameAndAnAmountAndGoesToWeChatWhenChosen() {
        login("13900139000", "abc123");
        // Users row 3 gets 3000 fen, a 30.00 balance, and real-name is left unset, so the first
        // submit is stopped by the warning dialog.
        server.setField("users", 3, "money", "3000");
        Activity wallet = launch(MinePurseActivity.class, null);
        press(wallet.findViewById(R.id.btnWithdraw));
        Activity withdraw = followStarted();
        press(withdraw.findViewById(R.id.btnSubmit));
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof WarningDialog && dialog.isShowing());
        assertEquals("您还未实名,请实名后再提交提现", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        click(dialog.findViewById(R.id.btnActive));
        // The dialog's action button leads to the real-name form.
        assertEquals(RealNameActivity.class.getName(), startedActivity());
        // The pending intent is cleared so that later checks of started activities do not pick up
        // this real-name start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        server.setField("users", 3, "isRealAuth", "1");
        // The form is opened directly with a preset balance of 30.00, now that the user counts as
        // real-name certified.
        Activity again = launch(WithDrawActivity.class, new Intent().putExtra("preMoney", "30.00"));
        settle(300);
        // An empty amount is refused locally before any request.
        assertRefused(again, "请输入提现金额");
        for (char c : "40.555".toCharArray()) ((TextView) again.findViewById(R.id.etBalance)).append(String.valueOf(c));
        // Typing "40.555" one character at a time keeps only two decimals, so the third is
        // dropped; prepending "1" then gives 140.55.
        assertEquals("40.55", textOf(again, R.id.etBalance));
        ((EditText) again.findViewById(R.id.etBalance)).getText().insert(0, "1");
        assertEquals("140.55", textOf(again, R.id.etBalance));
        press(again.findViewById(R.id.btnSubmit));
        // 140.55 is above the 30.00 balance, so the refusal comes from the server and the form
        // stays open.
        waitUntil("server refusal", () -> "余额不足".equals(lastToast()));
        ((CompoundButton) again.findViewById(R.id.checkboxWx)).setChecked(true);
        // Checking WeChat unticks Alipay, so only one withdrawal method is selected at a time.
        assertFalse(((CompoundButton) again.findViewById(R.id.checkboxAli)).isChecked());
        typeInto(again, R.id.etBalance, "20");
        press(again.findViewById(R.id.btnSubmit));
        waitUntil("success page", again::isFinishing);
        Activity success = followStarted(WithDrawSuccessActivity.class);
        assertEquals("微信账号", textOf(success, R.id.tvWithDrawType));
        // The account shown is the WeChat account stored for this user, not the Alipay one.
        assertEquals("李四微信", textOf(success, R.id.tvAccount));
        // Type 1 in the stored withdrawal marks the WeChat method.
        assertTrue(server.dump("withdraws").contains("\"type\":1"));

        // an amount with cents is sent to the fen
        Activity cents = launch(WithDrawActivity.class, new Intent().putExtra("preMoney", "30.00"));
        typeInto(cents, R.id.etBalance, "0.53");
        press(cents.findViewById(R.id.btnSubmit));
        waitUntil("second success page", cents::isFinishing);
        // 0.53 yuan becomes 53 fen; the trailing comma stops 53 from also matching a longer number
        // such as 530.
        assertTrue(server.dump("withdraws").contains("\"money\":53,"));
    }


    @Test
    public void realNameFromCertificationHomeStoresNameAndIdNumber() {
        Activity home = certificationHome(false);
        press(home.findViewById(R.id.layRealName));
        Activity form = followStarted(RealNameActivity.class);
        typeInto(form, R.id.etName, "张三");
        typeInto(form, R.id.etIdCard, ID_CARD);
        // Tapping the checkbox accepts the agreement, which the form requires before it sends
        // anything.
        press(form.findViewById(R.id.ivChecked));
        press(form.findViewById(R.id.btnSubmit));
        waitUntil("result page", form::isFinishing);
        Activity result = followStarted(RealNameResultActivity.class);
        // The result page shows the name and the ID number after fixed labels.
        assertEquals("真实姓名:张三", textOf(result, R.id.tvName));
        assertEquals("证件号码:" + ID_CARD, textOf(result, R.id.idCard));
        String users = server.dump("users");
        // Both the name and the ID number must end up on the user row, not only on the result
        // page.
        assertTrue(users.contains("\"realName\":\"张三\"") && users.contains(ID_CARD));
    }

    @Test
    public void realNameRefusesEachEmptyFieldAndTheUntickedAgreement() {
        login("13800138000", "123456");
        Activity form = launch(RealNameActivity.class, null);
        // Checks run in a fixed order, name then ID number then agreement, and each press reports
        // only the first one that fails.
        assertRefused(form, "请输入真实姓名");
        typeInto(form, R.id.etName, "张三");
        assertRefused(form, "请输入身份证号");
        // This number differs from `ID_CARD` only in its last character.
        typeInto(form, R.id.etIdCard, "110105194912310021");
        assertRefused(form, "请阅读并同意实名认证协议");
        press(form.findViewById(R.id.ivChecked));
        // the form has no format check; the server refuses a wrong check digit
        press(form.findViewById(R.id.btnSubmit));
        waitUntil("server refusal", () -> "身份证号码有误".equals(lastToast()));
        // After the server's refusal the form stays open, so the user can correct the number.
        assertFalse(form.isFinishing());
    }


    @Test
    public void careerCertificationStoresFieldsAndProofAndShowsInItsInfoScreen() throws Exception {
        Activity home = certificationHome(true);
        press(home.findViewById(R.id.btnCareerVtf));
        Activity form = followStarted(CareerCertificationActivity.class);
        typeInto(form, R.id.etIndustryName, "建筑设计");
        typeInto(form, R.id.etOrganization, "源筑设计院");
        typeInto(form, R.id.etOccupation, "主任建筑师");
        // One image is picked through the proof image view; the stored row keeps its uploaded path
        // under `files/`.
        pickImages(form, () -> press(form.findViewById(R.id.ivImage)), 1);
        press(form.findViewById(R.id.btnAction));
        waitUntil("submitted", form::isFinishing);
        assertEquals("职业认证已提交审核", lastToast());
        String stored = server.dump("occupations");
        // The whole dump is the failure message, so a mismatch shows what was stored.
        assertTrue(stored, stored.contains("\"occupation\":\"主任建筑师\"") && stored.contains("files/"));

        // once approved, the home shows it certified and opens its info screen
        long id = com.google.gson.JsonParser.parseString(stored).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
        // The id is read from the first stored occupation; setting its audit status to "0" marks
        // it approved, so a fresh home shows it as certified.
        server.setField("occupations", id, "auditStatus", "0");
        Activity again = launch(CertificationHomeActivity.class, null);
        waitUntil("certified", () -> textOf(again, R.id.btnCareerVtf).equals("已认证"));
        press(again.findViewById(R.id.btnCareerVtf));
        Activity info = followStarted(CareerInfoActivity.class);
        // The info screen shows the occupation inside quotation marks.
        assertEquals("\"主任建筑师\"", textOf(info, R.id.tvNameT));
    }

    @Test
    public void careerCertificationNeedsRealNameThenEachField() throws Exception {
        Activity home = certificationHome(false);
        press(home.findViewById(R.id.btnCareerVtf));
        Dialog dialog = latestDialog();
        // Without real-name the career button opens this dialog instead of the form, and its
        // action leads to the real-name form.
        assertEquals("请先进行实名认证后，再进行其他认证", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        click(dialog.findViewById(R.id.btnActive));
        assertEquals(RealNameActivity.class.getName(), startedActivity());

        server.setField("users", 2, "isRealAuth", "1");
        Activity form = launch(CareerCertificationActivity.class, null);
        View submit = form.findViewById(R.id.btnAction);
        // Each step holds the expected toast, the view id name and the value to type; the names
        // are resolved at run time with `getIdentifier`.
        String[][] steps = {{"请输入所属行业", "etIndustryName", "建筑设计"}, {"请输入单位或组织", "etOrganization", "源筑"},
                {"请输入职位或称号", "etOccupation", "建筑师"}};
        for (String[] step : steps) {
            press(submit);
            assertEquals(step[0], lastToast());
            // Each field is filled only after its refusal is seen, so every press fails on exactly
            // the next empty field.
            typeInto(form, form.getResources().getIdentifier(step[1], "id", form.getPackageName()), step[2]);
        }
        press(submit);
        assertEquals("请上传相关证明", lastToast());
        // The empty dump shows that none of the refused submits stored anything.
        assertEquals("[]", server.dump("occupations"));
    }


    @Test
    public void institutionCertificationWithTypeAndCityPickerIsStored() throws Exception {
        Activity home = certificationHome(true);
        press(home.findViewById(R.id.btnOrgVtf));
        Activity form = followStarted(InstitutionCertificationActivity.class);
        settle(300);
        // The pause lets the form load its institution types before the first check runs.
        assertRefused(form, "请选择机构类型");
        selectSecond(form.findViewById(R.id.layInstitution));
        // The second type in the select dialog is 设计院, which is what ends up stored as
        // `institutionName`.
        assertEquals("设计院", textOf(form, R.id.tvInstitution));
        assertRefused(form, "请选择行政区划");
        pickCity(form.findViewById(R.id.layAddress));
        // The picker shows the city and district joined, while the stored `area` keeps only the
        // district.
        assertEquals("北京市东城区", textOf(form, R.id.tvCity));
        assertRefused(form, "请输入单位名称");
        typeInto(form, R.id.etUnitName, "源筑设计院");
        assertRefused(form, "请上传相关证明");
        pickImages(form, () -> press(form.findViewById(R.id.ivImage)), 1);
        // Contact name and phone are checked together under one message.
        assertRefused(form, "请填写联系人名称和联系方式");
        typeInto(form, R.id.etContactName, "张三");
        typeInto(form, R.id.etContactTel, "13800138000");
        press(form.findViewById(R.id.btnSubmit));
        waitUntil("submitted", form::isFinishing);
        assertEquals("机构认证已提交审核", lastToast());
        String stored = server.dump("institutions");
        assertTrue(stored, stored.contains("\"institutionName\":\"设计院\"") && stored.contains("\"area\":\"东城区\"") && stored.contains("files/"));
    }


    @Test
    public void enterpriseCertificationWithoutRealNameIsStoredAndEachFieldIsNeeded() throws Exception {
        // Enterprise certification opens its form without real-name, unlike the career form.
        Activity home = certificationHome(false);
        press(home.findViewById(R.id.btnEnterpriseVtf));
        Activity form = followStarted(EnterpriseCertificationActivity.class);
        settle(300);
        assertRefused(form, "请选择行业类型");
        selectSecond(form.findViewById(R.id.layIndustry));
        assertEquals("施工建造", textOf(form, R.id.tvIndustry));
        assertRefused(form, "请选择企业所在地");
        pickCity(form.findViewById(R.id.layAddress));
        assertRefused(form, "请输入企业名称");
        typeInto(form, R.id.etEnterpriseName, "张三建设有限公司");
        assertRefused(form, "请输入执照号");
        typeInto(form, R.id.etLicenseNumber, "91330100000000001X");
        assertRefused(form, "请上传相关证明");
        // Here the proof image is picked through the cover layout, not an image view.
        pickImages(form, () -> press(form.findViewById(R.id.layCover)), 1);
        assertRefused(form, "请输入运营人姓名");
        typeInto(form, R.id.etLegalName, "张三");
        assertRefused(form, "请填写运营人手机号码");
        typeInto(form, R.id.etLegalPhone, "13800138000");
        press(form.findViewById(R.id.btnSubmit));
        waitUntil("submitted", form::isFinishing);
        assertEquals("企业认证已提交审核", lastToast());
        String stored = server.dump("enterprises");
        // The chosen industry is stored under its name, the second entry of the industry list.
        assertTrue(stored, stored.contains("\"enterpriseName\":\"张三建设有限公司\"") && stored.contains("\"industryName\":\"施工建造\""));
    }


    @Test
    public void creatorPlatformCertificationIsStoredAndListedInReview() throws Exception {
        Activity home = certificationHome(false);
        press(home.findViewById(R.id.btnCreationVtf));
        Activity platforms = followStarted(CreationInfoActivity.class);
        RecyclerView list = platforms.findViewById(R.id.recyclerView);
        // Three platforms are listed, and row 1's action button opens the form for that platform.
        waitUntil("platforms", () -> list.getAdapter().getItemCount() == 3);
        tapInRow(list, 1, R.id.btnAction);
        Activity form = followStarted(CreationCertificationActivity.class);
        assertRefused(form, "请输入账号");
        typeInto(form, R.id.etAccount, "张三说建筑");
        assertRefused(form, "请输入主页链接");
        typeInto(form, R.id.tvLink, "https://www.toutiao.example/c/zhangsan");
        assertRefused(form, "请上传主页截图");
        pickImages(form, () -> press(form.findViewById(R.id.ivCover)), 1);
        // The screenshot is uploaded as soon as it is picked; submit waits for that upload, plus a
        // short pause, so the form holds its URL.
        waitUntil("screenshot uploaded", () -> server.dump("uploads").contains("proof"));
        settle(200);
        press(form.findViewById(R.id.btnSubmit));
        waitUntil("submitted", form::isFinishing);
        assertEquals("认证已提交,请等待审核", lastToast());
        assertTrue(server.dump("creations").contains("\"platformNickname\":\"张三说建筑\""));
        // The typed account is stored twice, as the platform nickname and as the account.
        assertTrue(server.dump("creations").contains("\"account\":\"张三说建筑\""));

        // platform 1 needs no link
        Activity wechat = launch(CreationCertificationActivity.class, new Intent().putExtra("bean", "{\"id\":1,\"creationName\":\"微信公众号\",\"status\":-1}"));
        // With platform id 1 passed as the bean, the link row is hidden, so the link check is
        // skipped and the next refusal after the account is the screenshot.
        assertEquals(View.GONE, wechat.findViewById(R.id.layLink).getVisibility());
        typeInto(wechat, R.id.etAccount, "张三");
        assertRefused(wechat, "请上传主页截图");
    }
}
