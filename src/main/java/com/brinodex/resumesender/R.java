package com.brinodex.resumesender;

public final class R {
    private R() {
    }

    public static final class bool {

        public static final int use_activity = 0x7f040006;

        public static final int use_provider = 0x7f040007;

        private bool() {
        }
    }


    public static final class color {
        public static final int colorAccent = 0x7f050031;
        public static final int colorEndEditText = 0x7f050032;
        public static final int colorHintText = 0x7f050033;
        public static final int colorPrimary = 0x7f050034;
        public static final int colorPrimaryDark = 0x7f050035;
        public static final int colorRoundedEditTextBG = 0x7f050036;
        public static final int colorSemiTransparent = 0x7f050037;
        public static final int colorStartEditText = 0x7f050038;
        public static final int colorStrokWidth = 0x7f050039;
        public static final int colorText = 0x7f05003a;
        public static final int colorTextView = 0x7f05003b;
        public static final int ic_launcher_background = 0x7f050077;
        public static final int statusBarColor = 0x7f050313;
        private color() {
        }
    }


    public static final class dimen {
        public static final int fab_margin = 0x7f060092;
        public static final int layout_padding = 0x7f0600a0;
        public static final int text_input_margin_bottom = 0x7f060318;
        private dimen() {
        }
    }


    public static final class drawable {
        public static final int button_round_bg = 0x7f070083;
        public static final int completedTaskBackground = 0x7f070097;
        public static final int edit_text_cursor = 0x7f07009d;
        public static final int ic_action_menu = 0x7f0700a0;
        public static final int ic_add_black_24dp = 0x7f0700a1;
        public static final int ic_file = 0x7f0700a7;
        public static final int ic_folder = 0x7f0700a8;
        public static final int ic_insert_emoticon_black_24dp = 0x7f0700a9;
        public static final int ic_sent = 0x7f0700b3;
        public static final int ic_unsent = 0x7f0700b4;
        public static final int img_face = 0x7f0700b5;
        public static final int rounded_edittext = 0x7f0700fd;
        public static final int tab_selected_focused_holo = 0x7f0700fe;
        public static final int tab_selected_holo = 0x7f0700ff;
        public static final int tab_selected_pressed_holo = 0x7f070100;
        public static final int tab_selector = 0x7f070101;
        public static final int tab_unselected_focused_holo = 0x7f070102;
        public static final int tab_unselected_holo = 0x7f070103;
        public static final int tab_unselected_pressed_holo = 0x7f070104;
        public static final int touchFeedback = 0x7f070108;

        private drawable() {
        }
    }


