/*
 * Embeds the Privatra SDK's UI in a fragment and tracks the loyalty linking it produces. In
 * onCreate the shared PrivatraModel is fetched, an SDK config is built from the application
 * settings, the SDK is initialized, its fragment is placed in the container and a local broadcast
 * receiver is registered. SDK tracking events either reset linking or, after a successful unlock,
 * fetch a loyalty claim token on an IO coroutine and hand it to the model. The model then notifies
 * its observers, and this fragment observes only while resumed, closing the dialog and showing an
 * error toast when linking failed. The receiver is unregistered in onDestroy.
 */
package vp.mocca.app.gui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import at.privatra.sdk.bluecodesdk.public_.BCUiSdk
import at.privatra.sdk.bluecodesdk.public_.models.BCUiConfig
import at.privatra.sdk.bluecodesdk.public_.models.BCUiEnvironment
import at.privatra.sdk.bluecodesdk.public_.models.BCUiLanguage
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEvent
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnSdkReset
import at.privatra.sdk.bluecodesdk.public_.models.BCUiTrackingEventOnUnlockSuccessful
import at.privatra.sdk.bluecodesdk.public_.models.toBCUiEvent
import at.privatra.sdk.bluecodesdk.public_.views.privatra.BCUiPrivatraFragment

import com.selnera.core.ServiceProvider
import com.selnera.core.interfaces.localstorage.TextKeys

import java.util.Observable
import java.util.Observer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import vp.mocca.app.R
import vp.mocca.app.application.ModelManager
import vp.mocca.app.gui.dialogs.DialogController
import vp.mocca.app.model.PrivatraModel
import vp.mocca.app.model.observer.NotifyArgument

/**
 * Hosts the Privatra SDK screen and observes PrivatraModel to report loyalty linking results.
 */
class PrivatraFragmentKotlin(contentLayoutId: Int) : Fragment(contentLayoutId), Observer {

    companion object {
        /**
         * The layout must contain the R.id.privatra container that the SDK fragment is placed
         * into.
         */
        fun newInstance(): Fragment = PrivatraFragmentKotlin(R.layout.bluecodefragmentkotlin)
    }

    /**
     * Only reset and unlock-successful events are acted on; any other event, or an intent that
     * converts to null, falls through the when with no effect.
     */
    private val trackingBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (val event = intent?.toBCUiEvent()) {
                is BCUiTrackingEventOnSdkReset -> {
                    mPrivatraModel.resetLoyaltyLinking()
                }
                is BCUiTrackingEventOnUnlockSuccessful -> {
                    // Once linking is complete, later unlock events request no further token.
                    if (mPrivatraModel.isLoyaltyLinkingCompleted) {
                        return
                    }
                    // The token request runs off the main thread; updateLoyaltyStatus is therefore
                    // called from an IO thread.
                    goAsync(GlobalScope, Dispatchers.IO) {
                        try {
                            val token = BCUiSdk.requestLoyaltyClaimToken()
                            mPrivatraModel.updateLoyaltyStatus(token)
                        } catch (e: Exception) {
                            DialogController.getInstance().closeDialog()
                            ServiceProvider.getInstance().loggerService.logError("Error requesting claim token", e.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Set in onCreate before the receiver is registered, so the receiver never reads it
     * uninitialized.
     */
    lateinit var mPrivatraModel: PrivatraModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPrivatraModel = ModelManager.getInstance().privatraModel
        initialize()
    }

    override fun onResume() {
        super.onResume()
        // Observing only between onResume and onPause means notifications sent while paused never
        // reach this fragment.
        mPrivatraModel.addObserver(this)
    }

    override fun onPause() {
        mPrivatraModel.deleteObserver(this)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterNotificaitons()
    }

    // runs the block in the given scope and finishes the receiver's pending result afterwards
    fun BroadcastReceiver.goAsync(
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        block: suspend () -> Unit
    ) {
        // This resolves to BroadcastReceiver's own goAsync(), not to this extension, because the
        // member takes no arguments; the null-safe finish below covers a receiver with no pending
        // result.
        val pendingResult = goAsync()
        coroutineScope.launch(dispatcher) {
            block()
            pendingResult?.finish()
        }
    }

    private fun unregisterNotificaitons() {
        if (context == null)
            return
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(trackingBroadcastReceiver)
        }
    }

    private fun registerNotifications() {
        if (context == null)
            return
        context?.let {
            // The filter on the SDK's action name limits delivery to its tracking events.
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(trackingBroadcastReceiver, IntentFilter(BCUiTrackingEvent.actionName))
        }
    }

    private fun initialize() {
        // define configuration
        val privatraConfig = ModelManager.getInstance().applicationSettingModel?.privatraConfiguration
        // valueOf throws IllegalArgumentException if the model's language string matches no
        // BCUiLanguage constant, and this runs before the config null check.
        val privatraLanguage = mPrivatraModel.matchingPrivatraLanguage
        val language = BCUiLanguage.valueOf(privatraLanguage)

        // Without a config nothing else happens: no SDK initialization, no SDK fragment and no
        // receiver registration.
        if (privatraConfig == null)
            return

        activity?.application?.let { application ->
            //create sdk config
            val config = BCUiConfig(
                appScheme = privatraConfig.appScheme,
                sdkHost = privatraConfig.sdkHost,
                environment = (if (privatraConfig.isProduction) BCUiEnvironment.PRODUCTION else BCUiEnvironment.SANDBOX),
                languages = listOf(language),
                keepDeviceAlive = true,
                loyaltyEnabled = true,
            )

            // initialize the sdk
            BCUiSdk.initialize(application, config)

            // add privatra ui content
            val privatraUiFragment = BCUiPrivatraFragment.createInstance()
            // replace drops any child already in R.id.privatra, and commitAllowingStateLoss still
            // commits after state has been saved, at the cost of the change possibly being lost on
            // restore.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.privatra,privatraUiFragment)
                .commitAllowingStateLoss()

            // and register for notification events
            registerNotifications()
        }
    }


    override fun update(o: Observable?, arg: Any?) {
        // Rejects null and any argument that is not a NotifyArgument.
        if (arg is NotifyArgument == false)
            return
        val notifyArgument = arg as NotifyArgument?
        if (activity == null)
            return
        // Notifications may arrive on the IO thread that updated the model, so dialog and toast
        // work is posted to the UI thread.
        requireActivity().runOnUiThread(Runnable {
            // Only the loyalty-status identifier is handled; other identifiers are ignored.
            when (notifyArgument!!.getIdentifier()) {
                "identifier_bluecodemocel_updatebluecodeloyaltystatus" -> {
                    // The dialog is closed on both success and failure; only failure adds the
                    // toast.
                    DialogController.getInstance().closeDialog()
                    val model = ModelManager.getInstance().textModel

                    val errorMessage = model.getDynamicText(TextKeys.ERROR_BLUECODELINKINGFAILED.toString())
                    if (notifyArgument!!.isErrorOccurred()) {
                        DialogController.getInstance()
                            .showToastForString(activity, errorMessage, Toast.LENGTH_LONG)
                    }
                }
            }
        })
    }
}
