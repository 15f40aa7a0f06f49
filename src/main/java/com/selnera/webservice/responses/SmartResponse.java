package com.selnera.webservice.responses;

import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.requests.BaseRequest;

import java.util.Date;

/**
 * Caches one successful request and response pair for maxAgeOfResponse milliseconds.
 */
public class SmartResponse<T extends BaseRequest, R extends IResponse>
{
    public SmartResponse(long maxAgeOfResponse)
    {
        this.maxAgeOfResponse = maxAgeOfResponse;
        // The age is counted from construction, but getBaseResponse returns null until data is set
        // anyway.
        this.timestamp = new Date();
    }

    /**
     * Sets the new request and response if the response is valid.
     * Will update the timestamp.
     * @param request The request which is associated to the response
     * @param response The response which should be stored
     * @return Return a true, if the response was processed successfully. Otherwise false.
     */
    public boolean setNewData(T request, R response)
    {
        // Error responses are rejected and keep the previous pair and timestamp. A null response
        // throws.
        if (!response.isErrorOccrred())
        {
            this.baseRequest = request;
            this.baseResponse = response;
            this.timestamp = new Date();

            return true;
        }
        return false;
    }

    public boolean isResponseExpired()
    {
        Date now = new Date();
        // Math.abs makes a clock set backwards count as age too.
        long diff = Math.abs(now.getTime() - this.timestamp.getTime());

        // Strictly greater, so with maxAge 60000 a response exactly 60 s old is still valid and
        // one 60001 ms old is expired.
        return diff > maxAgeOfResponse;
    }

    /**
     * Relies on T's equals and ignores expiry. A null request throws.
     */
    public boolean isRequestEqual(T request)
    {
        if (request.equals(baseRequest))
            return true;

        return false;
    }

    /**
     * The expired response is not cleared, only hidden. It comes back if setNewData is never
     * called again but the timestamp is not renewed either.
     */
    public R getBaseResponse()
    {
        if (isResponseExpired())
            return null;
        return baseResponse;
    }

    /**
     * The generic request data type, which is associated to the response
     */
    private T baseRequest;

    /**
     * the generic response data type, which is associated to the request
     */
    private R baseResponse;

    private Date timestamp;

    private long maxAgeOfResponse;
}