    public static final class id {
        public static final int action_add = 0x7f080033;
        public static final int action_education = 0x7f08003e;
        public static final int action_essentials = 0x7f08003f;
        public static final int action_experience = 0x7f080040;
        public static final int action_personal_info = 0x7f080047;
        public static final int action_preview = 0x7f080048;
        public static final int action_print = 0x7f080049;
        public static final int action_projects = 0x7f08004a;
        public static final int action_save = 0x7f08004b;
        public static final int adMob = 0x7f08004f;
        public static final int adMobBottom = 0x7f080050;
        public static final int adMobMiddle = 0x7f080051;
        public static final int adMobTop = 0x7f080052;
        public static final int browse = 0x7f080071;
        public static final int buttonSend = 0x7f080078;
        public static final int contact = 0x7f080092;
        public static final int container = 0x7f080093;
        public static final int description = 0x7f0800a9;
        public static final int detail = 0x7f0800af;
        public static final int editText = 0x7f0800c6;
        public static final int editTextEmail = 0x7f0800c7;
        public static final int editTextMessage = 0x7f0800c8;
        public static final int editTextSubject = 0x7f0800c9;
        public static final int emailEditText = 0x7f0800cc;
        public static final int file_path = 0x7f0800d6;
        public static final int file_picker_image = 0x7f0800d7;
        public static final int file_picker_text = 0x7f0800d8;
        public static final int formatSupportTV = 0x7f0800e6;
        public static final int goButton = 0x7f0800ec;
        public static final int img_logo = 0x7f080101;
        public static final int input_address1 = 0x7f080106;
        public static final int input_address2 = 0x7f080107;
        public static final int input_description = 0x7f080108;
        public static final int input_detail = 0x7f080109;
        public static final int input_email = 0x7f08010a;
        public static final int input_job_title = 0x7f08010b;
        public static final int input_languages = 0x7f08010c;
        public static final int input_layout_address1 = 0x7f08010d;
        public static final int input_layout_address2 = 0x7f08010e;
        public static final int input_layout_description = 0x7f08010f;
        public static final int input_layout_detail = 0x7f080110;
        public static final int input_layout_email = 0x7f080111;
        public static final int input_layout_job_title = 0x7f080112;
        public static final int input_layout_languages = 0x7f080113;
        public static final int input_layout_name = 0x7f080114;
        public static final int input_layout_phone = 0x7f080115;
        public static final int input_layout_skills = 0x7f080116;
        public static final int input_layout_subtitle = 0x7f080117;
        public static final int input_layout_title = 0x7f080118;
        public static final int input_name = 0x7f080119;
        public static final int input_phone = 0x7f08011a;
        public static final int input_skills = 0x7f08011b;
        public static final int input_subtitle = 0x7f08011c;
        public static final int input_title = 0x7f08011d;
        public static final int jobProfileEditText = 0x7f080122;
        public static final int llContainer = 0x7f080130;
        public static final int map = 0x7f080132;
        public static final int menu_about = 0x7f08014c;
        public static final int menu_buy_sends = 0x7f08014d;
        public static final int menu_exit = 0x7f08014e;
        public static final int menu_premium = 0x7f08014f;
        public static final int menu_settings = 0x7f080150;
        public static final int menu_share = 0x7f080151;
        public static final int menu_subscription = 0x7f080152;
        public static final int messageEditText = 0x7f080154;
        public static final int mobileEditText = 0x7f080157;
        public static final int nameEditText = 0x7f080177;
        public static final int noteTextView = 0x7f080187;
        public static final int progressBar = 0x7f0801b0;
        public static final int recycler_view = 0x7f0801b6;
        public static final int rl_splash = 0x7f0801bd;
        public static final int saveButton = 0x7f0801c1;
        public static final int searchEditText = 0x7f0801cc;
        public static final int selected = 0x7f0801d8;
        public static final int seperator = 0x7f0801da;
        public static final int sign_in_button = 0x7f0801e1;
        public static final int subjectEditText = 0x7f0801ff;
        public static final int subtitle = 0x7f080202;
        public static final int swipe = 0x7f080204;
        public static final int textView = 0x7f08021b;
        public static final int textView2 = 0x7f08021c;
        public static final int title = 0x7f080228;
        public static final int tv_appname = 0x7f080237;
        public static final int tv_companyname = 0x7f080238;
        public static final int viewPager = 0x7f08023f;
        public static final int viewPagerArrowIndicator = 0x7f080240;
        public static final int webView = 0x7f080249;
        public static final int website = 0x7f08024a;
        public static final int webview1 = 0x7f08024b;

        private id() {
        }
    }


    public static final class layout {
        public static final int activity_arrow_indicator = 0x7f0b001c;
        public static final int activity_edit_experience = 0x7f0b001d;
        public static final int activity_edit_project = 0x7f0b001e;
        public static final int activity_edit_school = 0x7f0b001f;
        public static final int activity_main = 0x7f0b0020;
        public static final int activity_maps = 0x7f0b0021;
        public static final int activity_splash_and_setup = 0x7f0b0022;
        public static final int activity_web = 0x7f0b0023;
        public static final int empty_view = 0x7f0b0037;
        public static final int fragment_essentials = 0x7f0b0038;
        public static final int fragment_personal_info = 0x7f0b0039;
        public static final int fragment_preview = 0x7f0b003a;
        public static final int item_resume_event = 0x7f0b003b;
        public static final int list_item = 0x7f0b003c;
        public static final int popup = 0x7f0b0076;
        public static final int recycler_view = 0x7f0b0077;
        public static final int send_to_activity = 0x7f0b007b;

        private layout() {
        }
    }


    public static final class menu {
        public static final int activity_main_menu = 0x7f0d0000;
        public static final int add = 0x7f0d0001;
        public static final int navigation = 0x7f0d0002;
        public static final int print = 0x7f0d0003;
        public static final int save = 0x7f0d0004;

