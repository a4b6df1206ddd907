/*
 * SASL factory that OAuth2Provider registers. When a caller asks for XOAUTH2, it builds an
 * OAuth2SaslClient from the token stored under OAUTH_TOKEN_PROP; it declines every other
 * mechanism.
 */
package com.brinodex.resumesender.config.OAuth2;

import java.util.Arrays;
import java.util.Map;

import javax.security.auth.callback.CallbackHandler;
import javax.security.sasl.SaslClient;
import javax.security.sasl.SaslClientFactory;

/**
 * Makes the SASL client of the XOAUTH2 mechanism; the OAuth2 token comes in the properties.
 */
public class OAuth2SaslClientFactory implements SaslClientFactory {

    public static final String MECHANISM = "XOAUTH2";

    /**
     * GmailOauthSender puts the token in its mail session properties under this key.
     */
    public static final String OAUTH_TOKEN_PROP = "mail.sasl.xoauth2.token";

    @Override
    public SaslClient createSaslClient(String[] mechanisms, String authorizationId, String protocol,
                                       String serverName, Map<String, ?> props,
                                       CallbackHandler callbackHandler) {
        // Returning null tells the SASL framework this factory cannot serve the request.
        if (!Arrays.asList(mechanisms).contains(MECHANISM)) {
            return null;
        }
        // If the key is missing, the client gets a null token.
        return new OAuth2SaslClient((String) props.get(OAUTH_TOKEN_PROP), callbackHandler);
    }

    @Override
    public String[] getMechanismNames(Map<String, ?> props) {
        return new String[]{MECHANISM};
    }
}
