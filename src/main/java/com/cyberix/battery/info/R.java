package com.cyberix.battery.info;

public final class R {

    public static final class color {
        public static final int black = 2131099686;
        public static final int blue = 2131099687;
        public static final int charging_color = 2131099704;
        public static final int discharging_color = 2131099758;
        public static final int green = 2131099763;
        public static final int purple_200 = 2131100399;
        public static final int purple_500 = 2131100400;
        public static final int purple_700 = 2131100401;
        public static final int red = 2131100402;
        public static final int status_text_color = 2131100409;
        public static final int status_text_color2 = 2131100410;
        public static final int teal_200 = 2131100417;
        public static final int teal_700 = 2131100418;
        public static final int white = 2131100421;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131165342;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int baseline_warning_amber_24 = 2131230847;
        public static final int current_text_bg = 2131230897;
        public static final int ic_baseline_apps_24 = 2131230907;
        public static final int ic_baseline_battery_alert_24 = 2131230908;
        public static final int ic_baseline_battery_charging_full_24 = 2131230909;
        public static final int ic_baseline_battery_std_24 = 2131230910;
        public static final int ic_baseline_battery_unknown_24 = 2131230911;
        public static final int ic_baseline_device_thermostat_24 = 2131230912;
        public static final int ic_baseline_electric_bolt_24 = 2131230913;
        public static final int ic_baseline_exit_to_app_24 = 2131230914;
        public static final int ic_baseline_info_24 = 2131230915;
        public static final int ic_baseline_menu_24 = 2131230916;
        public static final int ic_baseline_notifications_24 = 2131230917;
        public static final int ic_baseline_settings_backup_restore_24 = 2131230918;
        public static final int ic_baseline_star_rate_24 = 2131230919;
        public static final int ic_outline_battery_1_bar_24 = 2131230930;
        public static final int low_poly_grid_haikei = 2131230932;
        public static final int ram_status = 2131231006;
        public static final int status_item_bg = 2131231009;
        public static final int switches_cards_bg = 2131231010;
        public static final int wave_haikei = 2131231014;
        public static final int wave_haikei1 = 2131231015;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about = 2131361811;
        public static final int adView = 2131361865;
        public static final int bannerAd = 2131361889;
        public static final int batteryInfo = 2131361892;
        public static final int btnMenu = 2131361903;
        public static final int chartColumn = 2131361949;
        public static final int divider = 2131361992;
        public static final int drawerLayout = 2131362000;
        public static final int exit = 2131362013;
        public static final int infoLayout = 2131362054;
        public static final int layoutRemainingTime = 2131362063;
        public static final int moreApps = 2131362107;
        public static final int navLayoutImage = 2131362134;
        public static final int notifications = 2131362149;
        public static final int nv = 2131362150;
        public static final int pageIndicator = 2131362161;
        public static final int rateUs = 2131362180;
        public static final int resetValues = 2131362184;
        public static final int sliderFastDraining = 2131362236;
        public static final int sliderLowLevel = 2131362237;
        public static final int sliderSlowCharging = 2131362238;
        public static final int sliderTemperature = 2131362239;
        public static final int starCharging = 2131362256;
        public static final int switchChargingComplete = 2131362267;
        public static final int switchFastDraining = 2131362268;
        public static final int switchHighTemperature = 2131362269;
        public static final int switchLiveCharge = 2131362270;
        public static final int switchLiveDischarge = 2131362271;
        public static final int switchLowLevel = 2131362272;
        public static final int switchSlowCharging = 2131362273;
        public static final int testMe = 2131362288;
        public static final int txtAndroidVersion = 2131362324;
        public static final int txtBoard = 2131362325;
        public static final int txtBootloader = 2131362326;
        public static final int txtBrand = 2131362327;
        public static final int txtBuildType = 2131362328;
        public static final int txtCapacity = 2131362329;
        public static final int txtCharging = 2131362330;
        public static final int txtCurrent = 2131362331;
        public static final int txtDevice = 2131362332;
        public static final int txtDeviceID = 2131362333;
        public static final int txtDischarging = 2131362334;
        public static final int txtFastDraining = 2131362335;
        public static final int txtHardware = 2131362336;
        public static final int txtHealth = 2131362337;
        public static final int txtLevel = 2131362338;
        public static final int txtLowLevel = 2131362339;
        public static final int txtManufacturer = 2131362340;
        public static final int txtMaxCharging = 2131362341;
        public static final int txtMaxDischarging = 2131362342;
        public static final int txtMinCharging = 2131362343;
        public static final int txtMinDischarging = 2131362344;
        public static final int txtModel = 2131362345;
        public static final int txtPlugged = 2131362346;
        public static final int txtPower = 2131362347;
        public static final int txtRam = 2131362348;
        public static final int txtRemainingTime = 2131362349;
        public static final int txtSdkVersion = 2131362350;
        public static final int txtSlowCharging = 2131362351;
        public static final int txtTech = 2131362352;
        public static final int txtTemp = 2131362353;
        public static final int txtTemperature = 2131362354;
        public static final int txtVoltage = 2131362355;
        public static final int viewPager = 2131362361;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int activity_notifications = 2131558429;
        public static final int fragment_device = 2131558464;
        public static final int fragment_graph = 2131558465;
        public static final int fragment_status = 2131558466;
        public static final int info_layout = 2131558467;
        public static final int nav_layout = 2131558519;

        private layout() {
        }
    }

    public static final class menu {
        public static final int nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int cas_settings23o = 2131886081;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951646;
        public static final int close = 2131951666;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951667;
        public static final int default_web_client_id = 2131951687;
        public static final int dialogContent = 2131951688;
        public static final int firebase_database_url = 2131951697;
        public static final int gcm_defaultSenderId = 2131951698;
        public static final int google_api_key = 2131951699;
        public static final int google_app_id = 2131951700;
        public static final int google_crash_reporting_api_key = 2131951701;
        public static final int google_storage_bucket = 2131951702;
        public static final int if_current_100_ma = 2131951705;
        public static final int if_level_2 = 2131951706;
        public static final int low_level = 2131951708;
        public static final int open = 2131951822;
        public static final int project_id = 2131951828;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Theme_BatteryAmmeter = 2132017239;
        public static final int Theme_BatteryAmmeter = 2132017690;
        public static final int Theme_Notifications = 2132017772;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int network_security_config = 2132148228;

        private xml() {
        }
    }

    private R() {
    }
}
