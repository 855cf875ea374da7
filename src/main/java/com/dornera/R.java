package com.dornera;

public final class R {
    public static final class array {
        public static final int adultcontent = 2131230720;
        public static final int categories_array = 2131230721;
        public static final int gambling = 2131230722;
        public static final int gaming = 2131230723;
        public static final int healthandaddictions = 2131230724;
        public static final int phishing = 2131230725;
        public static final int shopping = 2131230726;
        public static final int socialnetworking = 2131230727;
        public static final int violence = 2131230728;
    }

    public static final class attr {
        /**  Style to apply to a button inside a button bar container.
         */
        public static final int buttonBarButtonStyle = 2130771969;
        /**  Style resource for a button container.
         */
        public static final int buttonBarStyle = 2130771968;
    }

    public static final class bool {
        /**  Enable automatic activity tracking. 
         */
        public static final int ga_autoActivityTracking = 2131296256;
        /**  Enable automatic exception tracking. 
         */
        public static final int ga_reportUncaughtExceptions = 2131296257;
    }

    public static final class color {
        public static final int black_overlay = 2131427328;
        public static final int titlebackgroundcolor = 2131427330;
        public static final int titletextcolor = 2131427331;
        public static final int white_overlay = 2131427329;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
        public static final int home_texttop_margin = 2131034114;
        public static final int splash_imgtop_margin = 2131034115;
    }

    public static final class drawable {
        public static final int ab_background = 2130837504;
        public static final int agree_button = 2130837505;
        public static final int app_icon = 2130837506;
        public static final int apptheme_activated_background_holo_dark = 2130837507;
        public static final int apptheme_btn_radio_holo_dark = 2130837508;
        public static final int apptheme_btn_radio_off_disabled_focused_holo_dark = 2130837509;
        public static final int apptheme_btn_radio_off_disabled_holo_dark = 2130837510;
        public static final int apptheme_btn_radio_off_focused_holo_dark = 2130837511;
        public static final int apptheme_btn_radio_off_holo_dark = 2130837512;
        public static final int apptheme_btn_radio_off_pressed_holo_dark = 2130837513;
        public static final int apptheme_btn_radio_on_disabled_focused_holo_dark = 2130837514;
        public static final int apptheme_btn_radio_on_disabled_holo_dark = 2130837515;
        public static final int apptheme_btn_radio_on_focused_holo_dark = 2130837516;
        public static final int apptheme_btn_radio_on_holo_dark = 2130837517;
        public static final int apptheme_btn_radio_on_pressed_holo_dark = 2130837518;
        public static final int apptheme_item_background_holo_dark = 2130837519;
        public static final int apptheme_list_activated_holo = 2130837520;
        public static final int apptheme_list_focused_holo = 2130837521;
        public static final int apptheme_list_longpressed_holo = 2130837522;
        public static final int apptheme_list_pressed_holo_dark = 2130837523;
        public static final int apptheme_list_selector_background_transition_holo_dark = 2130837524;
        public static final int apptheme_list_selector_disabled_holo_dark = 2130837525;
        public static final int apptheme_list_selector_holo_dark = 2130837526;
        public static final int apptheme_spinner_background_holo_dark = 2130837527;
        public static final int apptheme_spinner_default_holo_dark = 2130837528;
        public static final int apptheme_spinner_disabled_holo_dark = 2130837529;
        public static final int apptheme_spinner_focused_holo_dark = 2130837530;
        public static final int apptheme_spinner_pressed_holo_dark = 2130837531;
        public static final int bg = 2130837532;
        public static final int btn_disabled = 2130837533;
        public static final int btn_enabled = 2130837534;
        public static final int click_to_enable = 2130837535;
        public static final int click_to_enable_empty = 2130837536;
        public static final int disabled_button = 2130837537;
        public static final int enabled_button = 2130837538;
        public static final int home_disabled_background = 2130837539;
        public static final int ic_launcher = 2130837540;
        public static final int ic_launchersg = 2130837541;
        public static final int icon_disabled = 2130837542;
        public static final int icon_protected = 2130837543;
        public static final int logo = 2130837544;
        public static final int logo_big = 2130837545;
        public static final int logo_small = 2130837546;
        public static final int rate_us_idle = 2130837547;
        public static final int rate_us_pressed = 2130837548;
        public static final int rateus = 2130837549;
        public static final int save_button = 2130837550;
        public static final int skip_button = 2130837551;
        public static final int splash = 2130837552;
        public static final int tooltip = 2130837553;
        public static final int txt_btn_disabled = 2130837554;
        public static final int txt_btn_enabled = 2130837555;
    }

