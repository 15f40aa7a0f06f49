/*
 * Adds nothing to BaseResponse; its constructor sets no error flag.
 */
package com.selnera.webservice.responses;

public class CancelResponse extends BaseResponse {

    public CancelResponse() {
    }
}
