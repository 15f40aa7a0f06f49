package com.selnera.core.interfaces.localstorage;

import java.util.Date;

/**
 * A branding image of a restaurant: its key, where it is downloaded from, when the server last
 * changed it and, once downloaded, its bytes.
 */
public class ImageItem {

    private final String mRestaurantId;
    private final String mKey;
    private final String mImageUrl;
    private final Date mTimestamp;
    private byte[] mData;

    public ImageItem(String restaurantId, String key, String imageUrl, Date timestamp) {
        mRestaurantId = restaurantId;
        mKey = key;
        mImageUrl = imageUrl;
        mTimestamp = timestamp;
    }

    public String getRestaurantId() {
        return mRestaurantId;
    }

    public String getKey() {
        return mKey;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }

    public byte[] getData() {
        return mData;
    }

    public void setData(byte[] data) {
        mData = data;
    }

    /**
     * True when the server's item (newer) differs from this stored one in its address or was
     * changed after it.
     */
    public boolean needsUpdate(ImageItem newer) {
        if (mTimestamp == null || newer.getTimestamp() == null) {
            return true;
        }
        return !String.valueOf(mImageUrl).equals(newer.getImageUrl()) || newer.getTimestamp().after(mTimestamp);
    }
}
