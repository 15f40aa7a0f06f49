/*
 * Adds nothing to BaseResponse, and its implicit constructor leaves the error flag untouched.
 */
package com.selnera.webservice.responses;

public class GetPasswordResetResponse extends BaseResponse {
}
