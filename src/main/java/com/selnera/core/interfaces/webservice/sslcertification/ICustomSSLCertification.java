/*
 * Sets the default SSL factory from client p12 data and a password, and reports whether the client
 * certificate is outdated.
 */
package com.selnera.core.interfaces.webservice.sslcertification;

public interface ICustomSSLCertification {

    void configureDefaultSSLFactory(final byte[] client_p12Data, final String client_p12Password) throws Exception;

    boolean isClientCertificateOutdated();

}
