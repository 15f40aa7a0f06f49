/*
 * Adds nothing to BaseResponse; all state and behavior come from it.
 */
package com.selnera.webservice.responses;

public class SendMessageResponse extends BaseResponse
{

}