    public static final class id {
        public static final int action_about = 2131558441;
        public static final int action_search = 2131558442;
        public static final int action_send_feedback = 2131558440;
        public static final int action_settings = 2131558438;
        public static final int agreeButton = 2131558435;
        public static final int btnGetPinCode = 2131558424;
        public static final int btnOK = 2131558420;
        public static final int btnSave = 2131558411;
        public static final int btnSkip = 2131558419;
        public static final int buttonLayout = 2131558433;
        public static final int homeRootView = 2131558412;
        public static final int imageLogo = 2131558400;
        public static final int imageView1 = 2131558414;
        public static final int imgDesc = 2131558416;
        public static final int imgRateUs = 2131558415;
        public static final int imgTxtClickTo = 2131558413;
        public static final int layoutContainerMain = 2131558404;
        public static final int linearLayout_dummy3 = 2131558434;
        public static final int linearLayout_dummy4 = 2131558436;
        public static final int list_view = 2131558431;
        public static final int menu_settings = 2131558439;
        public static final int pinCodeLayout = 2131558427;
        public static final int spinnerQuestion = 2131558408;
        public static final int switchPinCode = 2131558428;
        public static final int terms_view = 2131558432;
        public static final int textTerms = 2131558403;
        public static final int textVersion = 2131558401;
        public static final int textWelcome = 2131558402;
        public static final int txtAnswer = 2131558410;
        public static final int txtAnswerTitle = 2131558409;
        public static final int txtFilters = 2131558425;
        public static final int txtFiltersDesc = 2131558426;
        public static final int txtForgetPin = 2131558421;
        public static final int txtPinCode = 2131558418;
        public static final int txtPinCodeForgetTitle = 2131558422;
        public static final int txtPinCodeTitle = 2131558417;
        public static final int txtQuestion = 2131558423;
        public static final int txtQuestionTitle = 2131558406;
        public static final int txtQuestionTitle1 = 2131558407;
        public static final int txtSecAction = 2131558430;
        public static final int txtSecDesc = 2131558429;
        public static final int txtStatus = 2131558405;
        public static final int vpn_view = 2131558437;
    }

    public static final class integer {
        /**  The Google Analytics dispatch interval. 
         */
        public static final int ga_dispatchPeriod = 2131361792;
    }

    public static final class layout {
        public static final int activity_about = 2130903040;
        public static final int activity_hint = 2130903041;
        public static final int activity_home = 2130903042;
        public static final int activity_pincode = 2130903043;
        public static final int activity_pincode_enter = 2130903044;
        public static final int activity_pincode_forget = 2130903045;
        public static final int activity_pincodere = 2130903046;
        public static final int activity_settings_home = 2130903047;
        public static final int activity_settings_search = 2130903048;
        public static final int activity_splash = 2130903049;
        public static final int activity_terms = 2130903050;
        public static final int activity_vpn = 2130903051;
        public static final int searchlistview = 2130903052;
        public static final int spinneritem = 2130903053;
    }

    public static final class menu {
        public static final int about = 2131492864;
        public static final int activity_main = 2131492865;
        public static final int home = 2131492866;
        public static final int search_title_bar = 2131492867;
        public static final int searchview_in_menu = 2131492868;
        public static final int settings = 2131492869;
        public static final int settings_search = 2131492870;
        public static final int terms = 2131492871;
        public static final int vpn = 2131492872;
    }

