/*
 * Resolves the app's branding (colors, text sizes, button shape and stored images) from a branding
 * record that is fetched from a web service, kept as JSON in local storage, and loaded into
 * mBranding on construction or refresh. Each public getter follows the same chain: it looks up a
 * prefixed key in the record's color or size list, and when that yields UNKNOWN it falls back to a
 * per-type default, many of which lead back to the primary or secondary color. requestGetBranding
 * starts the fetch. handleResponse replaces the record, persists it and notifies observers, then
 * syncs branding images with storage, downloading new or changed ones and deleting stale ones.
 */
package vp.mocca.app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.ImageItem;
import com.selnera.core.interfaces.logger.ILoggerService;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfBrandingIcon_DTO;
import com.selnera.webservice.easywsdl.ArrayOfBrandingImage_DTO;
import com.selnera.webservice.easywsdl.BrandingColor_DTO;
import com.selnera.webservice.easywsdl.BrandingIcon_DTO;
import com.selnera.webservice.easywsdl.BrandingImage_DTO;
import com.selnera.webservice.easywsdl.BrandingSize_DTO;
import com.selnera.webservice.easywsdl.Branding_DTO;
import com.selnera.webservice.responses.GetBrandingResponse;

import java.util.ArrayList;
import java.util.List;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.customviews.branding.BrandingButtonType;
import vp.mocca.app.gui.customviews.branding.BrandingTextViewType;
import vp.mocca.app.gui.customviews.branding.ButtonBrandingData;
import vp.mocca.app.gui.customviews.branding.ImageViewBrandingData;
import vp.mocca.app.gui.customviews.branding.NavigationViewBrandingData;
import vp.mocca.app.gui.customviews.branding.TextBrandingData;
import vp.mocca.app.gui.customviews.branding.TextInputLayoutBrandingData;
import vp.mocca.app.gui.customviews.branding.ToolBarBrandingData;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.ImageItemUpdateTask;

public class BrandingModel extends BaseModel {

    /**
     * Passed in every notify argument so observers can tell results of the branding fetch apart
     * from other model updates.
     */
    public static final String IDENTIFIER_GET_BRANDING = "identifier_model_branding_get_branding";

    private final ILocalStorageService mLss = ServiceProvider.getInstance().getLocalStorageService();
    private final ILoggerService mLogger = ServiceProvider.getInstance().getLoggerService();
    /**
     * Last loaded or received branding record; null when storage held none or could not be parsed,
     * and the color and size lookups below treat null as "no value" and use defaults.
     */
    private Branding_DTO mBranding;
    /**
     * Only the most recently started image download task is kept, so the next download can cancel
     * it.
     */
    private ImageItemUpdateTask mDownloadHelper;

    /**
     * Lookup keys are built as a prefix plus a type's string form, e.g. TEXT_SIZE_KEY_PREFIX with
     * Header gives "mocca_app_text_size_Header", and are matched against record keys ignoring
     * case, so "MOCCA_APP_TEXT_SIZE_HEADER" also hits.
     */
    private static final String GLOBAL_KEY_PREFIX = "mocca_app_";
    private static final String PRIMARY_COLOR_KEY = GLOBAL_KEY_PREFIX + "primary_color";
    private static final String SECONDARY_COLOR_KEY = GLOBAL_KEY_PREFIX + "secondary_color";
    private static final String TEXT_SIZE_KEY_PREFIX = GLOBAL_KEY_PREFIX + "text_size_";
    private static final String TEXT_COLOR_KEY_PREFIX = GLOBAL_KEY_PREFIX + "text_color_";
    private static final String BUTTON_TEXT_SIZE_KEY_PREFIX = GLOBAL_KEY_PREFIX + "button_text_size_";
    private static final String BUTTON_TEXT_COLOR_KEY_PREFIX = GLOBAL_KEY_PREFIX + "button_text_color_";
    private static final String BUTTON_COLOR_KEY_PREFIX = GLOBAL_KEY_PREFIX + "button_color_";
    private static final String TOOLBAR_COLOR_KEY = GLOBAL_KEY_PREFIX + "toolbar_color";
    private static final String TOOLBAR_TEXT_COLOR_KEY = GLOBAL_KEY_PREFIX + "toolbar_text_color";
    private static final String MENU_ICON_COLOR_KEY = GLOBAL_KEY_PREFIX + "menu_icon_color";
    private static final String MENU_COLOR_KEY = GLOBAL_KEY_PREFIX + "menu_text_color";
    private static final int DEFAULT_TEXT_SIZE_TEXT = 17;
    private static final int DEFAULT_TEXT_SIZE_HIGHLIGHT = 22;
    private static final int DEFAULT_TEXT_SIZE_SEPARATOR = 20;
    private static final int DEFAULT_TEXT_SIZE_HEADER = 18;
    private static final int DEFAULT_TEXT_SIZE_SUBHEADER = 17;
    private static final int DEFAULT_TEXT_SIZE_SUBTEXT = 17;

