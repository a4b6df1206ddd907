/*
 * Drives SendToActivity end to end under Robolectric against a real SubEthaSMTP server bound to
 * the loopback address on a free port. Setup clears the preferences, stores the sender address,
 * starts the server and points GmailOauthSender at it through system properties, which teardown
 * removes. Tests register Google accounts with a token in the shadow AccountManager and type into
 * the form. Each send clicks Send and polls the main looper until the outcome toast appears. The
 * tests then check recipients, validation messages, the interstitial cadence, saved drafts and the
 * options menu.
 */
package com.brinodex.resumesender.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.EditText;

import com.brinodex.resumesender.R;
import com.brinodex.resumesender.config.RsApp.Constant;
import com.brinodex.resumesender.config.RsApp.RsPreferenceManger;
import com.brinodex.resumesender.utils.GmailOauthSender;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.subethamail.smtp.server.SMTPServer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendToActivityTest {

    /**
     * Filled from the server's own threads, one entry per delivered mail, so tests read it only
     * after send has seen the outcome toast.
     */
    private final List<String> mails = new ArrayList<>();
    private SMTPServer smtp;
    private RsPreferenceManger preferences;

    @Before
    public void setUp() {
        preferences = RsPreferenceManger.getInstance(RuntimeEnvironment.getApplication());
        // Preferences are a singleton that survives between tests, so they are cleared before
        // storing the sender address every test relies on.
        preferences.editor.clear().commit();
        preferences.setString(Constant.Email, "me@gmail.com");
        // Port 0 lets the OS pick a free port, which is read back with getPortAllocated.
        smtp = SMTPServer.port(0).bindAddress(java.net.InetAddress.getLoopbackAddress())
                .messageHandler((context, from, to, data) -> mails.add(from + " > " + to + "\n" + new String(data)))
                .build();
        smtp.start();
        // Redirects GmailOauthSender to this local server; mails only fills if the sender honours
        // these properties.
        System.setProperty(GmailOauthSender.HOST_PROPERTY, "127.0.0.1");
        System.setProperty(GmailOauthSender.PORT_PROPERTY, String.valueOf(smtp.getPortAllocated()));
    }

    @After
    public void tearDown() {
        smtp.stop();
        // Cleared so that later tests in the same JVM don't send to a stopped server.
        System.clearProperty(GmailOauthSender.HOST_PROPERTY);
        System.clearProperty(GmailOauthSender.PORT_PROPERTY);
    }

    private static void addGoogleAccount(String name) {
        AccountManager accountManager = AccountManager.get(RuntimeEnvironment.getApplication());
        Account account = new Account(name, "com.google");
        shadowOf(accountManager).addAccount(account);
        // Stores a ready token for this account under the mail OAuth2 scope, so sending needs no
        // sign-in step in the test.
        accountManager.setAuthToken(account, "oauth2:https://mail.google.com/", "token");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps Send and waits for the toast that tells the outcome, shown once the sending dialog (if
     * any) is gone.
     */
    private static String send(SendToActivity activity, String recipient) throws InterruptedException {
        type(activity, R.id.editTextEmail, recipient);
        // Clears toasts from earlier sends so that a stale outcome is not taken for this one.
        ShadowToast.reset();
        activity.sendButton.performClick();
        // Polls up to 400 times with 25 ms sleeps, about 10 seconds, because the outcome arrives
        // asynchronously.
        for (int i = 0; i < 400; i++) {
            // Runs the main-thread tasks posted so far, such as the result callback and the
            // dismissal of the dialog.
            shadowOf(Looper.getMainLooper()).idle();
            String toast = ShadowToast.getTextOfLatestToast();
            Dialog sending = ShadowDialog.getLatestDialog();
            // A toast alone does not end the wait: the sending dialog, if any, must also be
            // closed.
            if (toast != null && (sending == null || !sending.isShowing())) {
                return toast;
            }
            Thread.sleep(25);
        }
        // On timeout it returns the latest toast, possibly null, so the caller's assertEquals
        // fails with the real value.
        return ShadowToast.getTextOfLatestToast();
    }

    private static SendToActivity start() {
        return Robolectric.setupActivity(SendToActivity.class);
    }

    @Test
    public void sendMailsSubjectAndMessageFromTheGmailAccount() throws Exception {
        addGoogleAccount("me@gmail.com");
        SendToActivity activity = start();
        type(activity, R.id.editTextSubject, "Application");
        type(activity, R.id.editTextMessage, "My resume");

        assertEquals(activity.getString(R.string.resume_sent_msg), send(activity, "hr@company.com"));
        assertEquals(1, mails.size());
        String mail = mails.get(0);
        // The envelope sender is the stored preference address and the recipient is the typed one.
        assertTrue(mail, mail.startsWith("me@gmail.com > hr@company.com\n"));
        assertTrue(mail, mail.contains("Subject: Application"));
        assertTrue(mail, mail.contains("My resume"));
        // The recipient field is cleared after a successful send.
        assertEquals("", text(activity, R.id.editTextEmail));
    }

    @Test
    public void withoutThatAccountNothingIsSentAndTheRetryWithItIs() throws Exception {
        // The only account is not the stored sender, so the send fails and nothing reaches the
        // server.
        addGoogleAccount("other@gmail.com");
        SendToActivity activity = start();
        assertEquals(activity.getString(R.string.resume_not_send_msg), send(activity, "hr@company.com"));
        assertTrue(mails.isEmpty());

        // Adding the matching account to the already running activity makes the retry succeed, so
        // accounts are not only looked up at startup.
        addGoogleAccount("me@gmail.com");
        assertEquals(activity.getString(R.string.resume_sent_msg), send(activity, "hr@company.com"));
        assertEquals(1, mails.size());
        assertEquals("", text(activity, R.id.editTextEmail));
    }

    @Test
    public void oneValidRecipientOnly() throws Exception {
        addGoogleAccount("me@gmail.com");
        SendToActivity activity = start();
        String refused = activity.getString(R.string.check_and_avoid_multiple_email);
        // Without premium, a comma-separated list and an address whose domain has no dot get the
        // same refusal toast.
        assertEquals(refused, send(activity, "a@company.com,b@company.com"));
        assertEquals(refused, send(activity, "hr@company"));
        assertTrue(mails.isEmpty());
    }

    @Test
    public void premiumRefusesAListWithABadAddressAndUnderlinesIt() throws Exception {
        // Premium is set before the activity starts, because the multi-address hint is checked
        // right after creation.
        preferences.setBoolean(Constant.isPremium, true);
        addGoogleAccount("me@gmail.com");
        SendToActivity activity = start();
        assertEquals(activity.getString(R.string.multiple_email_ids_hint), activity.emailField.getHint().toString());

        // A list with one bad entry is refused as a whole, and no mail is sent.
        assertEquals(activity.getString(R.string.invalid_email_id), send(activity, "a@company.com, bad"));
        Spanned shown = (Spanned) activity.emailField.getText();
        // Only the bad entry is marked with an UnderlineSpan inside the field's text; the good
        // address stays plain.
        UnderlineSpan[] underlined = shown.getSpans(0, shown.length(), UnderlineSpan.class);
        assertEquals(1, underlined.length);
        assertEquals("bad", shown.subSequence(shown.getSpanStart(underlined[0]), shown.getSpanEnd(underlined[0])).toString());
        assertTrue(mails.isEmpty());
    }

    @Test
    public void everyThirdCompletedSendAsksForTheInterstitial() throws Exception {
        // No account is added, so every send ends in the failure toast, yet the ad still counts
        // these completed attempts.
        SendToActivity activity = start();
        final int[] shown = new int[1];
        List<Integer> shownAt = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            // A fresh fake ad per attempt stands for a loaded one, since the InterstitialAd.load
            // stub never supplies one; show only counts calls.
            activity.interstitialAd = new InterstitialAd() {
                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                }

                @Override
                public void show(Activity activity) {
                    shown[0]++;
                }
            };
            int before = shown[0];
            send(activity, "hr@company.com");
            if (shown[0] > before) {
                shownAt.add(i);
            }
        }
        assertEquals(List.of(3, 6), shownAt);
        // Traced as a counter reset at each show: attempts 1, 2, 3 show and reset, 4, 5, 6 show
        // and reset, and 7 leaves sendAd at 1 in the activity's own preferences.
        assertEquals(1, activity.getPreferences(Activity.MODE_PRIVATE).getInt("sendAd", 0));
    }

    @Test
    public void composedFieldsSurvivePauseAndResume() {
        // Keeps the controller so that the test can drive pause, stop and destroy itself.
        ActivityController<SendToActivity> controller = Robolectric.buildActivity(SendToActivity.class).setup();
        SendToActivity activity = controller.get();
        type(activity, R.id.editTextEmail, "hr@company.com");
        // Typing a valid address shows a confirmation toast at once, before any send, so the field
        // is checked as the text changes.
        assertEquals(activity.getString(R.string.valid_email_address) + "hr@company.com", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.editTextSubject, "Application");
        type(activity, R.id.editTextMessage, "My resume");
        // Pausing saves the draft: all three fields are in the preferences right after pause.
        controller.pause();
        assertEquals("hr@company.com", preferences.getString(Constant.REmail));
        assertEquals("Application", preferences.getString(Constant.Subject));
        assertEquals("My resume", preferences.getString(Constant.Message));
        controller.stop().destroy();

        // A new activity fills its fields from those saved values.
        SendToActivity again = Robolectric.setupActivity(SendToActivity.class);
        assertEquals("hr@company.com", text(again, R.id.editTextEmail));
        assertEquals("Application", text(again, R.id.editTextSubject));
        assertEquals("My resume", text(again, R.id.editTextMessage));
    }

    @Test
    public void menuShowsSettingsAndAbout() {
        SendToActivity activity = start();
        // RoboMenu receives the inflated items so their visibility can be read directly.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // Called as the framework would before showing the menu, so the visibility collected is
        // the final one.
        activity.onPrepareOptionsMenu(menu);
        List<Integer> visible = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                visible.add(menu.getItem(i).getItemId());
            }
        }
        // Exactly settings and about are visible, in that order.
        assertEquals(List.of(R.id.menu_settings, R.id.menu_about), visible);

        // About starts WebViewActivity; building that activity from the captured intent checks
        // that it loads the privacy URL.
        shadowOf(activity).clickMenuItem(R.id.menu_about);
        Intent about = shadowOf(activity).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, about).setup().get();
        assertEquals(activity.getString(R.string.privacy_url),
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Settings reopens the setup screen with isFromMenu true, and this activity stays open.
        assertEquals(SpalshAndSetupScreenActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(settings.getBooleanExtra("isFromMenu", false));
        assertFalse(activity.isFinishing());
    }
}
