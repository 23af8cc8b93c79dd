/*
 * Robolectric tests that launch MainActivity on preset label values and check what ADManager adds
 * to the content view and what gets logged. useTestLabel points Constants.biaoqian at "test",
 * start writes each key=value pair into the "test" preferences before launching, and after moves
 * real time and the main looper on together. The ad classes used here answer loads through a
 * posted message, so their callbacks run only when the looper is idled, after(0) included.
 */
package com.example.carson_ho.webview_demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.LabelUtil;

import java.time.Duration;
import java.util.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    private MainActivity activity;
    private ViewGroup content;

    @Before
    public void useTestLabel() {
        // No settings file ships for this label, so its values are the ones each test writes.
        Constants.biaoqian = "test";
        Constants.iconFlag = true;
    }

    @After
    public void stopTimers() {
        // Cancelling stops further runs on each Timer that is set; null ones are skipped.
        for (Timer timer : new Timer[] {Constants.t1, Constants.t2, Constants.t3, Constants.t4}) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    private void start(String... labels) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE).edit();
        for (String label : labels) {
            // "cpsj=1" stores "1" under cpsj; an entry without "=" throws
            // ArrayIndexOutOfBoundsException.
            editor.putString(label.split("=")[0], label.split("=")[1]);
        }
        // commit writes synchronously, so the values are in place before the activity is built
        // below.
        editor.commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /** Lets real time and the main looper run on together. */
    private static void after(int millis) throws InterruptedException {
        Thread.sleep(millis);
        // The sleep lets wall-clock threads fire. The idle then runs what is due on the main
        // looper, which under Robolectric runs posted work only when the test advances it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(msg));
    }

    @Test
    public void startCreatesADManager() {
        start();
        assertSame(activity.getApplication(), MainApplication.application);
        assertNotNull(activity.adManager);
    }

    @Test
    public void labelIsReadAsSwitchOrNumber() {
        Context context = RuntimeEnvironment.getApplication();
        LabelUtil labels = LabelUtil.getInstance();
        labels.init(context, "tkrcmm_fstkxcr_10_vivo_apk_20211207");
        assertTrue(labels.labelValue(context, "csh"));
        // csh comes from the label's assets file through init: it is on as a switch and 2 as a
        // number, while an unset key reads false and takes the default 30.
        assertEquals(2, labels.labelValue(context, "csh", 30));
        assertFalse(labels.labelValue(context, "unset"));
        assertEquals(30, labels.labelValue(context, "unset", 30));
        context.getSharedPreferences("tkrcmm_fstkxcr_10_vivo_apk_20211207", Context.MODE_PRIVATE).edit()
                .putString("zero", "0").putString("off", "false").putString("word", "yes").commit();
        assertFalse(labels.labelValue(context, "zero"));
        assertFalse(labels.labelValue(context, "off"));
        assertTrue(labels.labelValue(context, "word"));
        assertEquals(30, labels.labelValue(context, "word", 30));
    }

    @Test
    public void iconShowsAfterFiveSecondsAndNotForTwoMinutesOnceClosed() throws Exception {
        long started = System.currentTimeMillis();
        start("icon=1");
        // Waits until 4.5 s after the test began, launch included, and expects no icon yet; the
        // loop then polls every 100 ms for up to 5 s more.
        after((int) Math.max(0, started + 4500 - System.currentTimeMillis()));
        assertEquals(0, content.getChildCount());
        for (int step = 0; step < 50 && content.getChildCount() == 0; step++) {
            after(100);
        }
        assertEquals(1, content.getChildCount());
        content.getChildAt(0).performClick();
        assertEquals(0, content.getChildCount());
        // The click closed the icon, so asking for it again at once must add nothing.
        activity.adManager.showIcon();
        after(0);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void nativeAdRepeatsInOneContainerAndCloseRemovesOnlyTheAd() throws Exception {
        start("cp=1", "cptlsj=0", "cpsj=1", "csh=0");
        after(1000);
        after(300);
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        container.getChildAt(0).performClick();
        // The click removed only the ad view and left its container attached; a second later a new
        // ad fills that same container.
        assertEquals(0, container.getChildCount());
        after(1000);
        assertEquals(1, content.getChildCount());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void zeroIntervalStartsNoNativeAd() throws Exception {
        start("cp=1", "cptlsj=0", "cpsj=0", "csh=0");
        after(1000);
        after(500);
        // With cpsj=0, nothing is added within 1.5 s.
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void unionSdkSignsInAtOnceWithCshOff() throws Exception {
        start();
        after(1000);
        // The VivoUnionSDK shown here logs login plus the id only once initSdk stored one, so this
        // also shows that initSdk ran with Constants.APP_ID first.
        assertTrue(logged("VivoUnionSDK", "login " + Constants.APP_ID));
    }

    @Test
    public void unionSdkSignsInAfterCshTimeWithCshOn() throws Exception {
        start("cp=1", "cptlsj=100", "csh=2");
        after(1000);
        after(1500);
        // With csh=2, no sign-in is logged by 2.5 s, but one is logged by 3.3 s.
        assertFalse(logged("VivoUnionSDK", "login " + Constants.APP_ID));
        after(800);
        assertTrue(logged("VivoUnionSDK", "login " + Constants.APP_ID));
    }

    @Test
    public void rewardShowsOnceLoadedAndEmptyIdFails() throws Exception {
        start();
        Constants.RewardID = "reward";
        activity.adManager.initReward();
        // The load answer is still queued, so this show finds nothing loaded; after(0) delivers
        // onAdReady and the next show succeeds.
        activity.adManager.showReward();
        assertFalse(logged("RewardVideo", "onAdShow"));
        after(0);
        activity.adManager.showReward();
        assertTrue(logged("RewardVideo", "onAdShow"));
        Constants.RewardID = "";
        activity.adManager.initReward();
        after(0);
        // The empty id fails on the next looper turn, which after(0) runs.
        assertTrue(logged("RewardVideo", "onAdFailed"));
    }

    @Test
    public void interstitialShowsWhenReadyAndClickClosesIt() throws Exception {
        start();
        activity.adManager.initInters();
        activity.adManager.showInters();
        // after(0) delivers ready, which shows the interstitial at once as content's only child.
        after(0);
        content.getChildAt(0).performClick();
        assertEquals(0, content.getChildCount());
        assertTrue(logged("Interstitial", "onAdClose"));
    }

    @Test
    public void bannerShowsInContainerAndCloseRemovesItAndEmptyIdFails() throws Exception {
        start();
        Constants.BannerID = "banner";
        activity.adManager.initBanner();
        activity.adManager.showBanner();
        after(0);
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        // The banner sits inside its own container, content's first child; closeBanner empties
        // that container but leaves it attached.
        assertEquals(1, container.getChildCount());
        activity.adManager.closeBanner();
        assertEquals(0, container.getChildCount());
        Constants.BannerID = "";
        activity.adManager.initBanner();
        activity.adManager.showBanner();
        after(0);
        assertTrue(logged("Banner", "onAdFailed"));
    }
}
