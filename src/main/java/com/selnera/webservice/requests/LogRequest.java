/*
 * Pairs a restaurant id with a log entry object, and its equality method rejects every argument.
 */
package com.selnera.webservice.requests;

import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;

public class LogRequest extends BaseRequest
{
    private String mRestaurantId;
    private ILog_DTO mLogInfo;

    public LogRequest(String restaurantId, ILog_DTO logInfo)
    {
        super();

        mRestaurantId = restaurantId;
        mLogInfo = logInfo;
    }

    public String getRestaurantId()
    {
        return mRestaurantId;
    }

    public ILog_DTO getLogInfo()
    {
        return mLogInfo;
    }

    /**
     * Returns false for every argument, including the same instance, so no two log requests ever
     * count as equal.
     */
    @Override
    public boolean equals(Object object)
    {
        boolean result = false;

        return result;
    }
}
