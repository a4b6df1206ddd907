/*
 * Holds app-wide constants: regex strings for e-mail screening, the SharedPreferences file name,
 * the preference keys used with RsPreferenceManger, and test flags. The private constructor keeps
 * the class from being instantiated.
 */
package com.brinodex.resumesender.config.RsApp;

public class Constant {

    public static final String VALID_EMAIL_ID_REGEX = "";

    /**
     * Alternation of local-part prefixes and image extensions. The unescaped dots match any
     * character, so ".png" matches any single character followed by "png".
     */
    public static final String INVALID_EMAIL_ID_REGEX = "(support.*|sale.*|help.*|feedback.*|info.*|contact.*|.png|.jpg|admin.*|example.*|domain.*|conversation.*|accessibility.*|ask@.*|market.*|press.*|investor.*|operations.*|enquiry.*)";

    public static final String VALID_EMAIL_ID_REGEX_IMPROVED = "";

    /**
     * Name of the preferences file opened by RsPreferenceManger.
     */
    public static final String RsPREFERENCES = "RsPrefs";

    // Our app's Shared prefs keys
    public static final String FirstName = "firstName";
    /**
     * These key strings are stored on the device, so renaming a value orphans data saved under the
     * old key.
     */
    public static final String LastName = "lastName";
    public static final String FullName = "fullName";
    public static final String Name = "nameKey";
    public static final String Mobile = "mobileKey";
    public static final String Email = "emailKey";
    public static final String REmail = "reciepentEmailKey";
    public static final String FilePath = "filePath";
    public static final String Subject = "subjectKey";
    public static final String Message = "messageKey";
    public static final String JobProfile = "jobProfileKey";
    public static final String SearchQuery = "searchQueryKey";
    public static final String MarkerId = "markerId";
    public static final String IsRewarded = "isRewarded";
    public static final String isLaunched = "isLaunched";
    public static final String isTrial = "isTrial";
    public static final String isPremium = "isPremium";
    /**
     * The stored key text differs from the constant name; keep the string unchanged so that saved
     * values stay readable.
     */
    public static final String TrialEndDate = "tommorowsDate";
    public static final String Token = "token";
    public static final String AccountId = "accountId";
    public static final String isRate = "isRate";
    public static final String Send = "send";

    public static final String isSubscribed = "isSubscribed";

    /**
     * As a compile-time constant, its value is fixed at build time, so changing it requires a
     * rebuild.
     */
    public static final boolean isTesting = false;
    public static final String testEMail = "";

    private Constant() {

    }


}
