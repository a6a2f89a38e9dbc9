/*
 * Hosts one WebView web app and connects it to native ads, purchases, location and NFC card reads.
 * The page calls native code through the WebBridge object exposed as otmAndroidBridge. Native code
 * answers by evaluating JavaScript that calls androidAppToWebviewBridge functions through the
 * three send methods. Lifecycle callbacks pair their resources: the NFC state receiver runs from
 * onCreate to onDestroy, the location mode receiver from onStart to onStop, and reader mode and
 * location tracking from onResume to onPause. Ads stay idle until initializeMobileAds sets
 * adsInitialized; after that the banner, interstitial and app open loads start.
 */
package prirelia

import F1.i_2

import L0.b_2
import L0.s_2
import L0.v_2

import app.bridge.AdBannerSize
import app.bridge.AdCache
import app.bridge.AdEventForwarder
import app.bridge.AdLoadCallback
import app.bridge.BridgeWebViewClient
import app.bridge.ConsentBillingBridge
import app.bridge.EventStoreTask
import app.bridge.LocationChromeClient
import app.bridge.LocationForwarder
import app.bridge.LocationHelper
import app.bridge.LocationSettingsClickListener
import app.bridge.StateChangeReceiver
import app.bridge.TagDiscoveredTask
import app.bridge.TrackingService
import app.bridge.WebBridge

import U.K_2
import U.L_2

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.webkit.WebSettingsCompat

import com.google.android.gms.internal.ads.Co
import com.google.android.gms.internal.ads.Q9
import com.google.android.gms.internal.ads.Vc
import com.google.android.gms.internal.ads.ra
import com.google.android.gms.internal.consent_sdk.Z0_2

import f.g_2
import f.w_2

import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import l1.H0_2
import l1.I0_2
import l1.J0_2

import org.apache.commons.text.StringEscapeUtils
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.json.JSONArray
import org.json.JSONException

import q1.a_2

/**
 * Implements NfcAdapter.ReaderCallback so that reader mode, enabled in onResume, hands each
 * discovered tag to onTagDiscovered.
 */
class MainActivity : g_2(), NfcAdapter.ReaderCallback {
    private lateinit var myWebView: WebView

    //Location
    @JvmField var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Must be assigned before a permission result with request code 111 arrives, because that
     * branch reads it and reading an unassigned lateinit throws.
     */
    lateinit var webViewLocationOrigin: String

    //banner
    @JvmField var bannerAdSize: AdBannerSize? = null
    /**
     * Gates loadBannerAd, and only initializeMobileAds sets it to true, so banner requests made
     * before that load nothing.
     */
    private var adsInitialized: Boolean = false

    //interstitial
    @JvmField var interstitialAd: a_2? = null
    /**
     * Read by maybeShowInterstitial, which shows a loaded ad only while this is true.
     */
    @JvmField var interstitialWanted: Boolean = false
    @JvmField var consentInformation: Z0_2? = null
    lateinit var appOpenAdManager: AdCache
    /**
     * Set just before an interstitial is shown, so isFullScreenAdShowing refuses a second
     * full-screen ad while it is up.
     */
    @JvmField var interstitialShowing = false

    //nfc
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Connection to the most recent IsoDep tag, opened in onTagDiscovered and used by
     * executeNfcCommands; it stays null until such a tag is seen.
     */
    private var isoDep: IsoDep? = null

    //billing
    lateinit var billingClient: b_2
    lateinit var fusedLocationClient: V1.b_2

    // Internal
    @JvmField val TAG = "MainActivity"
    /**
     * Starts at 1. loadInterstitialAd refuses to load once the count exceeds MAX_AD_RETRIES, and
     * maybeShowInterstitial resets it to 1.
     */
    @JvmField var adRetryCount = 1
    val MAX_AD_RETRIES = 3
    @JvmField val initStarted = AtomicBoolean(false)


    /**
     * Registered in onCreate for NFC adapter state changes and unregistered in onDestroy.
     */
    private val nfcStateReceiver: BroadcastReceiver = StateChangeReceiver(this, 1)


    /**
     * On API 28 and up it asks the platform whether location is on at all. Below that only the GPS
     * provider is checked, and any exception counts as off.
     */
    fun isLocationEnabled(): Boolean {
        var isGpsProviderEnabled: Boolean
        val locationManager = getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager

        isGpsProviderEnabled = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            try {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
        }

        return isGpsProviderEnabled
    }

