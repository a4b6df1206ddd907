/*
 * Single shared mail sender. getInstance makes one object, whose constructor registers the XOAUTH2
 * provider, and each sendEmail builds a new mail session from scratch. The token travels to
 * OAuth2SaslClientFactory in the session properties. connect then signs in with the from address
 * as the user, the message is sent and the transport is always closed.
 */
package com.brinodex.resumesender.utils;

import com.brinodex.resumesender.config.OAuth2.OAuth2Provider;
import com.brinodex.resumesender.config.OAuth2.OAuth2SaslClientFactory;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends a plain text mail from a Gmail account over SMTP, signed in with the account's OAuth2
 * token (SASL XOAUTH2). The server is Gmail's unless the system properties below name another.
 */
public class GmailOauthSender {

    public static final String HOST_PROPERTY = "resumesender.smtp.host";
    public static final String PORT_PROPERTY = "resumesender.smtp.port";

    /**
     * Created lazily, under the class lock, in getInstance.
     */
    private static GmailOauthSender instance;

    private GmailOauthSender() {
        OAuth2Provider.initialize();
    }

    public static synchronized GmailOauthSender getInstance() {
        if (instance == null) {
            instance = new GmailOauthSender();
        }
        return instance;
    }

    /**
     * @param recipients one address, or several separated by commas
     */
    public void sendEmail(String subject, String body, String from, String oauthToken, String recipients)
            throws MessagingException {
        Properties props = new Properties();
        // STARTTLS switches the connection to TLS before authentication when the server offers it.
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.sasl.enable", "true");
        // Limits SASL to XOAUTH2, the mechanism OAuth2Provider registered.
        props.put("mail.smtp.sasl.mechanisms", OAuth2SaslClientFactory.MECHANISM);
        props.put(OAuth2SaslClientFactory.OAUTH_TOKEN_PROP, oauthToken);
        // getInstance, not getDefaultInstance, so each call gets its own session carrying this
        // token.
        Session session = Session.getInstance(props);

        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(from));
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
        message.setSubject(subject);
        message.setText(body);

        Transport transport = session.getTransport("smtp");
        try {
            // The password is empty: the token signs in.
            transport.connect(System.getProperty(HOST_PROPERTY, "smtp.gmail.com"),
                    Integer.getInteger(PORT_PROPERTY, 587), from, "");
            transport.sendMessage(message, message.getAllRecipients());
        } finally {
            // Runs even when connecting or sending throws.
            transport.close();
        }
    }
}
