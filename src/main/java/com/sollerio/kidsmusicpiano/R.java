package com.sollerio.kidsmusicpiano;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771973;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
    }

    public static final class drawable {
        public static final int black_key = 2130837504;
        public static final int black_key_down = 2130837505;
        public static final int common_full_open_on_phone = 2130837506;
        public static final int common_ic_googleplayservices = 2130837507;
        public static final int drums_disabled = 2130837508;
        public static final int drums_enabled = 2130837509;
        public static final int guitar_disabled = 2130837510;
        public static final int guitar_enabled = 2130837511;
        public static final int loading_background = 2130837512;
        public static final int logo = 2130837513;
        public static final int piano_disabled = 2130837514;
        public static final int piano_enabled = 2130837515;
        public static final int top_background = 2130837516;
        public static final int white_key = 2130837517;
        public static final int white_key_down = 2130837518;
        public static final int xylophone_disabled = 2130837519;
        public static final int xylophone_enabled = 2130837520;
    }

    public static final class id {
        public static final int adjust_height = 2131361792;
        public static final int adjust_width = 2131361793;
        public static final int none = 2131361794;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int loading = 2130968576;
        public static final int main = 2130968577;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class raw {
        public static final int drums_bass = 2131099648;
        public static final int drums_clap = 2131099649;
        public static final int drums_crash = 2131099650;
        public static final int drums_floor_tom = 2131099651;
        public static final int drums_hi_hat = 2131099652;
        public static final int drums_hi_hat2 = 2131099653;
        public static final int drums_hi_hat_open = 2131099654;
        public static final int drums_ride = 2131099655;
        public static final int drums_rim_shot = 2131099656;
        public static final int drums_snare = 2131099657;
        public static final int drums_snare2 = 2131099658;
        public static final int drums_splash = 2131099659;
        public static final int drums_tom1 = 2131099660;
        public static final int drums_tom2 = 2131099661;
        public static final int drums_tom3 = 2131099662;
        public static final int drums_tom4 = 2131099663;
        public static final int drums_tom5 = 2131099664;
        public static final int gtm_analytics = 2131099665;
        public static final int guitar_a = 2131099666;
        public static final int guitar_a_sharp = 2131099667;
        public static final int guitar_b = 2131099668;
        public static final int guitar_c = 2131099669;
        public static final int guitar_c2 = 2131099670;
        public static final int guitar_c_sharp = 2131099671;
        public static final int guitar_c_sharp2 = 2131099672;
        public static final int guitar_d = 2131099673;
        public static final int guitar_d2 = 2131099674;
        public static final int guitar_d_sharp = 2131099675;
        public static final int guitar_d_sharp2 = 2131099676;
        public static final int guitar_e = 2131099677;
        public static final int guitar_e2 = 2131099678;
        public static final int guitar_f = 2131099679;
        public static final int guitar_f_sharp = 2131099680;
        public static final int guitar_g = 2131099681;
        public static final int guitar_g_sharp = 2131099682;
        public static final int piano_a = 2131099683;
        public static final int piano_a_sharp = 2131099684;
        public static final int piano_b = 2131099685;
        public static final int piano_c = 2131099686;
        public static final int piano_c2 = 2131099687;
        public static final int piano_c_sharp = 2131099688;
        public static final int piano_c_sharp2 = 2131099689;
        public static final int piano_d = 2131099690;
        public static final int piano_d2 = 2131099691;
        public static final int piano_d_sharp = 2131099692;
        public static final int piano_d_sharp2 = 2131099693;
        public static final int piano_e = 2131099694;
        public static final int piano_e2 = 2131099695;
        public static final int piano_f = 2131099696;
        public static final int piano_f_sharp = 2131099697;
        public static final int piano_g = 2131099698;
        public static final int piano_g_sharp = 2131099699;
        public static final int xylo_a = 2131099700;
        public static final int xylo_a_sharp = 2131099701;
        public static final int xylo_b = 2131099702;
        public static final int xylo_c = 2131099703;
        public static final int xylo_c2 = 2131099704;
        public static final int xylo_c_sharp = 2131099705;
        public static final int xylo_c_sharp2 = 2131099706;
        public static final int xylo_d = 2131099707;
        public static final int xylo_d2 = 2131099708;
        public static final int xylo_d_sharp = 2131099709;
        public static final int xylo_d_sharp2 = 2131099710;
        public static final int xylo_e = 2131099711;
        public static final int xylo_e2 = 2131099712;
        public static final int xylo_f = 2131099713;
        public static final int xylo_f_sharp = 2131099714;
        public static final int xylo_g = 2131099715;
        public static final int xylo_g_sharp = 2131099716;
    }

    public static final class string {
        public static final int accept = 2131165214;
        public static final int app_name = 2131165215;
        public static final int auth_google_play_services_client_facebook_display_name = 2131165216;
        public static final int auth_google_play_services_client_google_display_name = 2131165217;
        public static final int common_android_wear_notification_needs_update_text = 2131165184;
        public static final int common_android_wear_update_text = 2131165185;
        public static final int common_android_wear_update_title = 2131165186;
        public static final int common_google_play_services_api_unavailable_text = 2131165187;
        public static final int common_google_play_services_enable_button = 2131165188;
        public static final int common_google_play_services_enable_text = 2131165189;
        public static final int common_google_play_services_enable_title = 2131165190;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131165191;
        public static final int common_google_play_services_install_button = 2131165192;
        public static final int common_google_play_services_install_text_phone = 2131165193;
        public static final int common_google_play_services_install_text_tablet = 2131165194;
        public static final int common_google_play_services_install_title = 2131165195;
        public static final int common_google_play_services_invalid_account_text = 2131165196;
        public static final int common_google_play_services_invalid_account_title = 2131165197;
        public static final int common_google_play_services_needs_enabling_title = 2131165198;
        public static final int common_google_play_services_network_error_text = 2131165199;
        public static final int common_google_play_services_network_error_title = 2131165200;
        public static final int common_google_play_services_notification_needs_update_title = 2131165201;
        public static final int common_google_play_services_notification_ticker = 2131165202;
        public static final int common_google_play_services_sign_in_failed_text = 2131165203;
        public static final int common_google_play_services_sign_in_failed_title = 2131165204;
        public static final int common_google_play_services_unknown_issue = 2131165205;
        public static final int common_google_play_services_unsupported_text = 2131165206;
        public static final int common_google_play_services_unsupported_title = 2131165207;
        public static final int common_google_play_services_update_button = 2131165208;
        public static final int common_google_play_services_update_text = 2131165209;
        public static final int common_google_play_services_update_title = 2131165210;
        public static final int common_google_play_services_updating_text = 2131165211;
        public static final int common_google_play_services_updating_title = 2131165212;
        public static final int common_open_on_phone = 2131165213;
        public static final int create_calendar_message = 2131165218;
        public static final int create_calendar_title = 2131165219;
        public static final int decline = 2131165220;
        public static final int store_picture_message = 2131165221;
        public static final int store_picture_title = 2131165222;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131296256;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = { 2130771968, 2130771969, 2130771970 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = { 2130771971, 2130771972, 2130771973 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }

    public static final class xml {
        public static final int app_tracker = 2131034112;
    }
}
