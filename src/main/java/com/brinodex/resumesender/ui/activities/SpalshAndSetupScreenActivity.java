/*
 * Entry screen of the sender. It reads the stored Gmail id from RsPreferenceManger and, when an id
 * is already stored and the menu did not open it, goes straight on to SendToActivity without
 * showing anything. Otherwise it shows the form prefilled with the stored id and saves a valid,
 * trimmed address. It then returns to the settings caller, or moves on to SendToActivity after a
 * first setup.
 */
package com.brinodex.resumesender.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.brinodex.resumesender.R;
import com.brinodex.resumesender.config.RsApp.Constant;
import com.brinodex.resumesender.config.RsApp.RsPreferenceManger;
import com.brinodex.resumesender.config.RsApp.Validation;

/**
 * Asks once for the user's Gmail id, the address the resumes are sent from. Opened again from the
 * settings item it changes that id and goes back.
 */
public class SpalshAndSetupScreenActivity extends Activity {

    public EditText emailField;
    public RsPreferenceManger preferenceManager;
    public boolean isFromMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = RsPreferenceManger.getInstance(getApplicationContext());
        // The settings item sets this extra; a launcher start lacks it and reads false.
        isFromMenu = getIntent().getBooleanExtra("isFromMenu", false);

        // This path skips the layout entirely, so emailField stays null.
        if (!isFromMenu && !preferenceManager.getString(Constant.Email).equals("")) {
            openSendTo();
            // The return keeps setContentView from running after finish.
            return;
        }

        setContentView(R.layout.activity_splash_and_setup);
        emailField = findViewById(R.id.emailEditText);
        // Prefilled so an edit from the menu starts from the current id.
        emailField.setText(preferenceManager.getString(Constant.Email));

        findViewById(R.id.saveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before both the check and the save, so the stored id has no
                // surrounding spaces.
                String email = emailField.getText().toString().trim();
                // An invalid id keeps the screen open and saves nothing.
                if (!Validation.isValidEmail(email)) {
                    Toast.makeText(SpalshAndSetupScreenActivity.this, R.string.invalid_email_id, Toast.LENGTH_SHORT).show();
                    return;
                }
                preferenceManager.setString(Constant.Email, email);
                if (isFromMenu) {
                    finish();
                } else {
                    openSendTo();
                }
            }
        });
    }

    private void openSendTo() {
        startActivity(new Intent(this, SendToActivity.class));
        // finish removes this screen, so back from SendToActivity does not land here.
        finish();
    }
}