    private static final String DEFAULT_TEXT_COLOR = "#262626";
    private static final String DEFAULT_TEXT_COLOR_LIGHT = "#595959";
    private static final String DEFAULT_PRIMARY_COLOR = "#ffffff";
    private static final String DEFAULT_SECONDARY_COLOR = "#b79647";

    private static final int DEFAULT_BUTTON_TEXT_SIZE = 17;
    private static final int DEFAULT_TOOLBAR_TEXT_SIZE = 0;
    private static final int DEFAULT_MENU_TEXT_SIZE = 0;
    private static final int DEFAULT_BUTTON_CORNER_RADIUS = 0;
    private static final int DEFAULT_BUTTON_SHADOW = 0;
    /**
     * Sentinel for "no value"; it equals Integer.MIN_VALUE, so a configured size or parsed color
     * with that exact int cannot be told apart from a missing one.
     */
    public static final int UNKNOWN = -1 << 31;



    /**
     * Module icons are looked up under this prefix plus the lowercased module suffix; see
     * getModuleIconViewBranding.
     */
    private static final String MODULE_KEY_PREFIX = "ic_menu_";


    /**
     * Loads only the stored copy; nothing is fetched until requestGetBranding is called.
     */
    public BrandingModel() {
        refresh();
    }

    /**
     * Rereads the stored record, picking up whatever a later handleResponse persisted; it does not
     * start an image sync.
     */
    public void refresh() {
        mBranding = loadBrandingDataFromStorage();
    }

    /**
     * Needs a record with a RestaurantId, otherwise nothing happens. Server images and icons are
     * merged into one list and compared by key with the stored entries, which are loaded without
     * their bytes, so one pass may start both a download and a delete.
     */
    private void checkForUpdates() {
        if(mBranding != null && mBranding.RestaurantId != null) {
            String restaurantId = mBranding.RestaurantId.toString();
            List<ImageItem> convertedItems = new ArrayList<>();

            if (mBranding.Images != null) {
                convertedItems.addAll(convert(mBranding.Images, restaurantId));
            }
            if (mBranding.Icons != null) {
                convertedItems.addAll(convert(mBranding.Icons, restaurantId));
            }

            List<ImageItem> storedItems = mLss.getAllBrandingImagesWithoutData(restaurantId);

            List<ImageItem> toUpdate = getImageItemsToUpdate(convertedItems, storedItems);

            if (!toUpdate.isEmpty()) {
                downloadImages(toUpdate);
            }

            List<ImageItem> toDelete = getImageItemsToDelete(convertedItems, storedItems);
            if (!toDelete.isEmpty()) {
                deleteImages(toDelete);
            }
        }
    }

    private void deleteImages(List<ImageItem> items) {
        mLss.deleteBrandingImages(items);
    }

    /**
     * Cancels the earlier task, if any, before the new one is created and started, so the field
     * refers to the latest list.
     */
    private void downloadImages(List<ImageItem> items) {
        if (mDownloadHelper != null) {
            mDownloadHelper.cancel(true);
        }
        mDownloadHelper = new ImageItemUpdateTask(items);
        mDownloadHelper.execute();
    }

