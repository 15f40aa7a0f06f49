package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.BonlineDetailFragment;
import vp.mocca.app.gui.fragments.NutrientJournalFragment;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.NewsFeedModel;
import vp.mocca.app.model.NutrientModel;

/**
 * The nutrient journal shows yesterday's meal from the backend; a meal's detail shows its
 * allergens with the legend, a manual correction is sent to the backend, after which the line, the
 * day's total and the day exported as CSV to share agree; the calendar offers day, week and month.
 */
@RunWith(RobolectricTestRunner.class)
public class NutrientJournalTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void journalShowsMealsCorrectsAndExports() throws IOException, ReflectiveOperationException {
        MainActivity main = AppStart.startAndLogIn(false);
        AppHost.openModule(main, "MODULE_NUTRIENT_INFORMATION");
        AppHost.waitForFragment(main, NutrientJournalFragment.class);
        AppHost.click(main, R.id.iv_range_slider_previous);

        AllergensTest.tapText(main, "1x Wiener Schnitzel mit Erdäpfelsalat");
        AppHost.waitForFragment(main, BonlineDetailFragment.class);
        AppHost.waitUntil("the correction slider", () -> main.findViewById(R.id.seekBar_nutrient_correction_slider_item_correction_factor) != null);
        SeekBar correction = main.findViewById(R.id.seekBar_nutrient_correction_slider_item_correction_factor);
        AllergensTest.scrollUntil(main, "the allergen legend", () -> {
            ImageView legend = main.findViewById(R.id.iv_allergen_legend_legend);
            return legend != null && legend.isShown() && legend.getDrawable() != null;
        });
        correction.setProgress(75);
        int lineLoads = AppHost.sBackend.callCount("VpMob_GetBonlinesByPerson");
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        AppHost.waitUntil("the correction at the backend", () -> AppHost.sBackend.callCount("VpMob_UpdateBonline") == 1);
        JsonObject bonline = AppHost.sBackend.lastCall("VpMob_UpdateBonline").getAsJsonObject("bonline");
        assertEquals("Wiener Schnitzel mit Erdäpfelsalat", bonline.get("ArticleName").getAsString());
        assertEquals(0.75, bonline.get("NutrientCorrectionFactor").getAsDouble(), 0.001);