        private menu() {
        }
    }


    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }


    public static final class raw {

        public static final int trusted_root = 0x7f100003;

        private raw() {
        }
    }


    public static final class string {
        public static final int action_add = 0x7f11001e;
        public static final int action_awards = 0x7f11001f;
        public static final int action_education = 0x7f110020;
        public static final int action_essentials = 0x7f110021;
        public static final int action_experience = 0x7f110022;
        public static final int action_personal_info = 0x7f110023;
        public static final int action_preview = 0x7f110024;
        public static final int action_print = 0x7f110025;
        public static final int action_projects = 0x7f110026;
        public static final int action_save = 0x7f110027;
        public static final int allow_permission_msg = 0x7f110028;
        public static final int app_name = 0x7f11002a;
        public static final int app_playstore_long_description = 0x7f11002b;
        public static final int app_playstore_short_description = 0x7f11002c;
        public static final int app_playstore_title = 0x7f11002d;
        public static final int apply_through_website = 0x7f11002f;
        public static final int authentication_verification_failed = 0x7f110030;
        public static final int browse_hint_text = 0x7f110037;
        public static final int buy_sends_text = 0x7f110038;
        public static final int check_and_avoid_multiple_email = 0x7f11003c;
        public static final int choose_file = 0x7f11003d;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f11003f;
        public static final int consumed_max_resume_send_limit = 0x7f110052;
        public static final int consuming_error = 0x7f110053;
        public static final int contact_text = 0x7f110054;
        public static final int couldnt_find_result_for_msg = 0x7f110056;
        public static final int create_or_use_existing_resume = 0x7f110057;
        public static final int default_web_client_id = 0x7f110058;
        public static final int drawer_closed = 0x7f110059;
        public static final int drawer_open = 0x7f11005a;
        public static final int empty_directory = 0x7f11005b;
        public static final int enter_and_save_details = 0x7f11005c;
        public static final int error_consuming_send_limit = 0x7f11005e;
        public static final int error_launching_purchase_msg = 0x7f110060;
        public static final int error_purchasing_msg = 0x7f110061;
        public static final int error_querying_inventory = 0x7f110062;
        public static final int error_selecting_file = 0x7f110063;
        public static final int filename_text = 0x7f11006a;
        public static final int firebase_database_url = 0x7f11006b;
        public static final int format_support = 0x7f11006c;
        public static final int free_resume_send_limit_msg = 0x7f11006d;
        public static final int gcm_defaultSenderId = 0x7f11006e;
        public static final int get_account_permission_msg = 0x7f11006f;
        public static final int gmail_id_hint = 0x7f110070;
        public static final int go = 0x7f110071;
        public static final int google_api_key = 0x7f110072;
        public static final int google_app_id = 0x7f110073;
        public static final int google_crash_reporting_api_key = 0x7f110074;
        public static final int google_drive_file_not_suppported = 0x7f110075;
        public static final int google_maps_debug_key = 0x7f110076;
        public static final int google_maps_release_key = 0x7f110077;
        public static final int google_storage_bucket = 0x7f110078;
        public static final int in_app_billing_setting_problem = 0x7f11007b;
        public static final int infinite_resume_send_subscription_msg = 0x7f11007c;
        public static final int internal_storage = 0x7f11007d;
        public static final int invalid_email_id = 0x7f11007e;
        public static final int job_profile_text = 0x7f110080;
        public static final int message_hint_text = 0x7f1100a7;
        public static final int mobile_hint_text = 0x7f1100a8;
        public static final int multiple_email_ids_hint = 0x7f1100e7;
        public static final int name_hint_text = 0x7f1100e8;
        public static final int no_files_text = 0x7f1100ec;
        public static final int no_internet = 0x7f1100ed;
        public static final int note = 0x7f1100ee;
        public static final int ok_button = 0x7f1100f9;
        public static final int out_of_send_limit_msg = 0x7f1100fa;
        public static final int permission_denied = 0x7f110100;
        public static final int permission_granted = 0x7f110101;
        public static final int please_wait_for_long_msg = 0x7f110102;
        public static final int please_wait_msg = 0x7f110103;
        public static final int powered_by_text = 0x7f110104;
        public static final int premium_text = 0x7f110105;
        public static final int premium_trial_msg_one = 0x7f110106;
        public static final int premium_trial_msg_two = 0x7f110107;
        public static final int privacy_url = 0x7f110108;
        public static final int project_id = 0x7f110109;
        public static final int rate_app_message = 0x7f11010a;
        public static final int recipient_email_hint_text = 0x7f11010b;
        public static final int resume_not_send_msg = 0x7f11010c;
        public static final int resume_send_limit_full_msg = 0x7f11010d;
        public static final int resume_sent_msg = 0x7f11010e;
        public static final int resume_sent_to_msg = 0x7f11010f;
        public static final int save_button_text = 0x7f110117;
        public static final int search_for_hint_text = 0x7f110118;
        public static final int search_hint_text = 0x7f110119;
        public static final int select_text_msg = 0x7f11011e;
        public static final int select_text_then_tap_msg = 0x7f11011f;
        public static final int select_valid_google_account_msg = 0x7f110120;
        public static final int selected_file_path_text = 0x7f110121;
        public static final int selected_file_text = 0x7f110122;
        public static final int send_anywhere_tab_text = 0x7f110123;
        public static final int send_button_text = 0x7f110124;
        public static final int send_to_anyone_tab_text = 0x7f110125;
        public static final int sending_msg = 0x7f110126;
        public static final int share_link_msg = 0x7f110127;
        public static final int sign_in_text = 0x7f11012a;
        public static final int sign_in_with_google_msg = 0x7f11012b;
        public static final int signing_msg = 0x7f11012c;
        public static final int softaaiapps_text = 0x7f11012d;
        public static final int steps = 0x7f11012f;
        public static final int storage_permission_msg = 0x7f110130;
        public static final int storage_removed = 0x7f110131;
        public static final int subject_hint_text = 0x7f110132;
        public static final int subscribed_msg = 0x7f110133;
        public static final int subscription_not_supported = 0x7f110134;
        public static final int subscription_not_supported_msg = 0x7f110135;
        public static final int subscription_period_monthly = 0x7f110136;
        public static final int subscription_period_prompt = 0x7f110137;
        public static final int subscription_period_quarterly = 0x7f110138;
        public static final int subscription_prompt_cancel = 0x7f110139;
        public static final int subscription_prompt_continue = 0x7f11013a;
        public static final int subscription_resignup_prompt = 0x7f11013b;
        public static final int subscription_text = 0x7f11013c;
        public static final int subscription_update_prompt = 0x7f11013d;
        public static final int thank_you_for_premium = 0x7f11013e;
        public static final int thank_you_for_subscribing = 0x7f11013f;
        public static final int title_text = 0x7f110140;
        public static final int valid_email_address = 0x7f110141;
        public static final int website_not_found_msg = 0x7f110143;
        public static final int website_text = 0x7f110144;
        public static final int welcome_text = 0x7f110145;

        private string() {
        }
    }


    public static final class style {
        public static final int AppCompatTheme = 0x7f12000b;
        public static final int AppTheme = 0x7f12000c;
        public static final int AppTheme1 = 0x7f120011;
        public static final int AppThemeDark = 0x7f120012;
        public static final int AppTheme_AppBarOverlay = 0x7f12000d;
        public static final int AppTheme_CenterAnimation = 0x7f12000e;
        public static final int AppTheme_NoActionBar = 0x7f12000f;
        public static final int AppTheme_PopupOverlay = 0x7f120010;
        public static final int BoldTextView = 0x7f120127;
        public static final int HeadLineTextView = 0x7f12012b;
        public static final int TabText = 0x7f12019d;
        public static final int customActionBar = 0x7f120468;
        public static final int customActionButtonOverflow = 0x7f120469;
        public static final int customAppCompatActionBar = 0x7f12046a;
        public static final int customMenuTextColor = 0x7f12046b;
        public static final int customOverflowBackground = 0x7f12046c;
        public static final int customTabView = 0x7f12046d;
        public static final int customTextColor = 0x7f12046e;

        private style() {
        }
    }


    public static final class xml {
        public static final int network_security_config = 0x7f140004;
        public static final int provider_paths = 0x7f140005;

        private xml() {
        }
    }

}