    /**
     * Uses the configured size if present and non-zero, otherwise the per-type default; a null
     * type skips the lookup and gets the plain text default of 17.
     */
    private int getSizeForText(BrandingTextViewType type) {
        if (type != null) {
            String key = TEXT_SIZE_KEY_PREFIX + type;
            int size = getBrandingSize(key);
            if (size != UNKNOWN) {
                return size;
            }
        }

        return getDefaultTextSizeFor(type);
    }

    /**
     * Configured color for the type if it parses, otherwise the per-type default color.
     */
    private int getColorForText(BrandingTextViewType type) {
        if (type != null) {
            String key = TEXT_COLOR_KEY_PREFIX + type;
            int color = getBrandingColor(key);
            if (color != UNKNOWN) {
                return color;
            }
        }
        return getDefaultTextColorFor(type);
    }

    private int getColorForButtonText(BrandingButtonType type) {
        if (type != null) {
            String key = BUTTON_TEXT_COLOR_KEY_PREFIX + type;
            int color = getBrandingColor(key);
            if (color != UNKNOWN) {
                return color;
            }
        }

        return getDefaultButtonTextColorFor(type);
    }

    /**
     * The first entry whose key matches and whose size is non-zero wins; a zero size counts as
     * unset. The decimal is truncated, so 17.9 becomes 17.
     */
    private int getBrandingSize(String key) {
        if (key != null && mBranding != null && mBranding.Sizes != null) {
            for (BrandingSize_DTO item: mBranding.Sizes) {
                if (key.equalsIgnoreCase(item.Key) && item.Size != null && item.Size.signum() != 0) {
                    return (int)item.Size.doubleValue();
                }
            }
        }
        return UNKNOWN;
    }

    /**
     * The first entry with a matching key and non-empty hex decides the result; if that hex fails
     * to parse, UNKNOWN is returned without checking later entries, and the caller uses its
     * default.
     */
    private int getBrandingColor(String key) {
        if (key != null && mBranding != null && mBranding.Colors != null) {
            for (BrandingColor_DTO item: mBranding.Colors) {
                if (key.equalsIgnoreCase(item.Key) && item.HexValue != null && !item.HexValue.isEmpty()) {
                    return parseColor(item.HexValue);
                }
            }
        }
        return UNKNOWN;
    }

    private int getDefaultTextSizeFor(BrandingTextViewType type) {
        if (type == BrandingTextViewType.Highlight) {
            return DEFAULT_TEXT_SIZE_HIGHLIGHT;
        } else if (type == BrandingTextViewType.Separator) {
            return DEFAULT_TEXT_SIZE_SEPARATOR;
        } else if (type == BrandingTextViewType.Header) {
            return DEFAULT_TEXT_SIZE_HEADER;
        } else if (type == BrandingTextViewType.SubHeader) {
            return DEFAULT_TEXT_SIZE_SUBHEADER;
        } else if (type == BrandingTextViewType.SubText) {
            return DEFAULT_TEXT_SIZE_SUBTEXT;
        } else {
            return DEFAULT_TEXT_SIZE_TEXT;
        }
    }

    /**
     * Header and SubHeader take the secondary color, SubText the lighter gray, and every other
     * type, including null, the dark gray.
     */
    private int getDefaultTextColorFor(BrandingTextViewType type) {
        if (type == BrandingTextViewType.Highlight) {
            return getAndroidDefaultTextColor();
        } else if (type == BrandingTextViewType.Separator) {
            return getAndroidDefaultTextColor();
        } else if (type == BrandingTextViewType.Header) {
            return getSecondaryColor();
        } else if (type == BrandingTextViewType.SubHeader) {
            return getSecondaryColor();
        } else if (type == BrandingTextViewType.SubText) {
            return getAndroidDefaultTextColorLight();
        } else {
            return getAndroidDefaultTextColor();
        }
    }

    /**
     * Filled buttons and a null type put primary-colored text on a secondary background; text and
     * outline buttons use the secondary color for their text.
     */
    private int getDefaultButtonTextColorFor(BrandingButtonType type) {
        if (type == BrandingButtonType.FILLED) {
            return getPrimaryColor();
        } else if (type == BrandingButtonType.TEXT) {
            return getSecondaryColor();
        } else if (type == BrandingButtonType.OUTLINE) {
            return getSecondaryColor();
        }  else {
            return getPrimaryColor();
        }
    }

