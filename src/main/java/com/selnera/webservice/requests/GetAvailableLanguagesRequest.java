/*
 * Takes no parameters of its own and uses only BaseRequest's listener and reload flag.
 */
package com.selnera.webservice.requests;

public class GetAvailableLanguagesRequest extends BaseRequest {
}
