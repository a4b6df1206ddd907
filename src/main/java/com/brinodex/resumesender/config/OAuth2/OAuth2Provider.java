/*
 * JCA provider with a single entry that maps the SASL client factory service for XOAUTH2 to
 * OAuth2SaslClientFactory by class name. Once registered, the SASL framework can find that class
 * and create it.
 */
package com.brinodex.resumesender.config.OAuth2;

import java.security.Provider;
import java.security.Security;

/**
 * Offers OAuth2SaslClientFactory to javax.security.sasl.Sasl for the XOAUTH2 mechanism.
 */
public final class OAuth2Provider extends Provider {

    public OAuth2Provider() {
        super("ResumeSenderOAuth2", 1.0, "XOAUTH2 SASL mechanism");
        put("SaslClientFactory." + OAuth2SaslClientFactory.MECHANISM, OAuth2SaslClientFactory.class.getName());
    }

    /**
     * Registers the provider; a second call finds it by name and adds nothing.
     */
    public static void initialize() {
        Security.addProvider(new OAuth2Provider());
    }
}
