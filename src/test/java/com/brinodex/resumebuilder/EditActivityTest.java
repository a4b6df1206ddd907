/*
 * Robolectric tests of EditActivity, driven only through its public intent helpers. Each factory
 * opens its own layout, told apart by field hints. Save returns an edited copy with the caller's
 * position and leaves the passed event unchanged. Back with unsaved text returns a cancelled
 * result.
 */
package com.brinodex.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.brinodex.resumebuilder.datamodel.ResumeEvent;
import com.brinodex.resumebuilder.datamodel.School;
import com.brinodex.resumesender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static EditActivity open(Intent intent) {
        // setup runs create, start and resume, so the layout and its fields are ready.
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void eachIntentOpensItsOwnLayout() {
        // The hints tell the school and experience layouts apart, since both have a subtitle
        // field.
        assertEquals("Degree", field(open(EditActivity.getSchoolIntent(context)), R.id.input_subtitle).getHint().toString());
        assertEquals("Job title", field(open(EditActivity.getExperienceIntent(context)), R.id.input_subtitle).getHint().toString());
        EditActivity project = open(EditActivity.getProjectIntent(context));
        // The project layout has no subtitle view at all.
        assertNull(project.findViewById(R.id.input_subtitle));
        assertEquals("Project name", field(project, R.id.input_title).getHint().toString());
    }

    @Test
    public void saveReturnsTheEditedEventWithItsPosition() {
        Date from = new Date(0);
        // The asserts below show the fields: title MIT, detail Boston, subtitle BSc, description
        // notes and a from date at time 0.
        School school = new School(new ResumeEvent("MIT", "Boston", "BSc", "notes", from, null));
        Intent intent = EditActivity.getSchoolIntent(context);
        // Position 4 must come back unchanged in the id extra.
        EditActivity.setData(intent, 4, school);
        EditActivity edit = open(intent);
        assertEquals("BSc", field(edit, R.id.input_subtitle).getText().toString());

        field(edit, R.id.input_title).setText("Harvard");
        // Only the title changes; the other fields keep their prefilled text.
        shadowOf(edit).clickMenuItem(R.id.action_save);

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals(4, result.getIntExtra("id", -1));
        ResumeEvent saved = EditActivity.getEvent(result);
        assertEquals("Harvard", saved.getTitle());
        assertEquals("Boston", saved.getDetail());
        assertEquals("BSc", saved.getSubtitle());
        assertEquals("notes", saved.getDescription());
        // The form has no date field, so the from date survives only by being copied from the
        // original.
        assertEquals(from, saved.getFromDate());
        // The passed school still reads MIT, so save edited a copy.
        assertEquals("MIT", school.getTitle());
    }

    @Test
    public void backCancels() {
        EditActivity edit = open(EditActivity.getProjectIntent(context));
        field(edit, R.id.input_title).setText("Unsaved");
        // Back sets no result, so the code stays RESULT_CANCELED.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
    }
}