    private val purchaseListener = ConsentBillingBridge(this)
    /**
     * Its fields k and l are cast back to this activity and a StateChangeReceiver in onStart and
     * onStop, which register and unregister the receiver for location mode changes.
     */
    private val locationReceiverHolder = G0.c(this)
    @JvmField val locationHelper = LocationHelper(this)
    @JvmField val locationTracker = TrackingService(this)

    /**
     * True while either an interstitial or an app open ad is on screen; callers use it to avoid
     * stacking full-screen ads.
     */
    fun isFullScreenAdShowing(): Boolean {
        return interstitialShowing || appOpenAdManager.isShowingAd
    }

    /**
     * Maps bannerAdSize to one of four ad units; the two flags passed are large and collapsible. A
     * null size loads nothing, and so does any call made before adsInitialized.
     */
    fun loadBannerAd() {
        if (adsInitialized) {
            when (bannerAdSize) {
                AdBannerSize.Medium ->
                    showBannerAd("ca-app-pub-0000000000000000/0000000001", false, false)

                AdBannerSize.MediumCollapsible ->
                    showBannerAd("ca-app-pub-0000000000000000/0000000002", false, true)

                AdBannerSize.Large ->
                    showBannerAd("ca-app-pub-0000000000000000/0000000003", true, false)

                AdBannerSize.LargeCollapsible ->
                    showBannerAd("ca-app-pub-0000000000000000/0000000004", true, true)

                else -> {}
            }
        }
    }

