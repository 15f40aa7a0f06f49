/*
 * Data-free request whose isStopProcessingRequest override always returns true.
 */
package com.selnera.webservice.requests;

public class StopProcessingRequest extends BaseRequest {

    @Override
    public boolean isStopProcessingRequest() {
        return true;
    }
}