    /**
     * TEXT and OUTLINE return UNKNOWN, which reaches ButtonBrandingData unchanged as the
     * background color when no button color is configured.
     */
    private int getDefaultButtonColorFor(BrandingButtonType type) {
        if (type == BrandingButtonType.FILLED) {
            return getSecondaryColor();
        } else if (type == BrandingButtonType.TEXT) {
            return UNKNOWN;
        } else if (type == BrandingButtonType.OUTLINE) {
            return UNKNOWN;
        }  else {
            return getSecondaryColor();
        }
    }

    private int getDefaultMenuTextColor() {
        return getAndroidDefaultTextColor();
    }

    private int getDefaultMenuIconColor() {
        return getAndroidDefaultTextColor();
    }

    /**
     * Every button type shares the same default size.
     */
    private int getDefaultTextSizeFor(BrandingButtonType type) {
        return DEFAULT_BUTTON_TEXT_SIZE;
    }

    private int getSizeForButtonText(BrandingButtonType type) {
        if (type != null) {
            String key = BUTTON_TEXT_SIZE_KEY_PREFIX + type;
            int size = getBrandingSize(key);
            if (size != UNKNOWN) {
                return size;
            }
        }

        return getDefaultTextSizeFor(type);
    }

    private int getColorForButton(BrandingButtonType type) {
        if (type != null) {
            String key = BUTTON_COLOR_KEY_PREFIX + type;
            int color = getBrandingColor(key);
            if (color != UNKNOWN) {
                return color;
            }
        }
        return getDefaultButtonColorFor(type);
    }

    private int getDefaultToolbarColor() {
        return getSecondaryColor();
    }

    private int getDefaultToolbarTextColor() {
        return getPrimaryColor();
    }

    /**
     * With nothing configured, the toolbar is secondary with primary-colored text, matching a
     * filled button.
     */
    private int getColorForToolbar() {
        String key = TOOLBAR_COLOR_KEY;
        int color = getBrandingColor(key);
        if (color != UNKNOWN) {
            return color;
        } else {
            return getDefaultToolbarColor();
        }
    }

    /**
     * Menu text and menu icons both default to the dark gray text color.
     */
    private int getTextColorForMenu() {
        String key = MENU_COLOR_KEY;
        int color = getBrandingColor(key);
        if (color != UNKNOWN) {
            return color;
        } else {
            return getDefaultMenuTextColor();
        }
    }

    private int getIconColorForMenu() {
        String key = MENU_ICON_COLOR_KEY;
        int color = getBrandingColor(key);
        if (color != UNKNOWN) {
            return color;
        } else {
            return getDefaultMenuIconColor();
        }
    }

    private int getColorForToolbarText() {
        String key = TOOLBAR_TEXT_COLOR_KEY;
        int color = getBrandingColor(key);
        if (color != UNKNOWN) {
            return color;
        } else {
            return getDefaultToolbarTextColor();
        }
    }


    /**
     * The cast binds before the multiplication, so the fraction is dropped first: a radius of 2.7
     * gives 2 * 2 = 4. The type argument does not affect the result.
     */
    private int getButtonCornerRadius(BrandingButtonType type) {

        if (mBranding != null && mBranding.ButtonRadius != null) {
            return ((int) mBranding.ButtonRadius.doubleValue() * 2);

        } else {

            return DEFAULT_BUTTON_CORNER_RADIUS;
        }
    }

    /**
     * Truncated to int like the radius, but not doubled; it does not depend on the button type.
     */
    private int getButtonShadow(BrandingButtonType type) {

        if (mBranding != null && mBranding.ButtonShadow != null) {
            return ((int) mBranding.ButtonShadow.doubleValue());
        } else {

            return DEFAULT_BUTTON_SHADOW;
        }
    }