    /**
     * Builds a new ad view on each call, sizes it, adds the collapsible extra when asked and
     * starts the request. AdEventForwarder gets the container and the view so it can react to the
     * ad's events.
     */
    private fun showBannerAd(unit: String, large: Boolean, collapsible: Boolean) {
        val adView = f1.h_2(this)
        val container: ConstraintLayout = findViewById(R.id.adParentBottomContainer)

        adView.adUnitId = unit

        adView.setAdSize(when {
            large -> {
                // Width in dp. On API 30 and up the current window bounds replace the display
                // width; for example, 1080 px at density 2.625 gives 411 dp.
                val adWidthPixels =
                    resources.displayMetrics.widthPixels.let {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                            windowManager.currentWindowMetrics.bounds.width()
                        } else it
                    }
                val density = resources.displayMetrics.density
                val adWidth = (adWidthPixels / density).toInt()
                f1.g_2(adWidth, 0).apply {
                    f = 100
                    e = true
                }
            }

            else -> {
                val displayMetrics = resources.displayMetrics
                var adWidthPixels = displayMetrics.widthPixels
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    adWidthPixels = windowManager.currentWindowMetrics.bounds.width()
                }
                // Same dp conversion as the large branch.
                val adWidth = (adWidthPixels / displayMetrics.density).toInt()
                // Screen height in dp, or -1 when it cannot be read
                val appResources: Resources? = (applicationContext ?: this).resources
                val appDisplayMetrics: DisplayMetrics? = appResources?.displayMetrics
                val screenHeight =
                    if (appResources != null && appDisplayMetrics != null && appResources.configuration != null) {
                        Math.round(appDisplayMetrics.heightPixels / appDisplayMetrics.density)
                    } else {
                        -1
                    }
                // When the screen metrics cannot be read, the predefined size held in f1.g_2.k is
                // used instead of a computed one.
                val adSize = if (screenHeight == -1) {
                    f1.g_2.k
                } else {
                    // Anchored banner height: scaled from the width, at most 15% of the screen and 90dp, at least 50dp
                    val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                    // Wider screens step through fixed breakpoints. For example, 700 dp scales to
                    // round(700 / 728 * 90) = 87, while widths from 633 to 655 get a fixed 81.
                    val widthBasedHeight = if (adWidth > 655) {
                        Math.round(adWidth / 728.0f * 90.0f)
                    } else if (adWidth > 632) {
                        81
                    } else if (adWidth > 526) {
                        Math.round(adWidth / 468.0f * 60.0f)
                    } else if (adWidth > 432) {
                        68
                    } else {
                        Math.round(adWidth / 320.0f * 50.0f)
                    }
                    val adHeight = Math.max(Math.min(widthBasedHeight, maxHeight), 50)
                    f1.g_2(adWidth, adHeight)
                }
                adSize.d = true
                adSize
            }
        })

        val adRequest = f1.f_2(
            f1.e_2(1).apply {
                val extras = Bundle()
                // Only the collapsible sizes add this extra; the other sizes send an empty extras
                // bundle.
                if (collapsible) {
                    extras.putString("collapsible", "bottom")
                }
                d(extras)
            }
        )

        adView.setAdListener(AdEventForwarder(container, 0, adView))

        adView.a(adRequest)
    }

    /**
     * Clears the previous ad before requesting a new one, so maybeShowInterstitial cannot show a
     * stale ad while the request runs; AdLoadCallback receives the outcome.
     */
    fun loadInterstitialAd() {
        if (adRetryCount > MAX_AD_RETRIES) return
        interstitialAd = null
        val adRequest = f1.f_2(f1.e_2(1))
        a_2.a(
            this,
            "ca-app-pub-0000000000000000/0000000005",
            adRequest,
            AdLoadCallback(this, this)
        )
    }

    /**
     * Sends each hex string of the JSON array to the connected tag in order and returns a JSON
     * array of uppercase hex responses, one per command.
     */
    @Throws(IOException::class, JSONException::class)
    fun executeNfcCommands(requestCommandsJsonArray: String): String {
        val commands = JSONArray(requestCommandsJsonArray)
        val commandsResult: MutableList<String?> = ArrayList()

        // Commands share one connection and run one after another. A transceive that throws
        // IOException ends the whole call, so no partial array is returned.
        for (index in 0 until commands.length()) {
            val requestCommand = commands.getString(index)
            // Remember that each pair of hexadecimal symbols in the request correspond to one single byte, so 2 element length array -> 1 byte data array
            val dataToSend = ByteArray(requestCommand.length / 2)
            val hexArrayRequestCommand = requestCommand.toByteArray()

            if (requestCommand.length % 2 == 0) {
                // Each byte takes its high nibble from the first character and its low nibble from
                // the second. The lookup string lists the digits twice, so taking the index mod 16
                // accepts both cases: '0A' gives 0x00 | 10 = 0x0A, and 'a' at index 26 also gives
                // 10.
                for (i in dataToSend.indices) {
                    dataToSend[i] =
                        ("0123456789ABCDEF0123456789abcdef".indexOf(hexArrayRequestCommand[i * 2].toInt().toChar()) % 16 shl 4).toByte()
                    dataToSend[i] = (dataToSend[i].toInt() or ("0123456789ABCDEF0123456789abcdef".indexOf(
                        hexArrayRequestCommand[i * 2 + 1].toInt().toChar()
                    ) % 16)).toByte()
                }
            }
            // A command of odd length is not valid hex, so null is sent in its place
            val response = isoDep?.transceive(if (requestCommand.length % 2 == 0) dataToSend else null) as ByteArray
            // Responses are encoded back as uppercase hex, two characters per byte.
            val returnedTapData = StringBuffer()

            // Masking after the shift handles negative bytes: 0x9F is -97 as an Int, -97 shr 4 is
            // -7, and -7 and 0x0f is 9, so the output is '9F'.
            for (i in response.indices) {
                returnedTapData.append("0123456789ABCDEF"[response[i].toInt() shr 4 and 0x0f])
                    .append("0123456789ABCDEF"[response[i].toInt() and 0x0f])
            }
            commandsResult.add(returnedTapData.toString())
        }

        return JSONArray(commandsResult).toString()
    }

    /**
     * Sets the Spanish message, the settings and cancel labels and LocationSettingsClickListener
     * on the builder's parameters, then builds the dialog and shows it.
     */
    fun showLocationSettingsDialog() {
        val dialog = s_2(this)
        val params = dialog.l
        params.f =
            "La ubicación no está activada en este dispositivo. Actívala en los ajustes del sistema y vuelve a la app."
        val listener = LocationSettingsClickListener(this)
        params.g = "IR A AJUSTES"
        params.h = listener
        params.i = "Cancelar"
        params.j = false
        dialog.d().show()
    }

    /**
     * Hands the JSON payload and the Boolean callback, wrapped by G0.c, to billingClient.c; the
     * callback is passed along unchanged.
     */
    fun launchPurchase(payloadJson: String, bridge: (Boolean) -> Unit) {
        billingClient.c(
            G0.c(
                bridge,
                payloadJson,
                16,
                false
            )
        )
    }

    /**
     * Does nothing while a full-screen ad is up. Past the retry limit it resets the count and
     * reloads instead of showing. Otherwise it shows a loaded ad only when one is wanted, marking
     * interstitialShowing first.
     */
    fun maybeShowInterstitial() {
        if (isFullScreenAdShowing()) return
        if (adRetryCount > MAX_AD_RETRIES) {
            adRetryCount = 1
            loadInterstitialAd()
            return
        }
        interstitialAd?.let {
            if (interstitialWanted) {
                interstitialShowing = true
                it.b(this)
            }
        }
    }

    /**
     * Completes a pending location request keyed by its request code. Because remove takes the
     * entry out, each callback fires once, and any result other than RESULT_OK, a cancel included,
     * reports false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationHelper.pendingResults.remove(requestCode)?.let { result ->
            if (resultCode == android.app.Activity.RESULT_OK) {
                result(true)
            } else {
                result(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned first in onCreate, so the tracker already has a forwarder by the time onResume
        // may start it.
        locationTracker.callback = LocationForwarder(locationTracker)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            L_2.a(window, false)
        } else {
            @Suppress("DEPRECATION")
            K_2.a(window, false)
        }

        // Transparent status and navigation bars let the layout show behind them. The root view
        // listener below receives the top inset view and the banner container.
        window.statusBarColor = Color.TRANSPARENT

        window.navigationBarColor = Color.TRANSPARENT
        setContentView(R.layout.activity_main)
        val topInsetView = findViewById<View>(R.id.topInsetView)
        val view = findViewById<View>(R.id.bannerContainer)
        val rootView = findViewById<View>(R.id.main)
        U.s_2.u(
            rootView,
            EventStoreTask(
                topInsetView,
                0,
                view
            )
        )
        // The delegate step runs only once, guarded by its r flag.
        val delegate: w_2 = k()!!
        if (!delegate.r) {
            delegate.r = true
            delegate.i0(false)
        }

        // The builder must hold both a purchase listener and a pending purchases object, or
        // construction stops with IllegalArgumentException; builder.a() then chooses between the
        // two client classes.
        val billingBuilder = H1.h_2(this)
        billingBuilder.c = purchaseListener
        billingBuilder.a = i_2(8)
        if (billingBuilder.c as ConsentBillingBridge? == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (billingBuilder.a as i_2? == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        billingClient = if (billingBuilder.c as ConsentBillingBridge? != null) {
            val pendingPurchases = billingBuilder.a as i_2
            val listener = billingBuilder.c as ConsentBillingBridge
            if (billingBuilder.a()) {
                v_2(pendingPurchases, this, listener, billingBuilder)
            } else {
                b_2(pendingPurchases, this, listener, billingBuilder)
            }
        } else {
            val pendingPurchases = billingBuilder.a as i_2
            if (billingBuilder.a()) {
                v_2(pendingPurchases, this, billingBuilder)
            } else {
                b_2(pendingPurchases, this, billingBuilder)
            }
        }


        // Must be assigned before isFullScreenAdShowing or initializeMobileAds runs, because both
        // read this lateinit field.
        appOpenAdManager = AdCache(this)

        fusedLocationClient = V1.b_2(
            this, this,
            V1.b_2.r,
            G1.b_2.a,
            G1.f_2.b
        )

        myWebView = findViewById(R.id.webview)
        // JavaScript, DOM storage, the database and automatic window opening are enabled for the
        // web app. Geolocation is enabled so that position prompts reach the chrome client set
        // below.
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        myWebView.settings.domStorageEnabled = true
        myWebView.settings.databaseEnabled = true
        myWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        myWebView.settings.loadWithOverviewMode = true
        myWebView.settings.useWideViewPort = true
        myWebView.settings.builtInZoomControls = true
        myWebView.settings.setGeolocationEnabled(true) // habilita GPS
        // Each dark mode call runs only when the WebView feature with that name is reported as
        // supported; here algorithmic darkening is turned off.
        if (Q1.f_2.p("ALGORITHMIC_DARKENING")) {
            val settings = myWebView.settings
            if (!w0.m_2.c.b()) {
                throw w0.m_2.a()
            }
            v0.c.a(settings).k.setAlgorithmicDarkeningAllowed(false)
        }
        // Follows the system night mode: force dark is on at night and off for day or an undefined
        // mode. When the strategy feature exists, darkening is limited to the page's own media
        // queries.
        if (Q1.f_2.p("FORCE_DARK")) {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    v0.c.b(myWebView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    v0.c.b(myWebView.settings, WebSettingsCompat.FORCE_DARK_ON)
                }
            }
            if (Q1.f_2.p("FORCE_DARK_STRATEGY")) {
                val settings = myWebView.settings
                if (!w0.m_2.f.b()) {
                    throw w0.m_2.a()
                }
                v0.c.a(settings).k.setForceDarkBehavior(WebSettingsBoundaryInterface.ForceDarkBehavior.MEDIA_QUERY_ONLY)
            }
        }
        myWebView.webViewClient = BridgeWebViewClient(this)
        myWebView.webChromeClient = LocationChromeClient(this, this)

        // The page reaches native code through this name; WebBridge is given the activity.
        myWebView.addJavascriptInterface(WebBridge(this), "otmAndroidBridge")
        // A restored state brings back the page history and skips loading. Otherwise a deep link
        // loads only when it uses https on the app's own host; any other intent gets the start
        // page, with client, version code and package name as query parameters.
        if (savedInstanceState != null) {
            myWebView.restoreState(savedInstanceState)
        } else {
            val intentData = intent?.data
            if (intentData != null &&
                "https".equals(intentData.scheme, ignoreCase = true) &&
                "webapp.example".equals(intentData.host, ignoreCase = true)
            ) {
                myWebView.loadUrl(intentData.toString())
            } else {
                myWebView.loadUrl("https://webapp.example/-app/inicio?client=android" + "&androidClientVersionCode=43" + "&packageName=$packageName")
            }
        }

        // Null on devices without NFC; the NFC calls below use safe calls or a null check for that
        // case.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)

        registerReceiver(nfcStateReceiver, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the WebView and removes the NFC state receiver registered in onCreate.
        myWebView.destroy()
        unregisterReceiver(nfcStateReceiver)
    }

    /**
     * Back first walks the web history, and the activity handles the key only when no history is
     * left.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) {
            myWebView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Mirrors onResume, so reader mode and location tracking run only while the activity is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        nfcAdapter?.disableReaderMode(this)
        locationTracker.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        // Request code 111 answers a WebView geolocation prompt and 222 a location permission
        // asked for the page. An empty grant array, as on a cancelled request, counts as denied.
        when (requestCode) {
            111 -> {
                val granted = (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                // Permission alone is not enough while device location is off, so the settings
                // dialog is shown, but the grant is still reported.
                if (granted && !isLocationEnabled()) {
                    showLocationSettingsDialog()
                }
                // Passing false for retain means WebView does not remember this decision for the
                // origin.
                geolocationCallback?.invoke(
                    webViewLocationOrigin,
                    granted,
                    false
                )
            }

            222 -> {
                val permitted = (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                // The page learns the result through sendBooleanToWebView, with an empty message
                // id.
                sendBooleanToWebView("onLocationPermissionChange", permitted, "")
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        val options = Bundle()
        // Reader mode handles only NFC-A, skips the NDEF check and platform sounds, and checks
        // that the tag is still present every 250 ms.
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250)
        if (nfcAdapter != null) {
            nfcAdapter!!.enableReaderMode(
                this,
                this,
                NfcAdapter.FLAG_READER_NFC_A or
                        NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                        NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, options
            )
        }
        // Tracking resumes only if it was enabled; onPause stops it unconditionally.
        if (locationTracker.isEnabled) {
            locationTracker.start()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onCreate, so the page history survives the activity being
        // recreated.
        myWebView.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Android 13 and up registers through B0.c.x and older versions register directly. onStop
        // unregisters the same receiver, so the two callbacks must stay paired.
        val filter = IntentFilter(LocationManager.MODE_CHANGED_ACTION)
        val receiver = locationReceiverHolder.l as StateChangeReceiver
        val activity = locationReceiverHolder.k as MainActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            B0.c.x(activity, receiver, filter)
        } else {
            activity.registerReceiver(receiver, filter)
        }
    }

    override fun onStop() {
        super.onStop()
        (locationReceiverHolder.k as MainActivity).unregisterReceiver(locationReceiverHolder.l as StateChangeReceiver)
    }

    /**
     * Runs off the main thread, so the follow-up work is posted with runOnUiThread. A tag without
     * IsoDep support keeps the previous connection, but the task is still posted.
     */
    override fun onTagDiscovered(tag: Tag) {
        val isodep = IsoDep.get(tag)
        if (isodep != null) {
            try {
                isodep.connect()
            } catch (e: IOException) {
                // The tag left the field before it could be connected
                return
            }
            // The new tag is connected before the old connection is closed, so isoDep never points
            // at an unconnected tag.
            isoDep?.close()
            isoDep = isodep
        }
        runOnUiThread(TagDiscoveredTask(1, this))
    }

    /**
     * Builds a call such as androidAppToWebviewBridge.onLocationPermissionChange(true, '') and
     * ignores its result. messageId goes inside single quotes as it is, so callers must pass ids
     * that contain no quote.
     */
    fun sendBooleanToWebView(functionName: String?, value: Boolean, messageId: String) {
        val javascriptCallString = "javascript: androidAppToWebviewBridge.$functionName($value, '$messageId')"
        myWebView.evaluateJavascript(javascriptCallString, null);
    }

    /**
     * Same call shape, with the message id as the only argument.
     */
    fun sendMessageToWebView(functionName: String?, messageId: String) {
        val javascriptCallString = "javascript: androidAppToWebviewBridge.$functionName('$messageId')"
        myWebView.evaluateJavascript(javascriptCallString, null)
    }

    /**
     * Escapes param as a JavaScript string literal, for example turning it's into it\'s, and
     * passes it as the first argument with messageId second, both in single quotes.
     */
    fun sendEscapedToWebView(functionName: String?, param: String, messageId: String) {
        // Escapes the parameter for use inside a JavaScript string literal
        val translator = StringEscapeUtils.ESCAPE_ECMASCRIPT
        val encodedData = try {
            val writer = StringWriter(param.length * 2)
            val length = param.length
            var index = 0
            while (index < length) {
                // translate returns how many code points it escaped. Zero means the character is
                // copied as it is, and a surrogate pair is copied together so that an emoji is
                // never split.
                val consumed = translator.translate(param, index, writer)
                if (consumed == 0) {
                    val current = param[index]
                    writer.write(current.code)
                    val next = index + 1
                    if (Character.isHighSurrogate(current) && next < length) {
                        val low = param[next]
                        if (Character.isLowSurrogate(low)) {
                            writer.write(low.code)
                            index += 2
                            continue
                        }
                    }
                    index = next
                    continue
                }
                // Advances by code points, not chars, so a consumed surrogate pair moves the index
                // by two.
                for (step in 0 until consumed) {
                    index += Character.charCount(Character.codePointAt(param, index))
                }
            }
            writer.toString()
        } catch (e: IOException) {
            // Writing to a StringWriter does not throw, so wrapping the IOException only satisfies
            // the signature of translate.
            throw RuntimeException(e)
        }
        val javascriptCallString = "javascript: androidAppToWebviewBridge." + functionName + "('" + encodedData + "', '" + messageId + "')"
        myWebView.evaluateJavascript(javascriptCallString, null)
    }


    /**
     * Opens the private preferences file named after the package; a package x.y uses
     * x.y_preferences.
     */
    fun getAppPreferences(): SharedPreferences {
        return getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
    }

    /**
     * Only the first call passes the f and g checks under lock d. Later calls leave the run block
     * early, but they still set adsInitialized and request all three ad types again.
     */
    fun initializeMobileAds() {
        val mobileAds = J0_2.c()

        run initialization@{
            synchronized(mobileAds.d) {
                if (mobileAds.f) return@initialization
                if (mobileAds.g) return@initialization
                mobileAds.f = true
            }

            synchronized(mobileAds.h) {
                try {
                    mobileAds.a(this)
                    val iTask = mobileAds.i
                    if (iTask != null) {
                        iTask.E0(Co(mobileAds))
                        iTask.B0(Vc())
                    }
                } catch (e: RemoteException) {
                    p1.i_2.i("MobileAdsSettingManager initialization failed", e)
                }

                Q9.a(this)

                // Initialization runs on one of two executors when the matching flag and the Q9.oc
                // setting are both true, and otherwise on the calling thread.
                if (ra.a.v() as Boolean &&
                    l1.r_2.e.c.a(Q9.oc) as Boolean
                ) {
                    p1.i_2.c("Initializing on bg thread")
                    p1.b_2.a.execute(I0_2(mobileAds, 1))
                } else {
                    if (ra.b.v() as Boolean &&
                        l1.r_2.e.c.a(Q9.oc) as Boolean
                    ) {
                        p1.b_2.b.execute(I0_2(mobileAds, 0))
                    } else {
                        p1.i_2.c("Initializing on calling thread")
                        mobileAds.b()
                    }
                }
                // Creates the three loaders with the interstitial, rewarded and app open formats.
                mobileAds.a = H0_2(this, f1.a_2.INTERSTITIAL)
                mobileAds.b = H0_2(this, f1.a_2.REWARDED)
                mobileAds.c = H0_2(this, f1.a_2.APP_OPEN_AD)
            }
        }
        // Set before loadBannerAd, which returns at once while this is false.
        adsInitialized = true
        loadBannerAd()
        loadInterstitialAd()
        appOpenAdManager.loadAd()
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
