/*
 * Drives a screen where the user types a recipient, subject and message and sends them through
 * Gmail with an OAuth token for the Google account saved under "emailKey". A send click copies the
 * three fields into instance fields, saves them to RsPreferenceManger and validates the recipient.
 * It then runs SendToTask, whose background step reads the values back from preferences and hands
 * them to GmailOauthSender. Premium users may enter several comma-separated recipients, while
 * other users get banner ads and an interstitial on some sends. The same preference keys carry the
 * draft across onPause, onStop and onResume.
 */
package com.brinodex.resumesender.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brinodex.resumesender.R;
import com.brinodex.resumesender.config.RsApp.RsPreferenceManger;
import com.brinodex.resumesender.config.RsApp.Validation;
import com.brinodex.resumesender.utils.GmailOauthSender;

import java.util.Arrays;
import java.util.List;

public class SendToActivity extends Activity {

    /**
     * Filled by getEditTextValues; recepient is trimmed, while subject and message keep their
     * spacing as typed.
     */
    public EditText emailField, subjectField, messageField;
    /**
     * Written by sendEmail on the AsyncTask's background thread and read by onPostExecute on the
     * main thread to choose the result toast.
     */
    public boolean sendFailed = false;
    public String subject, message, recepient;
    public RsPreferenceManger preferenceManager;
    public AccountManager accountManager;
    public Button sendButton;
    /**
     * Set only once an interstitial has finished loading, and cleared after it is dismissed or
     * fails to show, so null means no ad is ready.
     */
    public InterstitialAd interstitialAd;
    /**
     * Assigned only for non-premium users in initBannerAd; for premium users they stay null, which
     * is why every lifecycle method checks them first.
     */
    public AdView topAdView, middleAdView, bottomAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_to_activity);
        initViewId();
        textWatcher();
        preferenceManager = RsPreferenceManger.getInstance(getApplicationContext());
        accountManager = AccountManager.get(this);

        // Clears the recipient field, and restores subject and message only when a non-empty value
        // was saved for them.
        setPreferencesValues();

        if (!preferenceManager.getBoolean("isPremium")) {
            initAd();
            initBannerAd();
            initInterstitialAd();
        } else {
            // Premium users skip all ad setup, and their hint says several addresses are allowed.
            emailField.setHint(R.string.multiple_email_ids_hint);
        }

        // The order matters: persistInputs must finish before SendToTask starts, because sendEmail
        // reads the recipient, subject and message from preferences, not from the fields.
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //1.get the email and associated info from TextView.
                captureInputs(SendToActivity.this);
                //2.save the email and associated info to SharedPreferences.
                persistInputs(SendToActivity.this);
                //3.cross check the email before send the hard copy resume
                if (preferenceManager.getBoolean("isPremium")) {
                    if (checkRecipients(SendToActivity.this, recepient)) {
                        //4. Send email
                        new SendToTask().execute();
                    } else {
                        Toast.makeText(SendToActivity.this, R.string.invalid_email_id, Toast.LENGTH_SHORT).show();
                    }
                } else if (Validation.isValidEmail(recepient)) {
                    new SendToTask().execute();
                } else {
                    Toast.makeText(SendToActivity.this, R.string.check_and_avoid_multiple_email, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main_menu, menu);
        // When this activity is embedded in a parent activity, the parent decides whether the
        // inflated menu is shown.
        if (getParent() != null) {
            return getParent().onCreateOptionsMenu(menu);
        }
        return true;
    }

    /**
     * Releases whichever banner views were created; for premium users all three are null and
     * nothing is released.
     */
    public final void onDestroy() {
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (middleAdView != null) {
            middleAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_about: {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", getString(R.string.privacy_url));
                startActivity(intent);

                break;
            }
            case R.id.menu_exit: {
                finish();
                break;
            }

            case R.id.menu_share: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi...");
                sendIntent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(sendIntent, "Share...");
                startActivity(shareIntent);
                break;
            }

            // Opens the setup screen with "isFromMenu" set, so that screen can tell it was reached
            // from this menu.
            case R.id.menu_settings: {
                Intent i = new Intent(SendToActivity.this, SpalshAndSetupScreenActivity.class);
                i.putExtra("isFromMenu", true);
                startActivity(i);
                break;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
        // Handled cases also return the framework result after they start their activity or
        // finish.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Saves the draft on each pause so that onResume can put it back into the fields.
        getEditTextValues();
        saveEditTextValues();
        if (topAdView != null) {
            topAdView.pause();
        }
        if (middleAdView != null) {
            middleAdView.pause();
        }
        if (bottomAdView != null) {
            bottomAdView.pause();
        }
        super.onPause();
    }

    /**
     * Only settings and about stay visible; the other items in the shared menu layout are hidden
     * on this screen.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_buy_sends).setVisible(false);
        menu.findItem(R.id.menu_subscription).setVisible(false);
        menu.findItem(R.id.menu_premium).setVisible(false);
        menu.findItem(R.id.menu_settings).setVisible(true);
        menu.findItem(R.id.menu_share).setVisible(false);
        menu.findItem(R.id.menu_about).setVisible(true);
        menu.findItem(R.id.menu_exit).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        // Makes the system call onPrepareOptionsMenu again, so the hidden items stay hidden after
        // a return to this screen.
        invalidateOptionsMenu();
        // Also runs right after onCreate, so the fields show the last saved recipient, subject and
        // message each time the screen comes back.
        setEditTextValuesFromPreferences();
        if (topAdView != null) {
            topAdView.resume();
        }
        if (middleAdView != null) {
            middleAdView.resume();
        }
        if (bottomAdView != null) {
            bottomAdView.resume();
        }
        super.onResume();
    }

    @Override
    public final void onStop() {
        getEditTextValues();
        saveEditTextValues();
        super.onStop();
    }

    /**
     * Returns the Google account on the device whose name equals the saved "emailKey" value, or
     * null if none matches; sendEmail treats null as a failed send.
     */
    public Account getUserAccount() {
        Account[] accounts = accountManager.getAccountsByType("com.google");
        for (Account account : accounts) {
            if (account.name.equals(RsPreferenceManger.getInstance(getApplicationContext()).getString("emailKey"))) {
                return account;
            }
        }
        return null;
    }

    private void getEditTextValues()
    {
        recepient = emailField.getText().toString().trim();
        subject = subjectField.getText().toString();
        message = messageField.getText().toString();
    }

    private void initAd() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this);
        // Requests from this listed device are served test ads.
        List<String> testDeviceIds = Arrays.asList("2DEA9C6FBB6E4187A8D8D304E5926923");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }

    private void initBannerAd() {
        topAdView = findViewById(R.id.adMobTop);
        middleAdView = findViewById(R.id.adMobMiddle);
        bottomAdView = findViewById(R.id.adMobBottom);

        topAdView.loadAd(new AdRequest.Builder().build());
        middleAdView.loadAd(new AdRequest.Builder().build());
        bottomAdView.loadAd(new AdRequest.Builder().build());
    }

    private void initInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so the field stays null until onAdLoaded runs.
        InterstitialAd.load(SendToActivity.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Log.i("TAG", "onAdLoaded");
                        SendToActivity.this.interstitialAd = interstitialAd;

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("TAG", "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                Log.d("TAG", "Ad dismissed fullscreen content.");
                                // Dropping the reference means showInterstitial cannot show an ad
                                // that was already shown.
                                SendToActivity.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when ad fails to show.
                                Log.e("TAG", "Ad failed to show fullscreen content." + adError.getMessage());
                                SendToActivity.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("TAG", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("TAG", "Ad showed fullscreen content.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("TAG", loadAdError.toString());
                        // There is no local variable in scope here, so this clears the activity's
                        // field.
                        interstitialAd = null;
                    }

                });
    }

    private void initViewId() {
        emailField = findViewById(R.id.editTextEmail);
        subjectField = findViewById(R.id.editTextSubject);
        messageField = findViewById(R.id.editTextMessage);
        sendButton = findViewById(R.id.buttonSend);
    }

    // Checks every comma-separated recipient and underlines the invalid ones in the email field.
    private boolean isValid(String email) {
        // Splits the recepient field, which captureInputs filled just before this call, rather
        // than the email argument. An empty field yields one empty entry, which fails the pattern,
        // so the method returns false.
        String[] mails = recepient.split(",");
        boolean isCorrectFormat;
        boolean allValid = true;
        StringBuilder finalEmail = new StringBuilder("");

        for (int i = 0; i < mails.length; i++) {
            isCorrectFormat = Patterns.EMAIL_ADDRESS.matcher(mails[i].trim()).matches();
            if (!isCorrectFormat) {
                // Each entry, valid or not, is followed by ", ", so the rebuilt text always ends
                // with that separator.
                finalEmail.append("<u>" + mails[i].trim() + "</u>" + ", ");
                allValid = false;
            } else {
                finalEmail.append(mails[i].trim() + ", ");
            }
        }
        // Setting the text fires the email field's TextWatcher as well.
        emailField.setText(Html.fromHtml(finalEmail.toString()));
        return allValid;
    }

    private void saveEditTextValues()
    {
        preferenceManager.setString("reciepentEmailKey", recepient);
        preferenceManager.setString("subjectKey", subject);
        preferenceManager.setString("messageKey", message);
    }

    private void sendEmail() {

        sendFailed = false;
        // All four values come from preferences, so they are the ones saved by persistInputs when
        // send was pressed.
        String fromMailId = RsPreferenceManger.getInstance(getApplicationContext()).getString("emailKey");
        String subject = RsPreferenceManger.getInstance(getApplicationContext()).getString("subjectKey");
        String messageBody = RsPreferenceManger.getInstance(getApplicationContext()).getString("messageKey");
        recepient = RsPreferenceManger.getInstance(getApplicationContext()).getString("reciepentEmailKey");

        String AUTH_TOKEN;
        try {
            Account account = getUserAccount();
            if (account != null) {
                String SCOPES = "oauth2:https://mail.google.com/";

                // getResult blocks until the token request completes, which is why this method
                // runs only from SendToTask.doInBackground. The "oauth2:" scope string asks for
                // full Gmail access for the matched account.
                Bundle bundle = accountManager.getAuthToken(account, SCOPES, null, this, null, null).getResult();
                AUTH_TOKEN = bundle.get(AccountManager.KEY_AUTHTOKEN).toString();

                if (AUTH_TOKEN != null) {
                    // Sends with the account's own address as the sender and the saved recipient
                    // text, which for premium users may hold several comma-separated addresses.
                    GmailOauthSender.getInstance().sendEmail(subject, messageBody, fromMailId, AUTH_TOKEN, recepient);

                } else
                    sendFailed = true;
            } else {
                sendFailed = true;
                // This code runs on the background thread, and a Toast must be shown from the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SendToActivity.this, "Please select valid google account", Toast.LENGTH_LONG).show();
                    }
                });
            }

        } catch (Exception e) {
            // Any failure while fetching the token or sending, including a missing token bundle
            // entry, ends up as sendFailed, which onPostExecute reports.
            sendFailed = true;
            e.printStackTrace();
        }
    }

    private void setEditTextValuesFromPreferences()
    {
        emailField.setText(preferenceManager.getString("reciepentEmailKey"));
        subjectField.setText(preferenceManager.getString("subjectKey"));
        messageField.setText(preferenceManager.getString("messageKey"));
    }

    private void setPreferencesValues() {

        // The recipient always starts out empty on create, while subject and message are kept from
        // the last session.
        emailField.setText("");

        if (!preferenceManager.getString("subjectKey").equals("")) {
            subjectField.setText(preferenceManager.getString("subjectKey"));
        }
        if (!preferenceManager.getString("messageKey").equals("")) {
            messageField.setText(preferenceManager.getString("messageKey"));
        }
    }

    private void showInterstitial() {
        // If no ad has loaded yet, or the last one was already used, the send simply completes
        // without an ad.
        if (interstitialAd != null) {
            interstitialAd.show(SendToActivity.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    private void textWatcher() {
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String selectedEmail = s.toString();
                // This also fires when the text is set from code, such as the restore in onResume,
                // so a restored valid address shows the toast too.
                if (Validation.isValidEmail(selectedEmail) && s.length() > 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.valid_email_address) + selectedEmail, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows a modal progress dialog, sends the email off the main thread, then updates the ad
     * counter and reports the result on the main thread.
     */
    public class SendToTask extends AsyncTask<Void, Void, Void> {

        private ProgressDialog dialog;

        public final void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(SendToActivity.this);
            // The dialog cannot be cancelled, so the user cannot start a second send while one is
            // running.
            dialog.setCancelable(false);
            dialog.setMessage("Sending...");
            dialog.isIndeterminate();
            dialog.show();
        }

        public final Void doInBackground(Void... arg0) {
            triggerSendEmail(SendToActivity.this);
            return null;
        }

        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            SharedPreferences.Editor editor = SendToActivity.this.getPreferences(MODE_PRIVATE).edit();
            SharedPreferences pref = SendToActivity.this.getPreferences(MODE_PRIVATE);
            // The counter lives in this activity's own private preferences. Starting from 0,
            // successive sends store 1, 2, 3, 4, 5 and 6; on the next send the read value 6 is
            // above 5, so it resets and stores 1, giving a cycle of six.
            int sendAd = pref.getInt("sendAd", 0);
            if (sendAd > 5) {
                sendAd = 0;
            } else {
                sendAd = pref.getInt("sendAd", 0);
            }
            sendAd++;
            editor.putInt("sendAd", sendAd);
            editor.apply();
            // apply updates the in-memory preferences at once, so this reads the new count. The
            // interstitial is tried on counts 3 and 6, which means the third and sixth send of
            // each cycle.
            if (pref.getInt("sendAd", 0) % 3 == 0) {
                triggerInterstitial(SendToActivity.this);
            }
            // The dialog is dismissed before the result toast, on both success and failure.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // sendEmail clears sendFailed at its start, so this reports the latest send only.
            if (sendFailed) {
                Toast.makeText(SendToActivity.this, R.string.resume_not_send_msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SendToActivity.this, R.string.resume_sent_msg, Toast.LENGTH_SHORT).show();
                // Only a successful send clears the recipient; subject and message stay in place
                // for the next send.
                SendToActivity.this.emailField.setText("");
            }
        }
    }

    /**
     * These static helpers take the activity as an argument and call its private methods, which
     * lets the click listener and SendToTask reach them.
     */
    public static void captureInputs(SendToActivity sendToActivity) {
        sendToActivity.getEditTextValues();
    }

    public static void persistInputs(SendToActivity sendToActivity) {
        sendToActivity.saveEditTextValues();
    }

    public static boolean checkRecipients(SendToActivity sendToActivity, String recepient) {
        return sendToActivity.isValid(recepient);
    }

    public static void triggerSendEmail(SendToActivity sendToActivity) {
        sendToActivity.sendEmail();
    }

    public static void triggerInterstitial(SendToActivity sendToActivity) {
        sendToActivity.showInterstitial();
    }
}