    /**
     * With background set, the type's color is replaced by the primary color while the type's size
     * is kept; only Highlight is bold.
     */
    public TextBrandingData getTextBranding(Context context, BrandingTextViewType type, boolean background) {
        int fontColor = getColorForText(type);
        if (background) {
            fontColor = getPrimaryColor();
        }
        int textSize = getSizeForText(type);
        return new TextBrandingData(fontColor, textSize, isBold(type));
    }

    private boolean isBold(BrandingTextViewType type) {
        if (type == BrandingTextViewType.Highlight) {
            return true;
        } else
            return false;
    }


    /**
     * Each value resolves on its own, so a record may override the text color of one button type
     * while its background still comes from the defaults.
     */
    public ButtonBrandingData getButtonBranding(Context context, BrandingButtonType type) {
        int fontColor = getColorForButtonText(type);
        int backgroundColor = getColorForButton(type);
        int textSize = getSizeForButtonText(type);
        int cornerRadius = getButtonCornerRadius(type);
        int shadow = getButtonShadow(type);
        return new ButtonBrandingData(fontColor, textSize, backgroundColor, cornerRadius, shadow);
    }

    /**
     * Uses the plain text color as the primary font color and the header color, secondary by
     * default, as the secondary one.
     */
    public TextInputLayoutBrandingData getTextInputLayoutBrandingData(Context context) {
        int fontColorPrimary = getColorForText(BrandingTextViewType.Text);
        int fontColorSecondary = getColorForText(BrandingTextViewType.Header);
        return new TextInputLayoutBrandingData(fontColorPrimary, fontColorSecondary);
    }

    public ToolBarBrandingData getToolbarBrandingData(Context context) {
        int fontColor = getColorForToolbarText();
        int color = getColorForToolbar();

        return new ToolBarBrandingData(fontColor, 0, color);
    }

    /**
     * The selected color is always the secondary color; no branding key exists for it.
     */
    public NavigationViewBrandingData getMenuBrandingData(Context context) {
        int fontColor = getTextColorForMenu();
        int iconColor = getIconColorForMenu();

        int selected = getSecondaryColor();

        return new NavigationViewBrandingData(fontColor, 0, iconColor, selected);
    }

    /**
     * Strips a trailing extension before building the key, e.g. "logo.png" gives "mocca_app_logo";
     * a name starting with its only dot, such as ".png", is kept whole because the index must be
     * above zero. The stored restaurant id is preferred, with the record's id as fallback. Any
     * exception, including reading the record's id while no record is loaded, is logged and yields
     * data with a null bitmap, as does a missing or empty image.
     */
    public ImageViewBrandingData getImageViewBranding(Context context, String imageName) {
        Bitmap bitmap = null;
        try {
            if (imageName != null && !imageName.isEmpty()) {
                int index = imageName.lastIndexOf(".");
                if (index > 0) {
                    imageName = imageName.substring(0, index);
                }
                String key = GLOBAL_KEY_PREFIX + imageName;
                String restaurantId = mLss.getRestaurantId();
                if (restaurantId.isEmpty()) {
                    restaurantId = mBranding.RestaurantId.toString();
                }
                if (!restaurantId.isEmpty()) {
                    ImageItem item = mLss.getBrandingImage(key, restaurantId);
                    if (item != null && item.getData() != null && item.getData().length > 0) {
                        bitmap = BitmapFactory.decodeByteArray(item.getData(), 0, item.getData().length);
                    }

                }
            }
        } catch (Exception ex) {
            mLogger.logError("Could not get version-name", ex.toString());
        }
        return new ImageViewBrandingData(bitmap);
    }

    /**
     * Keeps only the part after the last underscore and lowercases it: "module_Orders" becomes
     * "ic_menu_orders", then key "mocca_app_ic_menu_orders". A name without an underscore is used
     * whole, since the index is -1. A null name returns null rather than empty image data.
     */
    public ImageViewBrandingData getModuleIconViewBranding(String moduleName, Context context) {
        if (moduleName != null) {
            int index = moduleName.lastIndexOf("_");
            return getImageViewBranding(context, MODULE_KEY_PREFIX + (moduleName.substring(index + 1)).toLowerCase());
        } else {
            return null;
        }
    }



