/*
 * Holds the data for one account row in a settings list: account name, first and last name,
 * picture bytes, an active flag, an identity-provider flag and a content description for the sub
 * name. The account name is the value this setting exposes through the base class, so the sub name
 * is shown only when the account name is null.
 */
package vp.mocca.app.model.settings;

public class AccountSetting extends Setting
{
    private String mAccountName;
    private String mFirstName;
    private String mLastName;
    /**
     * Raw image bytes as set by the caller; the setter stores the reference it is given and the
     * getter returns that same reference.
     */
    private byte[] mPicture;
    private boolean mIsActive;
    private String mSubNameContentDescription;
    private boolean mIsIdentityProvider;

    public boolean isIsIdentityProvider()
    {
        return mIsIdentityProvider;
    }

    public void setIsIdentityProvider(boolean isIdentityProvider)
    {
        mIsIdentityProvider = isIdentityProvider;
    }

    public void setPicture(byte[] picture)
    {
        this.mPicture = picture;
    }

    public byte[] getPicture()
    {
        return mPicture;
    }

    public boolean getIsActive()
    {
        return mIsActive;
    }

    public void setIsActive(boolean isActive)
    {
        this.mIsActive = isActive;
    }

    public String getAccountName()
    {
        return mAccountName;
    }

    public void setAccountName(String accountName)
    {
        this.mAccountName = accountName;
    }

    public String getFirstName()
    {
        return mFirstName;
    }

    public String getLastName()
    {
        return mLastName;
    }

    public void setFirstName(String firstName)
    {
        this.mFirstName = firstName;
    }

    public void setLastName(String lastName)
    {
        this.mLastName = lastName;
    }

    /**
     * The content description is kept apart from the sub name text in the base class, so the
     * displayed and spoken texts can differ.
     */
    public String getSettingSubNameContentDescription()
    {
        return mSubNameContentDescription;
    }

    public void setSettingSubNameContentDescription(String subNameContentDescription)
    {
        this.mSubNameContentDescription = subNameContentDescription;
    }

    /**
     * A null account name makes getSettingValue fall back to the sub name.
     */
    @Override
    protected String doGetSettingValue()
    {
        return mAccountName;
    }
}
