/*
 * Tests the first-run setup screen, which asks for the sender's Gmail address and then hands over
 * to SendToActivity. Each test clears the shared preferences and starts the activity through
 * Robolectric, with or without an intent. It then reads the next started activity from the
 * activity's shadow, and save types into the email field and clicks Save. Together the tests pin
 * the routing: a saved address skips straight on, a new valid one is stored trimmed and moves on,
 * and a malformed one stays put with a toast. Opened from the menu, the screen edits the stored
 * address and just finishes.
 */
package com.brinodex.resumesender.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.brinodex.resumesender.R;
import com.brinodex.resumesender.config.RsApp.Constant;
import com.brinodex.resumesender.config.RsApp.RsPreferenceManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpalshAndSetupScreenActivityTest {

    private RsPreferenceManger preferences;

    @Before
    public void clearPreferences() {
        preferences = RsPreferenceManger.getInstance(RuntimeEnvironment.getApplication());
        // The preference manager is a process-wide singleton, so each test starts from an empty
        // store and sets any value it needs before start.
        preferences.editor.clear().commit();
    }

    private static SpalshAndSetupScreenActivity start(Intent intent) {
        // setup runs create, start and resume, so any redirect made at startup has already been
        // issued when this returns.
        return Robolectric.buildActivity(SpalshAndSetupScreenActivity.class, intent).setup().get();
    }

    private static void save(SpalshAndSetupScreenActivity activity, String email) {
        ((EditText) activity.findViewById(R.id.emailEditText)).setText(email);
        activity.findViewById(R.id.saveButton).performClick();
    }

    private static String nextStarted(SpalshAndSetupScreenActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started, which the refusal and menu tests assert.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void validGmailIdIsSavedAndOpensSendTo() {
        SpalshAndSetupScreenActivity activity = start(null);
        // Surrounding spaces are trimmed before the address is checked and stored.
        save(activity, " me@gmail.com ");
        assertEquals("me@gmail.com", preferences.getString(Constant.Email));
        assertEquals(SendToActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void malformedIdIsRefused() {
        SpalshAndSetupScreenActivity activity = start(null);
        // A domain with no dot is refused.
        save(activity, "me@gmail");
        assertEquals(activity.getString(R.string.invalid_email_id), ShadowToast.getTextOfLatestToast());
        // Nothing is stored, so the getter's empty default comes back.
        assertEquals("", preferences.getString(Constant.Email));
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedIdGoesStraightToSendTo() {
        preferences.setString(Constant.Email, "me@gmail.com");
        // With an address already saved and no menu flag, the screen forwards on start without any
        // input.
        SpalshAndSetupScreenActivity activity = start(null);
        assertEquals(SendToActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromMenuChangesTheIdAndGoesBack() {
        preferences.setString(Constant.Email, "me@gmail.com");
        SpalshAndSetupScreenActivity activity = start(new Intent().putExtra("isFromMenu", true));
        // Opened from the menu, the field is prefilled with the stored address.
        assertEquals("me@gmail.com", ((EditText) activity.findViewById(R.id.emailEditText)).getText().toString());
        save(activity, "you@gmail.com");
        assertEquals("you@gmail.com", preferences.getString(Constant.Email));
        // It finishes without starting anything new.
        assertNull(nextStarted(activity));
        assertTrue(activity.isFinishing());
    }
}
