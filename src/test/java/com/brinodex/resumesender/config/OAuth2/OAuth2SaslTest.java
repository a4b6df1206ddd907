/*
 * Checks that the XOAUTH2 SASL mechanism is registered with the Java security framework and
 * behaves as a one-step client. Getting the GmailOauthSender instance and then calling
 * OAuth2Provider.initialize again must still leave exactly one provider of that name installed.
 * javax.security.sasl.Sasl then finds the factory through that provider and builds an
 * OAuth2SaslClient holding the token passed in its properties. The test runs as plain JUnit,
 * without the Robolectric runner.
 */
package com.brinodex.resumesender.config.OAuth2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinodex.resumesender.utils.GmailOauthSender;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.security.Provider;
import java.security.Security;
import java.util.Collections;

import javax.security.auth.callback.NameCallback;
import javax.security.sasl.Sasl;
import javax.security.sasl.SaslClient;

public class OAuth2SaslTest {

    @Test
    public void senderRegistersTheProviderOnceAndSaslMakesTheOAuth2Client() throws Exception {
        // Runs before the explicit initialize, so the count of one shows that a second
        // registration attempt adds nothing.
        GmailOauthSender.getInstance();
        OAuth2Provider.initialize();
        int registered = 0;
        for (Provider provider : Security.getProviders()) {
            // Counted by name, since each new OAuth2Provider is a separate object.
            registered += provider.getName().equals(new OAuth2Provider().getName()) ? 1 : 0;
        }
        assertEquals(1, registered);

        String[] asked = new String[1];
        SaslClient client = Sasl.createSaslClient(new String[]{"XOAUTH2"}, null, "smtp", "localhost",
                Collections.singletonMap(OAuth2SaslClientFactory.OAUTH_TOKEN_PROP, "token"), callbacks -> {
                    // The cast to NameCallback at index 0 only succeeds if the client asks for the
                    // name first.
                    NameCallback name = (NameCallback) callbacks[0];
                    asked[0] = name.getPrompt();
                    name.setName("me@gmail.com");
                });
        assertEquals(OAuth2SaslClient.class.getName(), client.getClass().getName());
        // Reads the private oauthToken field by reflection to show that the property value reached
        // the client.
        assertEquals("token", ReflectionHelpers.getField(client, "oauthToken"));

        assertTrue(client.hasInitialResponse());
        assertFalse(client.isComplete());
        // The first challenge invokes the callback handler, which records the prompt "Enter name"
        // and supplies the user name.
        client.evaluateChallenge(new byte[0]);
        assertEquals("Enter name", asked[0]);
        assertTrue(client.isComplete());
        // Once the client is complete, a further challenge yields an empty response.
        assertArrayEquals(new byte[0], client.evaluateChallenge(new byte[0]));
    }
}