    public static final class string {
        public static final int about_logo = 2131099671;
        public static final int about_version = 2131099662;
        public static final int about_welcome = 2131099674;
        public static final int action_about = 2131099665;
        public static final int action_settings = 2131099664;
        public static final int agree_terms = 2131099673;
        public static final int answer_title = 2131099698;
        public static final int app_name = 2131099648;
        public static final int caption = 2131099679;
        public static final int confirm = 2131099695;
        public static final int disable = 2131099667;
        public static final int enable = 2131099666;
        /**  Facebook 
         */
        public static final int facebbok_app_id = 2131099656;
        public static final int filters = 2131099688;
        public static final int filters_desc = 2131099689;
        public static final int flurry_agent_id = 2131099657;
        public static final int forgetpin = 2131099687;
        public static final int ga_trackingId = 2131099654;
        public static final int hello_world = 2131099652;
        public static final int home_desc = 2131099700;
        public static final int menu_settings = 2131099653;
        public static final int mobile_app_tracker_id = 2131099660;
        public static final int mobile_app_tracker_key = 2131099661;
        public static final int ok = 2131099686;
        public static final int pincode_enabled = 2131099655;
        public static final int pincode_title = 2131099692;
        public static final int pincode_title_enter = 2131099694;
        public static final int pincode_title_forget = 2131099699;
        public static final int pincode_title_re = 2131099693;
        public static final int protect_enabled = 2131099677;
        public static final int protection_disabled = 2131099669;
        public static final int protection_enabled = 2131099668;
        public static final int question_title = 2131099696;
        public static final int question_title1 = 2131099697;
        public static final int redirect_safe_url = 2131099702;
        public static final int sec_desc = 2131099691;
        public static final int security_code = 2131099690;
        public static final int send_feedback = 2131099701;
        public static final int skip = 2131099685;
        public static final int submit = 2131099683;
        public static final int submit2 = 2131099684;
        public static final int switch_protect = 2131099678;
        public static final int terms_conditions = 2131099675;
        public static final int title_activity_about = 2131099670;
        public static final int title_activity_home = 2131099663;
        public static final int title_activity_settings_search = 2131099676;
        public static final int title_activity_terms = 2131099672;
        public static final int title_activity_vpn = 2131099680;
        public static final int title_hint = 2131099682;
        public static final int title_pincode = 2131099681;
        public static final int title_section1 = 2131099651;
        public static final int title_section2 = 2131099650;
        public static final int title_section3 = 2131099649;
        public static final int tracking_config_url = 2131099659;
        public static final int tracking_id = 2131099658;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int Widget_ActionBar = 2131165186;
        public static final int Widget_ActionBar_Transparent = 2131165187;
        public static final int ActionBarStyle = 2131165188;
        public static final int MyTheme_ActionBar_TitleTextStyle = 2131165189;
        public static final int FullscreenTheme = 2131165190;
        /** 
        Style for a button bar container.
         */
        public static final int ButtonBar = 2131165191;
        /** 
        Style for a button in a button bar container.
         */
        public static final int ButtonBarButton = 2131165192;
        public static final int CustomWindowTitleBackground = 2131165193;
        public static final int CustomTheme = 2131165194;
        public static final int FullscreenActionBarStyle = 2131165195;
        public static final int WindowTitleBackground = 2131165196;
        public static final int Theme_TranslucentActionBar = 2131165197;
        public static final int Theme_TranslucentActionBar_ActionBar = 2131165198;
        public static final int Theme_TranslucentActionBar_ActionBar_Overlay = 2131165199;
    }

    public static final class styleable {
        /**  Attributes for the contained components of a ButtonBarContainerTheme.
        @see #ButtonBarContainerTheme_buttonBarStyle
        @see #ButtonBarContainerTheme_buttonBarButtonStyle
         */
        public static final int[] ButtonBarContainerTheme = { 2130771968, 2130771969 };
        /**
          <p>This symbol is the offset where the {@link com.dornera.R.attr#buttonBarButtonStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
          @attr name com.dornera:buttonBarButtonStyle
        */
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle = 1;
        /**
          <p>This symbol is the offset where the {@link com.dornera.R.attr#buttonBarStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
          @attr name com.dornera:buttonBarStyle
        */
        public static final int ButtonBarContainerTheme_buttonBarStyle = 0;
    }

    public static final class xml {
        public static final int accessibility_service_config = 2130968576;
    }
}
