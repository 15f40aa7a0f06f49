/*
 * Boots the app process. On creation it registers itself for activity lifecycle callbacks, builds
 * the shared services, stores them in the ServiceProvider singleton, and then sets up ModelManager
 * on top of the web service. Construction order matters, because later steps read what earlier
 * steps registered. The lifecycle callbacks count started activities to tell AppStateHelper when
 * the app enters the foreground or background. Stop/start pairs caused by configuration changes
 * are ignored.
 */
package vp.mocca.app.application;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.selnera.ble.BeaconFinder;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.logger.ILoggerService;
import com.selnera.core.interfaces.pushnotification.IPushNotificationService;
import com.selnera.localstorage.LocalStorageService;
import com.selnera.logger.LoggerService;
import com.selnera.nfc.NfcService;
import com.selnera.pushnotification.FCMService;
import com.selnera.webservice.SoapWebService;
import com.selnera.webservice.WebService;
import com.selnera.webservice.ca.CustomSSLCertification;
import com.selnera.webservice.easywsdl.BasicHttpBinding_ISelneraMobileService;
import com.selnera.webservice.easywsdl.WSHttpBinding_ISelneraTableRoutingService;

import vp.mocca.app.util.AppStateHelper;
import vp.mocca.app.util.logger.ConsoleLogger;
import vp.mocca.app.util.logger.WebServiceLogger;

public class MoccaUserApplication extends Application implements Application.ActivityLifecycleCallbacks
{
    private static final String TAG = MoccaUserApplication.class.getSimpleName();
    /**
     * Number of activities currently between onActivityStarted and onActivityStopped; 0 means no
     * activity is started.
     */
    private int activityReferences = 0;
    /**
     * Written in onActivityStopped and read in the next onActivityStarted, which carries the
     * configuration-change flag across an activity recreate.
     */
    private boolean isActivityChangingConfigurations;

    @Override
    public void onCreate()
    {

        super.onCreate();

        // Stetho starts only when the application info carries the debuggable flag.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        {
            Stetho.initializeWithDefaults (this);
        }

        registerActivityLifecycleCallbacks(this);
        AppStateHelper.init();

        initialize();
    }

    /**
     * Prints the stack trace, records a fatal entry through the logger service and ends the
     * process with exit status 1. It needs the logger service that initialize registers.
     */
    private void handleUncaughtException(Thread thread, Throwable e)
    {
        e.printStackTrace();
        ServiceProvider.getInstance().getLoggerService().logFatal(e.getMessage(), e.toString());
        System.exit(1);
    }

    private void initialize()
    {
        ServiceProvider serviceProvider = ServiceProvider.getInstance();
        // The context is registered first; other code, such as ColorManager.getAlertColor, fetches
        // it from ServiceProvider.
        serviceProvider.setContext(getApplicationContext());

        ILoggerService loggerService = LoggerService.getInstance();
        // Only console output is attached here. The web service logger is added at the end, once
        // the log model exists.
        loggerService.addLogger(new ConsoleLogger());
        serviceProvider.setLoggerService(loggerService);

        serviceProvider.setLocalStorageService(LocalStorageService.getInstance(getApplicationContext()));

        IPushNotificationService pushNotificationService = FCMService.getInstance();
        serviceProvider.setPushNotificationService(pushNotificationService);
        pushNotificationService.start();

        serviceProvider.setBleService(new BeaconFinder(this, loggerService));

        BasicHttpBinding_ISelneraMobileService mobileService;
        WSHttpBinding_ISelneraTableRoutingService selneraTableRoutingService;
        // Settings whose defaults are the production endpoints; a test host points them elsewhere.
        mobileService = new BasicHttpBinding_ISelneraMobileService(System.getProperty("mocca.mobileServiceUrl", "https://pay.host.example/mocca.appservice/ventopayappservice.svc/basicenc"));
        selneraTableRoutingService = new WSHttpBinding_ISelneraTableRoutingService(System.getProperty("mocca.tableRoutingServiceUrl", "https://pay.host.example/mocca.appservice/ventopayappservice.svc/wstrs"));

        SoapWebService soapWebService = SoapWebService.getInstance();

        serviceProvider.setNfcService(NfcService.getInstance());

        WebService webService = WebService.getInstance();
        // The SoapWebService singleton goes to WebService and receives both bindings before
        // ModelManager.setUp hands the web service to the models.
        webService.setSoapWebService(soapWebService);
        serviceProvider.setWebService(webService);
        soapWebService.setMobileService(mobileService);
        soapWebService.setTableRoutingService(selneraTableRoutingService);
        webService.setLoggerService(loggerService);

        serviceProvider.setCustomSSLCertification(new CustomSSLCertification(getApplicationContext()));
        // The web service serves as the IAction for every model, and its command factory is shared
        // as well. This step depends on setWebService having run above.
        ModelManager.getInstance().setUp(serviceProvider.getWebService(), serviceProvider.getWebService().getCommandFactory());
        // Must follow setUp, because getLogModel returns null until setUp creates the log model.
        loggerService.addLogger(new WebServiceLogger(ModelManager.getInstance().getLogModel()));


        // Runs last. Any exception while setting up Firebase or the Play Integrity provider is
        // logged as an error instead of stopping startup.
        initFirebaseAppCheck();
    }

    private void initFirebaseAppCheck()
    {
        try
        {
            FirebaseApp.initializeApp(this);
            FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
        } catch (Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error init app check", e.toString());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        // Matches on the simple class name only. Any activity named SplashActivity marks the app
        // as initialized when it is created.
        if (activity.getClass().getSimpleName().equals("SplashActivity"))
        {
            AppStateHelper.getInstance().setAppInitialized(true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        // Fires only on the change from 0 to 1. After a rotation, the previous stop left the flag
        // true, so the recreated activity's start does not count as a return to the foreground.
        if (++activityReferences == 1 && !isActivityChangingConfigurations)
        {
            AppStateHelper.getInstance().onForeGround();
        }
    }

    @Override
    public void onActivityResumed(Activity activity)
    {

    }

    @Override
    public void onActivityPaused(Activity activity)
    {

    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        // Captured before the decrement so that both the check below and the next start see it.
        // For example, when the only activity rotates, its stop takes the count from 1 to 0 with
        // the flag true, so no background event fires. Its restart then takes the count from 0 to
        // 1, and no foreground event fires.
        isActivityChangingConfigurations = activity.isChangingConfigurations();

        if (--activityReferences == 0 && !isActivityChangingConfigurations)
        {
            AppStateHelper.getInstance().onBackGround();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {

    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {

    }
}
