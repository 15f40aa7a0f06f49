package com.selnera.webservice;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.selnera.webservice";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "examplecustomer";
  public static final String BASE_URL = "https://payment-host.example/mocca.appservice/";
  public static final String BINDING_ENDPOINT = "ventopayappservice.svc/basicenc";
  public static final String BINDING_ENDPOINT_TRS = "ventopayappservice.svc/wstrs";
}
