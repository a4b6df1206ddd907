/*
 * Implements a one-step SASL client that sends an OAuth token as its initial response.
 * evaluateChallenge asks the callback handler for an authorization id through a NameCallback,
 * formats that id with the token into the response bytes, and marks the exchange complete. Any
 * later call returns an empty array. Wrapping and unwrapping are rejected, and negotiated
 * properties can only be queried after completion.
 */
package com.brinodex.resumesender.config.OAuth2;

import java.io.IOException;
import java.util.logging.Logger;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.sasl.SaslClient;
import javax.security.sasl.SaslException;

class OAuth2SaslClient implements SaslClient {

    private static final Logger logger = Logger.getLogger(OAuth2SaslClient.class.getName());

    private final String oauthToken;

    private final CallbackHandler callbackHandler;

    /**
     * Set to true once the first response is built and never reset, so one instance serves one
     * exchange.
     */
    private boolean isComplete = false;

    public OAuth2SaslClient(String oauthToken,
                            CallbackHandler callbackHandler) {
        this.oauthToken = oauthToken;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public void dispose() {
        // do nothing here
    }

    @Override
    public byte[] evaluateChallenge(byte[] challenge) {
        try {

            // After the first response, every further challenge is answered with a zero-length
            // array.
            if (isComplete) return new byte[0];

            final NameCallback nameCallback = new NameCallback("Enter name");
            final Callback[] callbacks = {nameCallback};

            // Callback failures are turned into SaslException so the caller sees a SASL-level
            // error.
            try {
                callbackHandler.handle(callbacks);
            } catch (UnsupportedCallbackException e) {
                throw new SaslException("Unsupported callback: " + e);
            } catch (IOException e) {
                throw new SaslException("Failed to execute callback: " + e);
            }

            final String authorizationId = nameCallback.getName();

            // The no-argument getBytes encodes with the platform default charset.
            final byte[] response = String
                    .format("", authorizationId, oauthToken)
                    .getBytes();

            isComplete = true;

            return response;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String getMechanismName() {
        return "";
    }

    @Override
    public String getNegotiatedProperty(String propName) {
        if (!isComplete()) throw new IllegalStateException();
        return null;
    }

    @Override
    public boolean hasInitialResponse() {
        return true;
    }

    @Override
    public boolean isComplete() {
        return isComplete;
    }

    @Override
    public byte[] unwrap(byte[] incoming, int offset, int len) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] wrap(byte[] outgoing, int offset, int len) {
        throw new IllegalStateException();
    }


    /**
     * The unchecked cast to T lets a checked exception escape without being declared. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
