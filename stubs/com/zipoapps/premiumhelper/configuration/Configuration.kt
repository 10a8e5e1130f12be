// Stand-in for the ads/billing library's configuration keys and enums (com.zipoapps, not served
// by any registry). Each key carries the name under which its value is stored.
package com.zipoapps.premiumhelper.configuration

object Configuration {
    class Key<T>(val a: String)

    val k = Key<String>("main_sku")
    val l = Key<String>("one_time_sku")
    val m = Key<String>("onetime_offer_strikethrough_sku")
    val n = Key<String>("ad_unit_banner")
    val o = Key<String>("ad_unit_interstitial")
    val p = Key<String>("ad_unit_native")
    val q = Key<String>("ad_unit_rewarded")
    val r = Key<String>("ad_unit_exit_banner")
    val s = Key<String>("ad_unit_exit_native")
    val v = Key<Int>("rate_us_session_start")
    val w = Key<String>("rate_us_mode")
    val y = Key<String>("terms_url")
    val z = Key<String>("privacy_url")
    val C = Key<Boolean>("is_debug")
    val D = Key<Long>("capping_2_seconds")
    val E = Key<CappingType>("capping_2_type")
    val G = Key<Long>("capping_1_seconds")
    val J = Key<CappingType>("capping_1_type")
    val X = Key<Boolean>("flag_x")
    val b0 = Key<String>("ads_provider")
    val d0 = Key<String>("applovin_mrec_unit")
    val o0 = Key<String>("rate_us_type")
    val p0 = Key<String>("support_email")
    val q0 = Key<String>("support_vip_email")

    enum class RateDialogType { THUMBSUP, STARS }

    enum class CappingType { SESSION }
}
