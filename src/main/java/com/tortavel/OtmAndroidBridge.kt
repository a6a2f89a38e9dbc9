package com.tortavel

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface

import androidx.constraintlayout.widget.ConstraintLayout

import prirelia.MainActivity
import prirelia.R

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

/** Instantiate the interface and set the context  */
class OtmAndroidBridge(private val mContext: Context, private val interstitialAd: InterstitialAd) {
    /**
     * Show the intersticial ad or store the request if no ad is loaded.
     */
    @JavascriptInterface
    fun showInterstitialAd() {
        (mContext as MainActivity).runOnUiThread {
            // If no ad is ready, the request is kept as a flag on the activity. The flag is
            // cleared once an ad is shown.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show()
                (mContext as MainActivity).interstitialWanted = false
            } else {
                (mContext as MainActivity).interstitialWanted = true
            }
        }
    }

    @JavascriptInterface
    fun enableBottomAd() {
        (mContext as MainActivity).runOnUiThread { // Ads
            val adView: AdView = AdView(mContext)
            val adLayout: ConstraintLayout = mContext.findViewById<ConstraintLayout>(R.id.adParentBottomContainer)
            adLayout.setVisibility(View.VISIBLE)
            // Each call adds another AdView to the container. disableBottomAd removes them all.
            adLayout.addView(adView)
            adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            // The ad unit and size must be set before loadAd.
            adView.setAdSize((mContext as MainActivity).bannerAdSize)
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    @JavascriptInterface
    fun disableBottomAd() {
        (mContext as MainActivity).runOnUiThread {
            val adLayout: ConstraintLayout = mContext.findViewById<ConstraintLayout>(R.id.adParentBottomContainer)
            adLayout.setVisibility(View.GONE)
            adLayout.removeAllViews()
        }
    }

    @JavascriptInterface
    fun changeStatusBarColor(hexColor: String) {
        (mContext as MainActivity).runOnUiThread {
            // Status and navigation bar colours can only be set from Lollipop. The bar must draw its
            // own background and must not be translucent for the colour to show. Color.parseColor
            // accepts "#RRGGBB" or "#AARRGGBB"; on other input the request is dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                (mContext as MainActivity).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                (mContext as MainActivity).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                try {
                    (mContext as MainActivity).getWindow().setStatusBarColor(Color.parseColor(hexColor))
                } catch (e: IllegalArgumentException) {
                }
            }
        }
    }

    @JavascriptInterface
    fun changeNavigationBarColor(hexColor: String) {
        (mContext as MainActivity).runOnUiThread {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    (mContext as MainActivity).getWindow().setNavigationBarColor(Color.parseColor(hexColor))
                } catch (e: IllegalArgumentException) {
                }
            }
        }
    }
}
