package com.galvafen.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvafen.camp.ui.LoginConfirmActivity;
import com.galvafen.camp.ui.account.PwdLoginActivity;
import com.galvafen.camp.ui.mine.AboutUsActivity;
import com.galvafen.camp.ui.mine.SettingActivity;
import com.galvafen.camp.ui.mine.certification.CreationCertificationActivity;
import com.galvafen.camp.ui.mine.certification.RealNameActivity;
import com.galvafen.camp.ui.mine.publish.EditSettingActivity;
import com.galvafen.camp.ui.mine.purse.WithDrawActivity;
import com.galvafen.camp.ui.mine.setting.FeedBackActivity;
import com.galvafen.camp.ui.mine.setting.PersonSetActivity;
import com.galvafen.camp.ui.text.TextActivity;
import com.garratra.support.images.ImageBrowseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** Feedback, the agreement and rule texts and about, viewing and saving images. */
public class SupportJobsTest extends AppTestCase {

    private static void clickSpan(TextView tv, int index) {
        settle(450);
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class);
        spans[index].onClick(tv);
    }

    /** Runs the tap, and checks it opened TextActivity with the stand-in's text holding the keyword. */
    private static void opensText(Runnable tap, String keyword) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap.run();
        Activity text = followStarted(TextActivity.class);
        WebView web = text.findViewById(R.id.webView);
        waitUntil(keyword, () -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains(keyword));
    }

    private Activity feedback() {
        login("13800138000", "123456");
        Activity settings = launch(SettingActivity.class, null);
        press(settings.findViewById(R.id.layFeedBack));
        Activity form = followStarted(FeedBackActivity.class);
        return form;
    }


    @Test
    public void feedbackFromSettingsWithFiveImagesIsStored() throws Exception {
        Activity form = feedback();
        RecyclerView types = form.findViewById(R.id.recyclerView);
        waitUntil("types", () -> types.getAdapter() != null && types.getAdapter().getItemCount() == 4);
        tapRow(types, 2);
        typeInto(form, R.id.etIssue, "希望增加夜间模式，晚上看资讯太亮了");
        assertEquals("17/200", textOf(form, R.id.tvLength));
        typeInto(form, R.id.etContactWay, "13800138000");

        RecyclerView media = form.findViewById(R.id.addMedia);
        Intent album = pickImages(form, () -> tapRow(media, 0), 5);
        assertEquals(5, album.getIntExtra(MatisseActivity.EXTRA_MAX, 0));
        assertEquals(5, media.getAdapter().getItemCount());
        tapRow(media, 0);
        assertEquals(android.view.View.GONE, followStarted().findViewById(com.garratra.support.R.id.tvSaveImage).getVisibility());

        press(form.findViewById(R.id.btnSubmit));
        waitUntil("submitted", form::isFinishing);
        assertEquals("提交成功", lastToast());
        JsonObject stored = JsonParser.parseString(server.dump("feedbacks")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("账号问题", stored.get("typeName").getAsString());
        assertEquals("13800138000", stored.get("phone").getAsString());
        assertEquals(5, stored.get("images").getAsString().split(",").length);
    }

    @Test
    public void feedbackRefusesNoTypeShortTextAndNoContact() throws Exception {
        // without the type list (server unreachable) there is no type to send
        int port = server.getPort();
        server.stop();
        Activity offline = launch(FeedBackActivity.class, null);
        settle(300);
        typeInto(offline, R.id.etIssue, "希望增加夜间模式，谢谢");
        typeInto(offline, R.id.etContactWay, "13800138000");
        PurseJobsTest.assertRefused(offline, "请选择一个反馈类型");
        server = new stubserver.StubServer().start(port);

        Activity form = feedback();
        RecyclerView types = form.findViewById(R.id.recyclerView);
        waitUntil("types", () -> types.getAdapter() != null);
        typeInto(form, R.id.etIssue, "太亮了");
        PurseJobsTest.assertRefused(form, "请至少填写10字反馈意见");
        typeInto(form, R.id.etIssue, "希望增加夜间模式，谢谢");
        PurseJobsTest.assertRefused(form, "请填写联系方式");
        assertEquals("[]", server.dump("feedbacks"));
    }


    @Test
    public void textsOpenByTypeFromEveryPlaceAndAboutShowsTheVersion() {
        login("13800138000", "123456");
        Activity settings = launch(SettingActivity.class, null);
        opensText(() -> press(settings.findViewById(R.id.layUserAgreement)), "用户协议");
        opensText(() -> press(settings.findViewById(R.id.layPrivacyPolicy)), "隐私政策");
        Activity realName = launch(RealNameActivity.class, null);
        opensText(() -> press(realName.findViewById(R.id.tvLite)), "实名认证协议");
        Activity withdraw = launch(WithDrawActivity.class, new Intent().putExtra("preMoney", "50.00"));
        opensText(() -> press(withdraw.findViewById(R.id.pin6)), "提现规则");
        opensText(() -> press(withdraw.findViewById(R.id.pin3)), "提现常见问题");
        Activity creation = launch(CreationCertificationActivity.class, new Intent().putExtra("bean", "{\"id\":2,\"status\":-1}"));
        opensText(() -> press(creation.findViewById(R.id.tvTools)), "请上传您在该平台主页的截图");
        opensText(() -> press(creation.findViewById(R.id.layDetailsWay)), "主页链接须为可公开访问的地址");
        Activity personSet = launch(PersonSetActivity.class, null);
        opensText(() -> clickSpan(personSet.findViewById(R.id.tvTip), 0), "个性化推荐");
        Activity editSetting = launch(EditSettingActivity.class, new Intent().putExtra("title", "标题").putExtra("content", "<p>正文</p>"));
        opensText(() -> clickSpan(editSetting.findViewById(R.id.tvBottomTip), 0), "创作公约");
        Activity qrLogin = launch(LoginConfirmActivity.class, new Intent().putExtra("uuid", "u1"));
        opensText(() -> clickSpan(qrLogin.findViewById(R.id.tvBottomTip), 0), "用户协议");
        opensText(() -> clickSpan(qrLogin.findViewById(R.id.tvBottomTip), 1), "隐私政策");
        Activity pwdLogin = launch(PwdLoginActivity.class, null);
        opensText(() -> clickSpan(pwdLogin.findViewById(R.id.tvBottomTip), 1), "隐私政策");

        press(settings.findViewById(R.id.layAboutUs));
        Activity about = followStarted(AboutUsActivity.class);
        assertEquals("源筑 1.0.0.0", textOf(about, R.id.tvVersionName));
    }


    @Test
    public void imagesSwipeAndTheShownOneIsSavedWithItsMessage() throws Exception {
        List<String> images = new java.util.ArrayList<>();
        for (int k = 0; k < 3; k++) {
            File f = File.createTempFile("moment", ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
            images.add(f.getAbsolutePath());
        }
        // as the moments list opens a moment's images: savable, from the one tapped
        Activity caller = launch(SettingActivity.class, null);
        ImageBrowseActivity.actionStart(caller, images, 1, true);
        Activity browse = followStarted();
        assertEquals("2/3", textOf(browse, com.garratra.support.R.id.tvTitle));
        ViewPager pager = browse.findViewById(com.garratra.support.R.id.viewPager);
        pager.setCurrentItem(2);
        settle(100);
        assertEquals("3/3", textOf(browse, com.garratra.support.R.id.tvTitle));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        press(browse.findViewById(com.garratra.support.R.id.tvSaveImage));
        waitUntil("saved", () -> lastToast() != null && lastToast().startsWith("图片已保存至:"));
        File saved = new File(lastToast().substring("图片已保存至:".length()));
        assertTrue(saved.isFile() && saved.getParentFile().getName().equals("YUANZHU"));

    }
}
