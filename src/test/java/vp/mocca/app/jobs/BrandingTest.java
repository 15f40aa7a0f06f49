package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ImageItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;

/**
 * The restaurant's branding (GetBranding) is applied: its images are downloaded into
 * storage and its colours shown in the toolbar and the drawer; after a change of location the
 * other restaurant's colours are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BrandingTest {

    private static final String SOUTH = "3f6c2a10-5b7e-4c1d-9a2e-7d4b1c0e8f02";

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void brandingImagesAreStoredAndItsColoursShown() {
        MainActivity main = AppStart.startAndLogIn(false);
        String restaurantId = AppHost.sBackend.restaurantId();

        AppHost.waitUntil("the branded logo in storage", () -> {
            ImageItem logo = ServiceProvider.getInstance().getLocalStorageService().getBrandingImage("mocca_app_logo", restaurantId);
            return logo != null && logo.getData() != null && logo.getData().length > 0;
        });
        assertNotNull(ModelManager.getInstance().getBrandingModel().getImageViewBranding(main, "logo.png").imageData);

        // The toolbar takes the branded toolbar colour (mocca_app_toolbar_color #1565C0).
        assertEquals(Color.parseColor("#1565C0"), ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());
        // The drawer: menu text #212121, menu icons #1565C0.
        NavigationView drawer = main.findViewById(R.id.nav_view);
        assertEquals(Color.parseColor("#212121"), drawer.getItemTextColor().getDefaultColor());
        assertEquals(Color.parseColor("#1565C0"), drawer.getItemIconTintList().getDefaultColor());
        // The drawer's card number declares no brandingType: it has the Text size (17sp), not the Separator's (20sp).
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, main.getResources().getDisplayMetrics()),
                ((TextView) main.findViewById(R.id.tv_card_number)).getTextSize(), 0.01f);

        // The south location has its own branding: toolbar #2E7D32, menu text #1B5E20, menu icons #C62828.
        RestaurantChoiceTest.changeLocation(main, "Betriebsrestaurant Süd");
        AppHost.waitUntil("the south toolbar colour", () -> Color.parseColor("#2E7D32")
                == ((ColorDrawable) main.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(SOUTH, AppHost.sBackend.lastCall("VpMob_GetBranding").get("restaurantId").getAsString());
        assertEquals(Color.parseColor("#1B5E20"), drawer.getItemTextColor().getDefaultColor());
        assertEquals(Color.parseColor("#C62828"), drawer.getItemIconTintList().getDefaultColor());
    }
}