        // The journal loads the day again: three quarters of the schnitzel's 780 kcal in its line,
        // and with the coffee's 5 kcal in the day's total.
        NutrientJournalFragment journalAgain = AppHost.waitForFragment(main, NutrientJournalFragment.class);
        AppHost.waitUntil("the day loaded again", () -> AppHost.sBackend.callCount("VpMob_GetBonlinesByPerson") > lineLoads);
        AllergensTest.scrollUntil(main, "the day's total", () -> AppHost.visibleTexts(main).contains("590.0 kcal"));
        AllergensTest.scrollUntil(main, "yesterday's meals", () -> AppHost.visibleTexts(main).contains("1x Kaffee"));
        assertTrue(AppHost.visibleTexts(main).toString(),
                AppHost.visibleTexts(main).stream().anyMatch(text -> text.startsWith("KCAL: 585.0 kcal;")));
        journalAgain.onOptionsItemSelected(new RoboMenuItem(R.id.action_nutrient_journal_share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("vp.mocca.app.fileprovider", uri.getAuthority());
        // Read through the app's FileProvider; the stream stays open (closing a descriptor needs
        // java.io opened to Robolectric on this JDK).
        InputStream in = main.getContentResolver().openInputStream(uri);
        String csv = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(csv, csv.contains(";Kaffee;"));
        String schnitzel = Arrays.stream(csv.split("\n")).filter(row -> row.contains(";Wiener Schnitzel mit Erdäpfelsalat;")).findFirst().orElse("");
        assertTrue(csv, schnitzel.contains(";585.0;"));

        // The calendar offers the day (back to today), the week and the month.
        journalAgain.onOptionsItemSelected(new RoboMenuItem(R.id.action_nutrient_journal_container));
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = findList(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(((TextView) choices.getAdapter().getView(i, null, choices).findViewById(R.id.tv_spinner_style)).getText()));
        }
        assertEquals(Arrays.asList("Today", "Week", "Month"), titles);

        // Opening the meal again and coming back within the minute the day stays cached shows the
        // corrected total too (the user closes the calendar and scrolls back up to it).
        shadowOf(main.getApplication()).getLatestPopupWindow().dismiss();
        AllergensTest.tapText(main, "1x Wiener Schnitzel mit Erdäpfelsalat");
        AppHost.waitUntil("the correction slider", () -> main.findViewById(R.id.seekBar_nutrient_correction_slider_item_correction_factor) != null);
        main.onBackPressed();
        AppHost.waitForFragment(main, NutrientJournalFragment.class);
        AppHost.waitUntil("the corrected total again", () -> {
            ((RecyclerView) main.findViewById(R.id.fragment_nutrient_journal_rv)).scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            return AppHost.visibleTexts(main).contains("590.0 kcal");
        });

        // The user opens the meal, moves its correction to a half, reads on down to the allergens and,
        // the detail loaded (nothing in flight: the activity's pause cancels requests still queued),
        // leaves the app with the Home button. The correction is sent and answered while the app is in
        // the background. Back in the app within the minute, the user waits for the meal's detail to
        // load again (its list back at the top); back from it the journal shows the corrected day,
        // half the schnitzel's 780 kcal and the coffee's 5 kcal, as when the user simply goes back.
        // The correction went out once.
        AllergensTest.tapText(main, "1x Wiener Schnitzel mit Erdäpfelsalat");
        AppHost.waitUntil("the correction slider", () -> main.findViewById(R.id.seekBar_nutrient_correction_slider_item_correction_factor) != null);
        int corrections = AppHost.sBackend.callCount("VpMob_UpdateBonline");
        ((SeekBar) main.findViewById(R.id.seekBar_nutrient_correction_slider_item_correction_factor)).setProgress(50);
        NutrientModel nutrients = ModelManager.getInstance().getNutritionModel();
        NewsFeedModel news = ModelManager.getInstance().getNewsFeedModel();
        ApplicationSettingModel settings = ModelManager.getInstance().getApplicationSettingModel();
        AllergensTest.scrollUntil(main, "the meal's detail loaded, read down to the allergen legend", () -> {
            ImageView legend = main.findViewById(R.id.iv_allergen_legend_legend);
            return legend != null && legend.isShown() && !AppHost.visibleTexts(main).contains("1x Wiener Schnitzel mit Erdäpfelsalat")
                    && !nutrients.isBusy() && !settings.isBusy() && !ModelManager.getInstance().getAllergenModel().isBusy();
        });
        AppHost.top().pause().stop();
        AppHost.waitUntil("the correction answered in the background", () -> AppHost.sBackend.callCount("VpMob_UpdateBonline") == corrections + 1
                && !nutrients.isBusy() && !news.isBusy() && !settings.isBusy());
        AppHost.top().restart().resume();
        AppHost.waitUntil("the meal's detail loaded again", () -> AppHost.visibleTexts(main).contains("1x Wiener Schnitzel mit Erdäpfelsalat"));
        main.onBackPressed();
        AppHost.waitForFragment(main, NutrientJournalFragment.class);
        AppHost.waitUntil("the day's total, 395.0 kcal, with the correction answered in the background", () -> energy(main).contains("395.0 kcal"));
        assertEquals(corrections + 1, AppHost.sBackend.callCount("VpMob_UpdateBonline"));

        // The user opens the meal, moves its correction to three quarters and pulls the detail down
        // to refresh it; the detail loaded again, back in the journal the day shows three quarters
        // of the schnitzel's 780 kcal and the coffee's 5 kcal. The correction went out once.
        AllergensTest.tapText(main, "1x Wiener Schnitzel mit Erdäpfelsalat");
        AppHost.waitForFragment(main, BonlineDetailFragment.class);
        AppHost.waitUntil("the correction slider", () -> main.findViewById(R.id.seekBar_nutrient_correction_slider_item_correction_factor) != null);
        AppHost.waitWhileWaiting(main);
        int refreshed = AppHost.sBackend.callCount("VpMob_UpdateBonline");
        ((SeekBar) main.findViewById(R.id.seekBar_nutrient_correction_slider_item_correction_factor)).setProgress(75);
        int allergenLoads = AppHost.sBackend.callCount("VpMob_GetAllergens");
        pullToRefresh(main.findViewById(R.id.fragment_bonline_detail_slr));
        AppHost.waitUntil("the detail refreshed", () -> AppHost.sBackend.callCount("VpMob_GetAllergens") > allergenLoads
                && !((SwipeRefreshLayout) main.findViewById(R.id.fragment_bonline_detail_slr)).isRefreshing() && !AppHost.isWaiting(main) && !nutrients.isBusy()
                && !settings.isBusy() && !ModelManager.getInstance().getAllergenModel().isBusy());
        main.onBackPressed();
        AppHost.waitForFragment(main, NutrientJournalFragment.class);
        AppHost.waitUntil("the correction at the backend", () -> AppHost.sBackend.callCount("VpMob_UpdateBonline") == refreshed + 1);
        assertEquals(0.75, AppHost.sBackend.lastCall("VpMob_UpdateBonline").getAsJsonObject("bonline").get("NutrientCorrectionFactor").getAsDouble(), 0.001);
        AppHost.waitUntil("the day's total, 590.0 kcal, after the refresh", () -> energy(main).contains("590.0 kcal"));
        assertEquals(refreshed + 1, AppHost.sBackend.callCount("VpMob_UpdateBonline"));

        // The week (of yesterday, so it holds the schnitzel on any weekday) from the calendar: back
        // from a meal's detail, which loads the meal's day, the journal shows the week's total and
        // the week's need, as its header says, not the meal's day.
        journalAgain.onOptionsItemSelected(new RoboMenuItem(R.id.action_nutrient_journal_container));
        shadowOf(Looper.getMainLooper()).idle();
        ListView periods = findList(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView());
        periods.performItemClick(periods.getAdapter().getView(1, null, periods), 1, periods.getAdapter().getItemId(1));
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.waitUntil("the week's need", () -> energy(main).contains("Weekly need"));
        List<String> week = energy(main);
        AllergensTest.tapText(main, "1x Wiener Schnitzel mit Erdäpfelsalat");
        AppHost.waitForFragment(main, BonlineDetailFragment.class);
        AppHost.waitUntil("the correction slider", () -> main.findViewById(R.id.seekBar_nutrient_correction_slider_item_correction_factor) != null);
        main.onBackPressed();
        AppHost.waitForFragment(main, NutrientJournalFragment.class);
        AppHost.waitUntil("the week's total and need " + week + " back from the meal", () -> week.equals(energy(main)));
    }

    /** The journal's energy card, its list scrolled to the top: the name, eaten, the need and its amount. */
    private static List<String> energy(MainActivity main) {
        RecyclerView journal = main.findViewById(R.id.fragment_nutrient_journal_rv);
        if (journal == null) {
            return List.of();
        }
        journal.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = AppHost.visibleTexts(main);
        int card = texts.indexOf("Energie");
        return card < 0 || card + 5 > texts.size() ? List.of() : texts.subList(card, card + 5);
    }

    /** The user pulls the screen down to refresh it: its SwipeRefreshLayout calls the screen's listener. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
