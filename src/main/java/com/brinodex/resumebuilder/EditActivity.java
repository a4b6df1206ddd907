/*
 * Form screen for one resume entry. A caller builds the intent with one of the three factories,
 * which choose the layout, may add the entry and its list position through setData, and starts the
 * screen for a result. onCreate fills whichever of the four fields the layout has. The save item
 * returns an edited copy under the same position; back sets no result, so the caller gets a
 * cancelled one.
 */
package com.brinodex.resumebuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.brinodex.resumebuilder.datamodel.ResumeEvent;
import com.brinodex.resumesender.R;

/**
 * @desc Edits one school, experience or project; the intent picks the layout.
 */
public class EditActivity extends Activity {

    private static final String EXTRA_LAYOUT = "layout";
    private static final String EXTRA_EVENT = "event";
    /**
     * The position is never read here except to echo it into the result, so the caller knows which
     * entry to replace.
     */
    private static final String EXTRA_ID = "id";

    /**
     * Each is null when the chosen layout lacks that view; setText and getText skip null fields.
     */
    private EditText titleText, detailText, subtitleText, descriptionText;

    public static Intent getSchoolIntent(final Context context) {
        return intentFor(context, R.layout.activity_edit_school);
    }

    public static Intent getExperienceIntent(final Context context) {
        return intentFor(context, R.layout.activity_edit_experience);
    }

    public static Intent getProjectIntent(final Context context) {
        return intentFor(context, R.layout.activity_edit_project);
    }

    private static Intent intentFor(final Context context, final int layout) {
        return new Intent(context, EditActivity.class).putExtra(EXTRA_LAYOUT, layout);
    }

    /**
     * Passes the event to edit and its position in the list, which the result hands back.
     */
    public static void setData(final Intent intent, final int position, final ResumeEvent event) {
        intent.putExtra(EXTRA_ID, position);
        intent.putExtra(EXTRA_EVENT, event);
    }

    public static ResumeEvent getEvent(final Intent intent) {
        // Null when setData was never called; onCreate and save both treat that as a new entry.
        return intent.getParcelableExtra(EXTRA_EVENT);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the school layout when the intent carries no layout extra.
        setContentView(getIntent().getIntExtra(EXTRA_LAYOUT, R.layout.activity_edit_school));
        titleText = findViewById(R.id.input_title);
        detailText = findViewById(R.id.input_detail);
        subtitleText = findViewById(R.id.input_subtitle);
        descriptionText = findViewById(R.id.input_description);

        // Null for a new entry, which leaves every field empty.
        final ResumeEvent event = getEvent(getIntent());
        if (event != null) {
            setText(titleText, event.getTitle());
            setText(detailText, event.getDetail());
            setText(subtitleText, event.getSubtitle());
            setText(descriptionText, event.getDescription());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() != R.id.action_save) {
            return super.onOptionsItemSelected(item);
        }
        // A new event, so the one passed in stays as it was until the caller takes the result.
        final ResumeEvent event = new ResumeEvent();
        // For an existing entry, cloneThis carries over what the form does not show, such as the
        // dates, before the four texts overwrite the rest.
        final ResumeEvent original = getEvent(getIntent());
        if (original != null) {
            event.cloneThis(original);
        }
        // A field missing from the layout yields null, so a project's subtitle is always saved as
        // null, even when the original had one.
        event.setTitle(getText(titleText));
        event.setDetail(getText(detailText));
        event.setSubtitle(getText(subtitleText));
        event.setDescription(getText(descriptionText));

        final Intent data = new Intent();
        // Gives -1 when no position was passed, as for a new entry.
        data.putExtra(EXTRA_ID, getIntent().getIntExtra(EXTRA_ID, -1));
        data.putExtra(EXTRA_EVENT, event);
        // setResult must come before finish so the caller receives RESULT_OK with this data.
        setResult(RESULT_OK, data);
        finish();
        return true;
    }

    // A layout may leave a field out (projects have no subtitle).
    private static void setText(final EditText field, final String text) {
        if (field != null) {
            field.setText(text);
        }
    }

    private static String getText(final EditText field) {
        // Null only when the layout lacks the field.
        return field == null ? null : field.getText().toString();
    }
}
