/*
 * Static checks for user-entered form fields. Name, subject, job profile and mobile are each
 * tested with find against a pattern compiled inside the method, plus a non-empty check. E-mail
 * and URL use Android's Patterns matchers, and isAllEditTextValid combines three checks into one
 * gate for the form.
 */
package com.brinodex.resumesender.config.RsApp;

import android.util.Patterns;
import android.webkit.URLUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validation {

    private Validation() {
    }

    public static boolean isValidName(String name) {
        String regex = "";
        // A new Pattern is compiled on every call; the flag makes letter matching ignore case.
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(name);
        // find accepts a match anywhere in the input, not only one that covers the whole string.
        return matcher.find() && !name.isEmpty();
    }

    public static boolean isValidSubject(String subject) {
        String regex = "";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(subject);
        return matcher.find() && !subject.isEmpty();
    }

    public static boolean isValidJobProfile(String jobProfile) {
        String regex = "";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(jobProfile);
        return matcher.find() && !jobProfile.isEmpty();
    }


    public static boolean isValidEmail(String email) {

        // A comma is rejected up front, so a comma-separated list cannot pass as a single address.
        if (email.contains(",")) {
            return false;
        }

        // matches requires the whole string to fit the pattern, unlike the find calls above.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidURL(String url) {
        boolean isURL = false;
        // Both checks must pass: URLUtil checks the scheme prefix, then Patterns.WEB_URL checks
        // the full string.
        if (URLUtil.isValidUrl(url)) {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                isURL = true;
            }
        }
        return isURL;
    }

    public static boolean isValidMobile(String mobile) {
        String regex = "";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(mobile);
        return matcher.find() && !mobile.isEmpty();
    }

    private static boolean isValidFilePath(String filePath) {
        // The literal placeholder text counts as no file chosen, just like an empty path.
        return !filePath.equals("") && !filePath.equals("No file has been selected");
    }

    public static boolean isAllEditTextValid(String mobile, String jobProfile, String filePath) {
        // The && chain stops at the first failing check, so the later checks are skipped.
        return isValidEmail(mobile) && isValidSubject(jobProfile) && isValidFilePath(filePath);
    }


}
