/*
 * Covers the app's preference wrapper and its text validators. RsPreferenceManger is a single
 * process-wide instance over SharedPreferences. Its getters fall back to an empty string, zero and
 * false, and its setters are visible at once through the underlying SharedPreferences.
 * Validation's checks are static calls on strings, and the tests pin which inputs pass, including
 * a single-address email rule and a three-field form check that also rejects the label shown when
 * no file is picked.
 */
package com.brinodex.resumesender.config.RsApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void preferencesAreOnePerProcessWithEmptyDefaults() {
        RsPreferenceManger preferences = RsPreferenceManger.getInstance(RuntimeEnvironment.getApplication());
        // The singleton keeps values between tests, so stored values are wiped first to make the
        // defaults below observable.
        preferences.editor.clear().commit();
        // A second call returns the same object, so all callers share the editor cleared above.
        assertSame(preferences, RsPreferenceManger.getInstance(RuntimeEnvironment.getApplication()));
        assertEquals("", preferences.getString(Constant.Subject));
        assertEquals(0, preferences.getInt(Constant.Send));
        assertFalse(preferences.getBoolean(Constant.isPremium));

        preferences.setString(Constant.Subject, "Application");
        preferences.setInt(Constant.Send, 3);
        preferences.setBoolean(Constant.isPremium, true);
        // Reads straight from SharedPreferences to check that setString writes through, not only
        // into the wrapper.
        assertEquals("Application", preferences.getSharedPreferences().getString(Constant.Subject, null));
        assertEquals(3, preferences.getInt(Constant.Send));
        assertTrue(preferences.getBoolean(Constant.isPremium));
    }

    @Test
    public void textChecksRefuseOnlyEmptyText() {
        assertTrue(Validation.isValidName("Ada"));
        assertFalse(Validation.isValidName(""));
        assertTrue(Validation.isValidSubject("Application"));
        assertFalse(Validation.isValidSubject(""));
        assertTrue(Validation.isValidJobProfile("Engineer"));
        assertFalse(Validation.isValidJobProfile(""));
        assertTrue(Validation.isValidMobile("555-0100"));
        assertFalse(Validation.isValidMobile(""));
    }

    @Test
    public void emailAndUrlRules() {
        assertTrue(Validation.isValidEmail("hr@company.com"));
        // A trailing comma makes the address invalid, so a list of addresses cannot pass as one.
        assertFalse(Validation.isValidEmail("hr@company.com,"));
        assertFalse(Validation.isValidEmail("hr@"));
        assertTrue(Validation.isValidURL("https://company.com/jobs"));
        assertFalse(Validation.isValidURL("company dot com"));
    }

    @Test
    public void allFieldsNeedAFile() {
        assertTrue(Validation.isAllEditTextValid("hr@company.com", "Engineer", "/sdcard/resume.pdf"));
        assertFalse(Validation.isAllEditTextValid("hr@company.com", "Engineer", ""));
        // The no-file label counts as no file, just like the empty string.
        assertFalse(Validation.isAllEditTextValid("hr@company.com", "Engineer", "No file has been selected"));
    }
}
