/*
 * Checks under Robolectric that LocalStorageService keeps texts per key, language number and
 * restaurant id: a combination never stored reads as null, removal drops one language of one
 * restaurant, and a null text reads back as an empty string.
 */
package com.selnera.localstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextItem;
import com.selnera.logger.LoggerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The texts of a language are kept in Localization.db and read back per language and restaurant. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalizationTextTest {

    @Test
    public void textsOfALanguageAreStoredAndReadBack() {
        Application app = ApplicationProvider.getApplicationContext();
        // ServiceProvider gets the context and logger before the storage singleton is fetched
        // below.
        ServiceProvider.getInstance().setContext(app);
        ServiceProvider.getInstance().setLoggerService(LoggerService.getInstance());
        LocalStorageService storage = LocalStorageService.getInstance(app);

        storage.setTextKeys(Arrays.asList("LOGIN_TITLE", "LOGIN_BUTTON"));
        storage.setLocalizationText(Arrays.asList(new TextItem("Anmelden", "LOGIN_TITLE", 1, "R1"),
                new TextItem("Login", "LOGIN_TITLE", 2, "R1")));

        assertEquals("Anmelden", storage.getLocalizationText("LOGIN_TITLE", 1, "R1"));
        assertEquals("Login", storage.getLocalizationText("LOGIN_TITLE", 2, "R1"));
        // Same key and language, but nothing was stored for restaurant R2, so the lookup gives
        // null.
        assertNull(storage.getLocalizationText("LOGIN_TITLE", 1, "R2"));

        // Only language 1 of R1 goes; the German entry for R1 reads as null afterwards.
        storage.removeLocalizationTexts(1, "R1");
        assertNull(storage.getLocalizationText("LOGIN_TITLE", 1, "R1"));
        // A TextItem with a null text for LOGIN_BUTTON, which the next line expects to read back
        // as "" rather than null.
        storage.setLocalizationText(Collections.singletonList(new TextItem(null, "LOGIN_BUTTON", 1, "R1")));
        assertEquals("", storage.getLocalizationText("LOGIN_BUTTON", 1, "R1"));
    }
}
