/*
 * Builds the PremiumHelper setup at application start. A configuration object from
 * PremiumHelperConfiguration.a_2 collects the main and intro activities, offer layouts,
 * rate-dialog, ad-unit and policy-link settings, most of them as strings under Configuration key
 * names. Rate settings are first gathered in rateConfig, defaulted and checked, then copied into
 * config. A block of checks then throws IllegalArgumentException for any missing required entry,
 * so the app stops at launch instead of running with a partial setup. Only after all checks pass
 * is the PremiumHelperConfiguration built and the single PremiumHelper instance created.
 */
package com.talbelix.stickermaker.emoji.stickers.animationstickers

import android.app.Application

import androidx.appcompat.app.i_2

import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.activities.MainActivity
import com.talbelix.stickermaker.emoji.stickers.animationstickers.ui.intro_screen.IntroScreenActivity
import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.configuration.Configuration
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.rate.RateHelper
import com.zipoapps.premiumhelper.ui.rate.e_2
import com.zipoapps.premiumhelper.ui.rate.f_2
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    override fun onCreate() {
        // Runs first so Hilt's generated base class sets up injection before any configuration
        // below.
        super.onCreate()
        i_2.A()

        val config = PremiumHelperConfiguration.a_2(0)

        // Activities------------------------------------------------------------------------------------------------------------------
        config.j = IntroScreenActivity::class.java //Intro activity
        config.i = MainActivity::class.java //Required: main activity
        //--------------------------------------------------------------------------------------------------------------------------------
        //Offers SKUS and Layouts -------------------------------------------------------------------------------------------------------
        val defaultSKU = getString(R.string.test_sku_main_premium_v2)
        // Read from resources and stored under the main offer SKU key; the check further down
        // rejects a null or empty value.
        config.b[Configuration.k.a] = defaultSKU
        // Each of the three layout arrays must be non-empty unless config.l is true, as the checks
        // below require.
        config.d = intArrayOf(R.layout.activity_slp_custom_v2) //Required: StartLikePro layout
        config.g = intArrayOf(R.layout.activity_relaunch_custom_v2) //Required: RelaunchPremium layout
        config.h = intArrayOf(R.layout.activity_relaunch_one_time_custom_v2) //Required: RelaunchOneTime layout
        //--------------------------------------------------------------------------------------------------------------------------------
        //Rate us Dialog Configuration-----------------------------------------------------------------------------------------------------
        var rateConfig = e_2()
        // When a or b is left null, the fallbacks below use THUMBSUP and VALIDATE_INTENT.
        rateConfig.a = Configuration.RateDialogType.STARS //(Required) Default = THUMBSUP
        rateConfig.b = RateHelper.RateMode.VALIDATE_INTENT //(Optional) Default = VALIDATE_INTENT
        val rateStyleBuilder = f_2.a_2()
        rateStyleBuilder.a = R.color.colorPrimary
        // The first argument matches the colour just set on rateStyleBuilder; the other five
        // values are taken unchanged from rateStyleBuilder.
        rateConfig.c = f_2(
            R.color.colorPrimary,
            rateStyleBuilder.b,
            rateStyleBuilder.c,
            rateStyleBuilder.d,
            rateStyleBuilder.e,
            rateStyleBuilder.f
        ) //(Required)
        // Forwarded further down as the string "1" under the Configuration.v key.
        rateConfig.f = 1 //(Optional) on or after session number
        rateConfig.d = getString(R.string.email_rate_bad) //(Required if dialog type is not THUMBSUP) support email
        rateConfig.e = getString(R.string.email_rate_good) //(Required if dialog type is not THUMBSUP) support email for VIP users
        val rateDialogType = rateConfig.a ?: Configuration.RateDialogType.THUMBSUP
        val rateMode = rateConfig.b ?: RateHelper.RateMode.VALIDATE_INTENT
        // Type and mode fall back to defaults, but a missing style stops startup with
        // IllegalStateException.
        val rateStyle = rateConfig.c ?: throw IllegalStateException("Rate dialog style is mandatory")
        // Support emails are only needed for rate dialogs other than THUMBSUP
        val emailConfig = if (rateConfig.a != Configuration.RateDialogType.THUMBSUP) {
            if (rateConfig.d.isNullOrBlank() || rateConfig.e.isNullOrBlank()) {
                throw IllegalStateException("Support emails are mandatory when rate type is : " + rateDialogType.name)
            }
            S7.e_2(rateConfig.d!!, rateConfig.e!!)
        } else {
            null
        }
        // Stored as the enum name, for example "STARS"; the checks below require this entry to be
        // non-empty.
        config.b[Configuration.o0.a] = rateDialogType.name //Forward the user rate type
        config.m = rateStyle //Set style
        config.b[Configuration.w.a] = rateMode.name //Forward the user rate mode
        // Email entries are written only when emailConfig is non-null, which happens only for rate
        // types other than THUMBSUP.
        emailConfig.let {
            if (it != null) {
                config.a(
                    Configuration.p0,
                    it.a
                )
                config.a(
                    Configuration.q0,
                    it.b
                )
            }
        }
        rateConfig.f?.let {
            config.b[Configuration.v.a] = it.toString()
        }
        // rateConfig.g is not assigned in this method; config.c is replaced only when g is
        // non-null.
        rateConfig.g?.let {
            config.c = it
        }
        //------------------------------------------------------------------------------------------------------------------------------
        //Ad Configuration Required-----------------------------------------------------------------------------------------------------
        val pref = AdManagerConfiguration.Builder()
            .bannerAd(getString(R.string.banner_home_footer))
            .interstitialAd(getString(R.string.interstitial_splash))
            .rewardedAd(getString(R.string.reward_btn_1))
            .nativeAd(getString(R.string.native_language))
            .exitBannerAd(getString(R.string.banner_all))
            .exitNativeAd(getString(R.string.native_all))
            .build()
        // Missing banner, native, rewarded and exit units are stored as empty strings; the ads
        // check below throws only when both the banner and interstitial entries are empty.
        config.b[Configuration.n.a] = pref.banner ?: ""
        config.b[Configuration.o.a] = pref.interstitial
        config.b[Configuration.p.a] = pref.native ?: ""
        config.b[Configuration.q.a] = pref.rewarded ?: ""
        config.b[Configuration.r.a] = pref.exit_banner ?: ""
        config.b[Configuration.s.a] = pref.exit_native ?: ""
        // Test advertising IDs are added to config.n only when the built configuration has a
        // non-null list.
        pref.testAdvertisingIds?.toTypedArray()?.let { config.n.putStringArray("test_advertising_ids", it) }
        //----------------------------------------------------General Configurations-------------------------------------------------------------------
        config.b[Configuration.C.a] = BuildConfig.DEBUG.toString() //(Optional)
        config.a(Configuration.X, true) //(optional)
        var cappingType = Configuration.CappingType.SESSION //(optional)
        // Both value and capping-type pairs share cappingType, so changing it above changes both.
        config.a(Configuration.G, 60L)
        config.a(Configuration.J, cappingType)
        config.a(Configuration.D, 120L)
        config.a(Configuration.E, cappingType)
        config.k = false //(optional)
        //----------------------------------------------------------Required For Google Play Console------------------------------------------------------------------
        config.b[Configuration.y.a] = getString(R.string.terms_link)
        config.b[Configuration.z.a] = getString(R.string.privacy_link)
        //----------------------------------------------------------Checks-------------------------------------------------------------------------------------------
        if (config.i == null) throw IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.")
        if (!config.l && config.d.isEmpty()) throw IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.")
        if (!config.l && config.g.isEmpty()) throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.")
        if (!config.l && config.h.isEmpty()) throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.")
        if (config.b[Configuration.k.a].isNullOrEmpty()) throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
        // An entry that is present but empty for either key fails here; keys that are absent pass.
        if ((config.b[Configuration.l.a]?.isEmpty() == true || (config.b[Configuration.m.a]?.isEmpty() == true)))
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        else {
            // Setting the ONE_TIME SKU requires the strikethrough SKU too.
            if (!config.b[Configuration.l.a].isNullOrEmpty()) {
                if (config.b[Configuration.m.a].isNullOrEmpty()) {
                    throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
                }
            }
            // Any non-null ONE_TIME entry also needs the one-time relaunch layout unless config.l
            // is true.
            if (!config.l && config.b[Configuration.l.a] != null && config.h.isEmpty()) throw IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.")
        }
        if (config.b[Configuration.n.a].isNullOrEmpty() && config.b[Configuration.o.a].isNullOrEmpty()) throw IllegalArgumentException("Please provide ads configuration.")
        if (config.b[Configuration.y.a].isNullOrEmpty()) throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
        if (config.b[Configuration.z.a].isNullOrEmpty()) throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
        if (config.b[Configuration.o0.a].isNullOrEmpty()) throw IllegalArgumentException("PremiumHelper: RateDialog is not configured")
        // Only when the Configuration.b0 entry equals this literal must the Configuration.d0 unit
        // ID be non-empty.
        if (config.b[Configuration.b0.a] == "APPLOVIN") {
            if (config.b[Configuration.d0.a].isNullOrEmpty()) throw IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined")
        }
        //------------------------------------------------------------------------------------------------------------------------------------
        val premiumHelperConfiguration = PremiumHelperConfiguration(
            config.i!!,
            config.j,
            null,
            config.c,
            config.d,
            null,
            null,
            config.g,
            config.h,
            false,
            config.k,
            config.l,
            config.m,
            config.n,
            config.b
        )
        // Create the PremiumHelper singleton once
        val premiumHelperCompanion = PremiumHelper.C
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops a second instance if two threads passed the outer test together.
        if (PremiumHelper.E == null) {
            synchronized(premiumHelperCompanion) {
                if (PremiumHelper.E == null) {
                    // The start timestamp is recorded before construction; the safe call skips it
                    // when the tracker's a is null.
                    StartupPerformanceTracker.a_2.a().a?.setPhStartTimestamp(System.currentTimeMillis())
                    val premiumHelper = PremiumHelper(this, premiumHelperConfiguration)
                    // The instance is stored in E before being passed to PremiumHelper.e, all
                    // while the lock is held.
                    PremiumHelper.E = premiumHelper
                    PremiumHelper.e(premiumHelper)
                }
            }
        }
        v2.b_2.a(this)
        i_2.A()
    }
}