    /**
     * Returns true both when the command was started and when the busy check skipped it. It
     * returns false only when setup or execution threw; the busy flag is then cleared so a later
     * call can try again. An empty stored restaurant id is sent as null.
     */
    public boolean requestGetBranding() {
        try {
            if (!trySetBusy()) {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }
            String restaurantId = mLss.getRestaurantId();
            if (restaurantId.isEmpty()) {
                restaurantId = null;
            }
            ICommand cmd = mFactory.createGetBrandingCommand(restaurantId, this);
            cmd.setAction(mAction);
            cmd.execute();
            return true;
        } catch (Exception ex) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update branding model", ex.getMessage());
            return false;
        }
    }

    /**
     * Busy is cleared first so the model accepts new requests even if handling throws. Responses
     * of other types are ignored, and on an error response the cached record is kept. On success
     * the new record is persisted and observers are notified before the image sync starts.
     */
    @Override
    public void handleResponse(IResponse result) {
        resetBusy();
        try {

            if (result instanceof GetBrandingResponse) {
                if (((GetBrandingResponse) result).isErrorOccrred()) {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
                    this.setChanged();
                    notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_GET_BRANDING));
                } else {
                    ServiceProvider.getInstance().getLoggerService().logDebug("Model Branding successful");
                    mBranding = ((GetBrandingResponse) result).getBrandingDTO();
                    persistBrandingDataInStorage(mBranding);
                    this.setChanged();
                    notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_GET_BRANDING));
                    checkForUpdates();
                }
            }
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in Branding model", ex.getMessage());
        }
    }

    /**
     * Stored as Gson JSON of the whole record, which loadBrandingDataFromStorage reads back; a
     * null record or a missing storage service writes nothing, and serialization errors are only
     * logged.
     */
    private void persistBrandingDataInStorage(Branding_DTO branding) {
        if (branding != null && mLss != null) {
            try {
                Gson gson = new GsonBuilder().create();
                String data = gson.toJson(branding);
                mLss.persistBrandingData(data);

            } catch (Exception ex) {
                ServiceProvider.getInstance().getLoggerService().logError("Unable to persist branding data", ex.getMessage());
            }
        }
    }


    /**
     * A parse failure is logged and yields null, so lookups fall back to defaults until a fetch
     * succeeds.
     */
    private Branding_DTO loadBrandingDataFromStorage() {
        try {
            Gson gson = new GsonBuilder().create();

            Branding_DTO branding = gson.fromJson(mLss.getBrandingData(), Branding_DTO.class);
            return branding;

        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Unable to load branding data from storage", ex.getMessage());
            return null;
        }
    }

    /**
     * Each icon becomes an ImageItem tagged with the restaurant id, carrying key, URL and
     * modification date for the comparison in getImageItemsToUpdate.
     */
    public List<ImageItem> convert(ArrayOfBrandingIcon_DTO dtos, String restaurantId) {
        List<ImageItem> items = new ArrayList<>();
        for (BrandingIcon_DTO dto : dtos) {
            items.add(new ImageItem(restaurantId, dto.Key, dto.Url, dto.LastModificationDate));
        }
        return items;

    }

    /**
     * Same mapping for images, so icons and images end up in one comparable list.
     */
    public List<ImageItem> convert(ArrayOfBrandingImage_DTO dtos, String restaurantId) {
        List<ImageItem> items = new ArrayList<>();
        for (BrandingImage_DTO dto : dtos) {
            items.add(new ImageItem(restaurantId, dto.Key, dto.Url, dto.LastModificationDate));
        }
        return items;
    }

    /**
     * Returns stored entries whose key, ignoring case, appears nowhere in the server list; e.g.
     * stored {logo, banner} against server {LOGO} deletes only banner. Every stored item is
     * compared with every server item.
     */
    private List<ImageItem> getImageItemsToDelete(List<ImageItem> soapResponseItems, List<ImageItem> storedItems) {
        List<ImageItem> itemsToDelete = new ArrayList<>();
        for (ImageItem saveItem : storedItems) {
            boolean contains = false;
            for (ImageItem soapItem: soapResponseItems) {
                if(soapItem.getKey().equalsIgnoreCase(saveItem.getKey())) {
                    contains = true;
                    break;
                }
            }
            if(!contains) {
                itemsToDelete.add(saveItem);
            }
        }
        return itemsToDelete;
    }

    /**
     * Returns server items that have no stored match by key, or whose stored match reports
     * needsUpdate. The server item itself is returned, so downloads use its URL and date. With
     * server {logo, icon} and an unchanged stored {logo}, only icon is returned. Duplicate server
     * keys are each checked and added on their own.
     */
    public List<ImageItem> getImageItemsToUpdate(List<ImageItem> soapResponseItems, List<ImageItem> storedItems) {
        List<ImageItem> itemsToUpdate = new ArrayList<>();
        for (ImageItem soapItem : soapResponseItems) {

            ImageItem saveItem = null;
            for (ImageItem item: storedItems) {
                if(item.getKey().equalsIgnoreCase(soapItem.getKey())) {
                    saveItem = item;
                    break;
                }
            }

            if (saveItem == null || saveItem.needsUpdate(soapItem)) {
                itemsToUpdate.add(soapItem);
            }
        }
        return itemsToUpdate;
    }

    ///######################helpers####################


    public int getSecondaryColor() {

        // Order is the configured secondary color, then the current restaurant's secondary hex,
        // then the stored restaurant color, then "#b79647". When a current restaurant exists but
        // has no hex, the stored restaurant color is skipped and the default is used. A stored
        // color of 0 counts as unset, and a malformed restaurant hex returns UNKNOWN.
        int color = getBrandingColor(SECONDARY_COLOR_KEY);
        if (color != UNKNOWN) {
            return color;
        }

        SettingsModel sm = ModelManager.getInstance().getSettingsModel();
        if (sm.getCurrentRestaurant() != null) {
            String hexColor = sm.getCurrentRestaurant().getSecondaryColor();
            if (hexColor != null && !hexColor.isEmpty()) {
                return parseColor(hexColor);
            }
        } else if (mLss.getRestaurantColor() != 0) {
            return mLss.getRestaurantColor();
        }

        return parseColor(DEFAULT_SECONDARY_COLOR);
    }

    private int getPrimaryColor() {
        // Falls back to white when no usable primary color is configured.
        int color = getBrandingColor(PRIMARY_COLOR_KEY);
        if (color != UNKNOWN) {
            return color;
        }
        return parseColor(DEFAULT_PRIMARY_COLOR);
    }

    private int getAndroidDefaultTextColor() {

        return parseColor(DEFAULT_TEXT_COLOR);
    }

    private int getAndroidDefaultTextColorLight() {

        return parseColor(DEFAULT_TEXT_COLOR_LIGHT);
    }

    /**
     * Trims surrounding whitespace first; a null or unparsable value is logged and returns UNKNOWN
     * instead of throwing, so callers can fall back.
     */
    private int parseColor(String hexValue) {
        int color = UNKNOWN;
        try {
            color = Color.parseColor(hexValue.trim());
        } catch (Exception ex) {
            mLogger.logError("Error parsing hex string to color", ex.toString());
        }
        return color;
    }

    /**
     * Keeps hue and saturation and scales the HSV value by 0.8. The default toolbar color
     * "#b79647" has value 183/255, which drops to about 146/255, so its brightest channel falls
     * from 183 to about 146. HSVToColor yields an opaque color, so the toolbar's alpha is not
     * carried over.
     */
    public int getToolbarColorDark() {
        int lightColor = getColorForToolbar();
        try {
            float[] hsv = new float[3];
            Color.colorToHSV(lightColor, hsv);
            hsv[2] *= 0.8f; // value component
            int color = Color.HSVToColor(hsv);
            return color;
        } catch (Exception ex) {
            mLogger.logError("Error calculating dark toolbar color", ex.toString());
            return lightColor;
        }
    }

    /**
     * Always returns false; this model does no work here, and branding arrives through
     * requestGetBranding.
     */
    @Override
    public boolean update(boolean manual) {
        return false;
    }


}
