package com.pelsatix.translatorapp;

/** Wrapper class for the application's resources.
 */
public final class R {

    private R() {
    }

    /**
     * Attribute wrapper for the application's attribute resource IDs.
     */
    static public final class attr {

        private attr() {
        }

        /**
         * The size of an ad, given as one of the predefined AdSize constants.
         */
        static public final int adSize = 0x7f010000;

        /**
         * A String that holds comma-separated AdSize specifiers, for example "BANNER,LARGE_BANNER".
         */
        static public final int adSizes = 0x7f010001;

        /**
         * A String that holds the AdMob ad unit id which ads are loaded from.
         */
        static public final int adUnitId = 0x7f010002;

        /**
         * Makes the image be shown as a circle instead of a square.
         */
        static public final int circleCrop = 0x7f010003;

        /**
         * The aspect ratio used for the image until the image has actually loaded.
         */
        static public final int imageAspectRatio = 0x7f010004;

        /**
         * How the image aspect ratio is corrected against the width or the height of the measurement spec.
         */
        static public final int imageAspectRatioAdjust = 0x7f010005;
    }

    /**
     * Color wrapper for the application's color resource IDs.
     */
    static public final class color {

        private color() {
        }

        static public final int color_english = 0x7f020000;

        static public final int color_hindi = 0x7f020001;
    }

    /**
     * Dimension wrapper for the application's dimension resource IDs.
     */
    static public final class dimen {

        private dimen() {
        }

        static public final int activity_horizontal_margin = 0x7f030000;

        static public final int activity_vertical_margin = 0x7f030001;
    }

    /**
     * Drawable wrapper for the application's drawable resource IDs.
     */
    static public final class drawable {

        private drawable() {
        }

        static public final int button_bg_round = 0x7f040000;

        static public final int common_full_open_on_phone = 0x7f040001;

        static public final int common_ic_googleplayservices = 0x7f040002;

        static public final int ic_action = 0x7f040003;

        static public final int ic_menu = 0x7f040004;

        static public final int launcher = 0x7f040005;

        static public final int launcher_icon = 0x7f040006;
    }

    /**
     * Identifier wrapper for the application's id resource IDs.
     */
    static public final class id {

        private id() {
        }

        static public final int adView = 0x7f050000;

        static public final int adjust_height = 0x7f050001;

        static public final int adjust_width = 0x7f050002;

        static public final int help = 0x7f050003;

        static public final int imageButton = 0x7f050004;

        static public final int imageView1 = 0x7f050005;

        static public final int none = 0x7f050006;

        static public final int push_button = 0x7f050007;

        static public final int textViewWithScroll = 0x7f050008;

        static public final int title_text = 0x7f050009;

        static public final int txt_bottom = 0x7f05000a;

        static public final int txt_top = 0x7f05000b;
    }

    /**
     * Integer wrapper for the application's integer resource IDs.
     */
    static public final class integer {

        private integer() {
        }

        static public final int google_play_services_version = 0x7f060000;
    }

    /**
     * Layout wrapper for the application's layout resource IDs.
     */
    static public final class layout {

        private layout() {
        }

        static public final int actionbar_space_between_icon_and_title = 0x7f070000;

        static public final int activity_main = 0x7f070001;

        static public final int ad_view = 0x7f070002;

        static public final int custom_actionbar = 0x7f070003;

        static public final int main_layout = 0x7f070004;

        static public final int scroll_text = 0x7f070005;
    }

    /**
     * Menu wrapper for the application's menu resource IDs.
     */
    static public final class menu {

        private menu() {
        }

        static public final int items = 0x7f080000;
    }

    /**
     * Raw resource wrapper for the application's raw resource IDs.
     */
    static public final class raw {

        private raw() {
        }

        static public final int gtm_analytics = 0x7f090000;
    }

    /**
     * String wrapper for the application's string resource IDs.
     */
    static public final class string {

        private string() {
        }

        static public final int accept = 0x7f0a0000;

        static public final int app_description_and_privacy_policy = 0x7f0a0001;

        static public final int app_name = 0x7f0a0002;

        static public final int auth_google_play_services_client_facebook_display_name = 0x7f0a0003;

        static public final int auth_google_play_services_client_google_display_name = 0x7f0a0004;

        static public final int common_android_wear_notification_needs_update_text = 0x7f0a0005;

        static public final int common_android_wear_update_text = 0x7f0a0006;

        static public final int common_android_wear_update_title = 0x7f0a0007;

        static public final int common_google_play_services_api_unavailable_text = 0x7f0a0008;

        static public final int common_google_play_services_enable_button = 0x7f0a0009;

        static public final int common_google_play_services_enable_text = 0x7f0a000a;

        static public final int common_google_play_services_enable_title = 0x7f0a000b;

        static public final int common_google_play_services_error_notification_requested_by_msg = 0x7f0a000c;

        static public final int common_google_play_services_install_button = 0x7f0a000d;

        static public final int common_google_play_services_install_text_phone = 0x7f0a000e;

        static public final int common_google_play_services_install_text_tablet = 0x7f0a000f;

        static public final int common_google_play_services_install_title = 0x7f0a0010;

        static public final int common_google_play_services_invalid_account_text = 0x7f0a0011;

        static public final int common_google_play_services_invalid_account_title = 0x7f0a0012;

