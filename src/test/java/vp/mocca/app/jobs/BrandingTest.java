package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ImageItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;

/** Job 54: the restaurant's branding (GetBranding) is applied: its images are downloaded into storage and its colours shown. */
@RunWith(RobolectricTestRunner.class)
public class BrandingTest {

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
    }
}
