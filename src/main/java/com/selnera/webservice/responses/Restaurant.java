/*
 * Restaurant connection data that extends the web-service DTO with its own private fields, filled
 * by the long constructor. The address helpers build a display string from street, postal code and
 * city, and a lookup string that also adds the country code and requires both postal code and
 * city. The distance starts as NaN and is the only value with a setter, so it can be filled in
 * later from outside. The secondary color getter turns a stored value with a 0x prefix into a
 * #-prefixed string.
 */
package com.selnera.webservice.responses;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.ArrayOfModule_DTO;
import com.selnera.webservice.easywsdl.RestaurantConnection_DTO;

import java.util.Date;
import java.util.UUID;

public class Restaurant extends RestaurantConnection_DTO {

    public enum Module
    {
        HOME,
        CREDIT,
        CHARGE_CARD,
        BONUS,
        SETTINGS,
        MENU,
        TRANSACTIONS,
        PAYMENT,
        NUTRIENT_INFORMATION,
        ASSISTANT,
        FEEDBACK
    }

    /**
     * Leaves every reference field null and the distance at 0.0 rather than NaN, unlike the full
     * constructor.
     */
    public Restaurant() {}

    public Restaurant(UUID restaurantId,
                      Integer restaurantNumber,
                      String name,
                      String appname,
                      String postalCode,
                      String street,
                      String city,
                      byte[] logo,
                      String secondaryColor,
                      String uid,
                      String websiteURL,
                      Date lastTextModificationDate,
                      String advisorModuleUrl,
                      String currencySymbol,
                      String currencyName,
                      String currencyShortName,
                      ArrayOfModule_DTO availableModules,
                      String countryCode)
    {
        this.mRestaurantId = restaurantId;
        this.mRestaurantNumber = restaurantNumber;
        this.mName = name;
        this.mPostalCode = postalCode;
        this.mStreet = street;
        this.mCity = city;
        // NaN marks that no distance has been set yet; test it with Double.isNaN, since NaN never
        // equals itself.
        this.mDistance = Double.NaN;
        this.mLogo = logo;
        this.mSecondaryColor = secondaryColor;
        this.mUID = uid;
        this.mWebsiteURL = websiteURL;
        this.mLastTextModificationDate = lastTextModificationDate;
        this.mAdvisorModuleUrl = advisorModuleUrl;
        this.mCurrencySymbol = currencySymbol;
        this.mCurrencyName = currencyName;
        this.mCurrencyShortName = currencyShortName;
        this.mAvailableModules = availableModules;
        this.mAppname = appname;
        this.mCountryCode = countryCode;
    }

    /**
     * Returns null unless postal code and city are both non-empty; otherwise it appends a space
     * and the country code, so "Main St 1, 12345 Springfield" becomes "Main St 1, 12345
     * Springfield DE". A null country code is appended as the text null.
     */
    public String getFullAddressForCalculation()
    {
        try
        {
            if (getPostalCode() == null || getPostalCode().isEmpty())
                return null;

            if (getCity() == null || getCity().isEmpty())
                return null;

            String address = getFullAddress();
            return address + " " + getCountryCode();
        }
        catch (Exception e)
        {
            // Any exception is logged and the method falls through to return null.
            ServiceProvider.getInstance().getLoggerService().logError("Unable to get address string for restaurant", e.getMessage());
        }

        return null;
    }

    /**
     * Joins only the non-empty parts: the street followed by ", ", the postal code followed by a
     * space, then the city. For example, street "Main St 1" with city "Springfield" and no postal
     * code gives "Main St 1, Springfield", and with no parts the result is the empty string.
     */
    public String getFullAddress()
    {
        StringBuilder fullAddress = new StringBuilder();
        if (getStreet() != null && !getStreet().isEmpty())
        {
            fullAddress.append(getStreet());
            fullAddress.append(", ");
        }

        if (getPostalCode() != null && !getPostalCode().isEmpty())
        {
            fullAddress.append(getPostalCode());
            fullAddress.append(" ");
        }

        if (getCity() != null && !getCity().isEmpty())
        {
            fullAddress.append(getCity());
        }
        return fullAddress.toString();
    }

    public UUID getRestaurantId()
    {
        return mRestaurantId;
    }

    public Integer getRestaurantNumber()
    {
        return mRestaurantNumber;
    }

    public String getName()
    {
        return mName;
    }

    public String getPostalCode()
    {
        return mPostalCode;
    }

    public String getStreet()
    {
        return mStreet;
    }

    public String getCity()
    {
        return mCity;
    }

    /**
     * NaN until setDistance is called, when built by the full constructor.
     */
    public double getDistance()
    {
        return mDistance;
    }

    /**
     * The only mutator in this class; every other value is fixed at construction.
     */
    public void setDistance(double value)
    {
        mDistance = value;
    }

    public String getUID()
    {
        return mUID;
    }

    /**
     * Removes every "0x" and prefixes "#", so "0xFF8800" becomes "#FF8800"; if the stored value is
     * null the replace call throws and the empty string is returned.
     */
    public String getSecondaryColor()
    {
        String secondaryColorHex = "";
        try
        {
            String hex = mSecondaryColor.replace("0x", "");
            secondaryColorHex = "#" + hex;
        }
        catch (Exception exception)
        {
            // no color set, keep the empty string
        }
        return secondaryColorHex;
    }

    public byte[] getLogo()
    {
        return mLogo;
    }

    public String getWebsiteURL()
    {
        return mWebsiteURL;
    }

    public String getAppname()
    {
        return mAppname;
    }

    public Date getLastTextModificationDate()
    {
        return this.mLastTextModificationDate;
    }

    public String getAdvisorModuleUrl()
    {
        return mAdvisorModuleUrl;
    }

    public String getCurrencySymbol()
    {
        return mCurrencySymbol;
    }

    public String getCurrencyName()
    {
        return mCurrencyName;
    }

    public String getCurrencyShortName()
    {
        return mCurrencyShortName;
    }

    public ArrayOfModule_DTO getAvailableModules()
    {
        return mAvailableModules;
    }

    public String getCountryCode()
    {
        return mCountryCode;
    }

    private UUID mRestaurantId;
    private Integer mRestaurantNumber;
    private String mName;
    private String mPostalCode;
    private String mStreet;
    private String mCity;
    private double mDistance;
    private byte[] mLogo;
    private String mSecondaryColor;
    private String mUID;
    private String mWebsiteURL;
    private Date mLastTextModificationDate;
    private String mAdvisorModuleUrl;
    private String mCurrencySymbol;
    private String mCurrencyName;
    private String mCurrencyShortName;
    private ArrayOfModule_DTO mAvailableModules;
    private String mAppname;
    private String mCountryCode;
}