        static public final int common_google_play_services_needs_enabling_title = 0x7f0a0013;

        static public final int common_google_play_services_network_error_text = 0x7f0a0014;

        static public final int common_google_play_services_network_error_title = 0x7f0a0015;

        static public final int common_google_play_services_notification_needs_update_title = 0x7f0a0016;

        static public final int common_google_play_services_notification_ticker = 0x7f0a0017;

        static public final int common_google_play_services_sign_in_failed_text = 0x7f0a0018;

        static public final int common_google_play_services_sign_in_failed_title = 0x7f0a0019;

        static public final int common_google_play_services_unknown_issue = 0x7f0a001a;

        static public final int common_google_play_services_unsupported_text = 0x7f0a001b;

        static public final int common_google_play_services_unsupported_title = 0x7f0a001c;

        static public final int common_google_play_services_update_button = 0x7f0a001d;

        static public final int common_google_play_services_update_text = 0x7f0a001e;

        static public final int common_google_play_services_update_title = 0x7f0a001f;

        static public final int common_google_play_services_updating_text = 0x7f0a0020;

        static public final int common_google_play_services_updating_title = 0x7f0a0021;

        static public final int common_open_on_phone = 0x7f0a0022;

        static public final int create_calendar_message = 0x7f0a0023;

        static public final int create_calendar_title = 0x7f0a0024;

        static public final int decline = 0x7f0a0025;

        static public final int english = 0x7f0a0026;

        static public final int hindi = 0x7f0a0027;

        static public final int hindi_english1 = 0x7f0a0028;

        static public final int hindi_english2 = 0x7f0a0029;

        static public final int hindi_english3 = 0x7f0a002a;

        static public final int hindi_normal = 0x7f0a002b;

        static public final int language_not_found = 0x7f0a002c;

        static public final int ok = 0x7f0a002d;

        static public final int speak_lang_name = 0x7f0a002e;

        static public final int store_picture_message = 0x7f0a002f;

        static public final int store_picture_title = 0x7f0a0030;

        static public final int vertical_ellipsis = 0x7f0a0031;
    }

    /**
     * Style wrapper for the application's style resource IDs.
     */
    static public final class style {

        private style() {
        }

        static public final int Theme_IAPTheme = 0x7f0b0000;
    }

    /**
     * Attribute wrapper for the application's declared set of attributes.
     */
    static public final class styleable {

        private styleable() {
        }

        /**
         * Attributes that can be used with a AdsAttrs.
         * <p>Includes the following attributes:</p>
         * <table>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #AdsAttrs_adSize com.pelsatix.translatorapp:adSize}</code></td><td>
         * The size of an ad.</td></tr>
         * <tr><td><code>{@link #AdsAttrs_adSizes com.pelsatix.translatorapp:adSizes}</code></td><td>
         * A String that holds comma-separated AdSize specifiers, for example "BANNER,LARGE_BANNER".</td></tr>
         * <tr><td><code>{@link #AdsAttrs_adUnitId com.pelsatix.translatorapp:adUnitId}</code></td><td>
         * A String that holds the AdMob ad unit id which ads are loaded from.</td></tr>
         * </table>
         * @see #AdsAttrs_adSize
         * @see #AdsAttrs_adSizes
         * @see #AdsAttrs_adUnitId
         */
        static public final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };

        /**
         * <p>This symbol is the offset where the {@link R.attr#adSize}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         *
         * @attr name com.pelsatix.translatorapp:adSize
         */
        static public final int AdsAttrs_adSize = 0;

        /**
         * <p>This symbol is the offset where the {@link R.attr#adSizes}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         *
         * @attr name com.pelsatix.translatorapp:adSizes
         */
        static public final int AdsAttrs_adSizes = 1;

        /**
         * <p>This symbol is the offset where the {@link R.attr#adUnitId}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         *
         * @attr name com.pelsatix.translatorapp:adUnitId
         */
        static public final int AdsAttrs_adUnitId = 2;

        /**
         * Attributes that can be used with a LoadingImageView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #LoadingImageView_circleCrop com.pelsatix.translatorapp:circleCrop}</code></td><td>
         * Makes the image be shown as a circle instead of a square.</td></tr>
         * <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.pelsatix.translatorapp:imageAspectRatio}</code></td><td></td></tr>
         * <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.pelsatix.translatorapp:imageAspectRatioAdjust}</code></td><td></td></tr>
         * </table>
         * @see #LoadingImageView_circleCrop
         * @see #LoadingImageView_imageAspectRatio
         * @see #LoadingImageView_imageAspectRatioAdjust
         */
        static public final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };

        /**
         * <p>This symbol is the offset where the {@link R.attr#circleCrop}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         * @attr name com.pelsatix.translatorapp:circleCrop
         */
        static public final int LoadingImageView_circleCrop = 0;

        /**
         * <p>This symbol is the offset where the {@link R.attr#imageAspectRatio}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         * @attr name com.pelsatix.translatorapp:imageAspectRatio
         */
        static public final int LoadingImageView_imageAspectRatio = 1;

        /**
         * <p>This symbol is the offset where the {@link R.attr#imageAspectRatioAdjust}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         * @attr name com.pelsatix.translatorapp:imageAspectRatioAdjust
         */
        static public final int LoadingImageView_imageAspectRatioAdjust = 2;
    }
}
