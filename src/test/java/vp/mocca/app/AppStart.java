package vp.mocca.app;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.LoginSelectionFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;
import vp.mocca.app.model.BaseModel;

/**
 * The start command (README): starts the app in Robolectric as a phone does, against the stand-ins
 * on this machine, and walks a fresh install through the wizard with the seeded user to the home
 * screen, printing what each screen shows.
 * {@code mvn -B test -Dtest=AppStart}
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void start() {
        startAndLogIn(true);
    }

    /** A fresh install's start up to the wizard's login choice. */
    public static WizardActivity openLoginChoice() {
        AppHost.prepareDevice();
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        WizardActivity wizard = AppHost.follow(WizardActivity.class);
        AppHost.waitForFragment(wizard, LoginSelectionFragment.class);
        return wizard;
    }

    /** A fresh install's start up to the wizard's login page. */
    public static WizardActivity openLoginPage() {
        WizardActivity wizard = openLoginChoice();
        AppHost.click(wizard, R.id.btn_login_selection_view_item_login);
        AppHost.waitForFragment(wizard, LoginFragment.class);
        return wizard;
    }

    /** Splash, wizard, login with the seeded user, skipping the health pages, to MainActivity's home. */
    public static MainActivity startAndLogIn(boolean print) {
        AppHost.prepareDevice();
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        show(print, "Splash", splash);

        WizardActivity wizard = AppHost.follow(WizardActivity.class);
        AppHost.waitForFragment(wizard, LoginSelectionFragment.class);
        AppHost.waitUntil("the login choice", () -> wizard.findViewById(R.id.btn_login_selection_view_item_login) != null);
        show(print, "Wizard: how to log in", wizard);
        AppHost.click(wizard, R.id.btn_login_selection_view_item_login);

        AppHost.waitForFragment(wizard, LoginFragment.class);
        AppHost.type(wizard, R.id.login_view_item_username, AppHost.sBackend.userName());
        AppHost.type(wizard, R.id.login_view_item_password, AppHost.sBackend.password());
        show(print, "Wizard: log in", wizard);
        AppHost.click(wizard, R.id.login_view_item_button);

        AppHost.waitForFragment(wizard, PersonalDataFragment.class);
        AppHost.waitUntil("the health data page", () -> wizard.findViewById(R.id.btn_personal_data_skip) != null);
        show(print, "Wizard: health data", wizard);
        AppHost.click(wizard, R.id.btn_personal_data_skip);

        AppHost.waitForFragment(wizard, ActivityLevelFragment.class);
        AppHost.waitUntil("the activity level page", () -> wizard.findViewById(R.id.btn_activity_level_skip) != null);
        show(print, "Wizard: activity level", wizard);
        AppHost.click(wizard, R.id.btn_activity_level_skip);

        MainActivity main = AppHost.follow(MainActivity.class);
        waitForHome(main);
        AppHost.waitUntil("the balance on the home screen", () -> AppHost.visibleTexts(main).contains("Balance"));
        show(print, "Main: home", main);
        return main;
    }

    /**
     * Waits, as the user does, until the home screen has loaded: its cards are shown, its refresh
     * indicator is gone and no waiting dialog covers it; by then no model of Home is still asking
     * the backend (its settings chain runs on after the first cards).
     */
    public static void waitForHome(MainActivity main) {
        AppHost.waitForFragment(main, HomeFragment.class);
        ModelManager models = ModelManager.getInstance();
        BaseModel[] homeModels = {models.getSettingsModel(), models.getBonusModel(), models.getCreditModel(),
                models.getmLastTransactionModel(), models.getNutritionModel(), models.getApplicationSettingModel(),
                models.getWeatherModel(), models.getNewsFeedModel()};
        AppHost.waitUntil("the home screen loaded", () -> {
            RecyclerView cards = main.findViewById(R.id.fragment_home_rv);
            SwipeRefreshLayout refresh = main.findViewById(R.id.fragment_home_srl);
            boolean loading = cards == null || cards.getAdapter() == null || cards.getAdapter().getItemCount() == 0
                    || refresh.isRefreshing() || AppHost.isWaiting(main);
            for (BaseModel model : homeModels) {
                loading |= model.isBusy();
            }
            return !loading;
        });
    }

    private static void show(boolean print, String screen, Activity activity) {
        if (print) {
            System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
            for (String text : AppHost.visibleTexts(activity)) {
                System.out.println("   " + text);
            }
        }
    }
}
