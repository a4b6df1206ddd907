/*
 * Robolectric tests of the whole builder. Each test starts a fresh MainActivity, moves between
 * sections with the menu and checks that the shared Resume and the screen agree. runSection walks
 * a list section through add, edit, cancelled edit and swipe delete, and it fakes the EditActivity
 * round trip with the intent the section started for a result. Fragment changes commit later, so
 * every menu switch and returned result is followed by idling the main looper.
 */
package com.brinodex.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brinodex.resumebuilder.datamodel.Experience;
import com.brinodex.resumebuilder.datamodel.Project;
import com.brinodex.resumebuilder.datamodel.Resume;
import com.brinodex.resumebuilder.datamodel.ResumeEvent;
import com.brinodex.resumebuilder.datamodel.School;
import com.brinodex.resumebuilder.fragments.PersonalInfoFragment;
import com.brinodex.resumebuilder.helper.ResumeFragment;
import com.brinodex.resumesender.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The six personal info inputs, in the order of the PersonalInfo fields.
     */
    private static final int[] PERSONAL_FIELDS = {R.id.input_name, R.id.input_job_title, R.id.input_address1,
            R.id.input_address2, R.id.input_phone, R.id.input_email};

    /**
     * JUnit makes a new test object per test method, so every test starts from a fresh activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    /**
     * Reassigned after recreation so the helpers read the new instance.
     */
    private MainActivity activity = controller.get();

    private Resume resume() {
        // Read through the section in the container, which holds the same Resume the activity
        // shares.
        return ((ResumeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).getResume();
    }

    private void select(int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        // Runs the pending transaction that show committed, so the new section is in place before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void personalInfoShowsAndKeepsEveryField() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PersonalInfoFragment);
        for (int id : PERSONAL_FIELDS) {
            // Prefixing the id gives each field its own value, so a mix-up between two fields
            // shows in the asserts.
            type(activity, id, "v" + id);
        }
        // Typing alone updates the resume; there is no save step.
        assertEquals("v" + R.id.input_name, resume().personalInfo.getName());
        assertEquals("v" + R.id.input_email, resume().personalInfo.getEmail());

        select(R.id.action_education);
        // Leaving and coming back rebuilds personal info from the resume, so every field must show
        // its typed text again.
        select(R.id.action_personal_info);
        for (int id : PERSONAL_FIELDS) {
            assertEquals("v" + id, text(id));
        }
    }

    @Test
    public void essentialsShowAndKeepSkillsAndLanguages() {
        select(R.id.action_essentials);
        type(activity, R.id.input_skills, "Java");
        type(activity, R.id.input_languages, "English");
        assertEquals("Java", resume().skills);
        assertEquals("English", resume().languages);

        // The round trip through personal info rebuilds essentials from the resume.
        select(R.id.action_personal_info);
        select(R.id.action_essentials);
        assertEquals("Java", text(R.id.input_skills));
        assertEquals("English", text(R.id.input_languages));
    }

    @Test
    public void educationAddsEditsAndDeletesSchools() {
        select(R.id.action_education);
        // Schools show a subtitle, so the row's subtitle view must be visible.
        runSection(resume().schools, School.class, true);
    }

    @Test
    public void experienceAddsEditsAndDeletesJobs() {
        select(R.id.action_experience);
        runSection(resume().experience, Experience.class, true);
    }

    @Test
    public void projectsAddEditAndDeleteWithoutSubtitle() {
        select(R.id.action_projects);
        // Projects have no subtitle field, so the row must hide that view as GONE.
        runSection(resume().projects, Project.class, false);
    }

    /**
     * Takes the EditActivity request the section started, fills the edit screen, saves or goes
     * back, and hands the result to the builder.
     */
    private void edit(String title, boolean save) {
        // Takes off the shadow's queue the EditActivity request that the add item or a row tap
        // started.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditActivity.class.getName(), request.intent.getComponent().getClassName());
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, request.intent).setup().get();
        type(edit, R.id.input_title, title);
        type(edit, R.id.input_detail, "detail");
        // The project edit screen lacks a subtitle field, so it is typed only when present.
        if (edit.findViewById(R.id.input_subtitle) != null) {
            type(edit, R.id.input_subtitle, "subtitle");
        }
        type(edit, R.id.input_description, "description");
        if (save) {
            shadowOf(edit).clickMenuItem(R.id.action_save);
        } else {
            edit.onBackPressed();
        }
        // Delivers the code and data as if the edit screen had finished, and the request intent
        // identifies which request is being answered.
        shadowOf(activity).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void runSection(List<? extends ResumeEvent> events, Class<?> type, boolean subtitleShown) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The empty view is the second child because onCreateView appends it after the list.
        View emptyView = ((ViewGroup) list.getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.action_add);
        edit("first", true);
        assertEquals(1, events.size());
        // The class is compared with assertSame, so the section must store its own type, such as
        // School, not a bare ResumeEvent.
        assertSame(type, events.get(0).getClass());
        // Once one row exists, the empty view is hidden as INVISIBLE.
        assertEquals(View.INVISIBLE, emptyView.getVisibility());
        // Robolectric does not lay views out by itself, so the list has no row views until it is
        // measured and laid out.
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("first", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("detail", ((TextView) row.findViewById(R.id.detail)).getText().toString());
        assertEquals("description", ((TextView) row.findViewById(R.id.description)).getText().toString());
        assertEquals(subtitleShown ? View.VISIBLE : View.GONE, row.findViewById(R.id.subtitle).getVisibility());

        ResumeEvent entry = events.get(0);
        row.performClick();
        edit("second", true);
        // The edited entry is still the same object, so a save updates it in place rather than
        // replacing it.
        assertSame(entry, events.get(0));
        assertEquals("second", entry.getTitle());

        row.performClick();
        // Back gives a cancelled result, which must change neither the title nor the count.
        edit("cancelled", false);
        assertEquals("second", entry.getTitle());
        assertEquals(1, events.size());

        layout(list);
        // The ItemTouchHelper is the list's first item decoration. Its private mCallback field is
        // the SimpleCallback from onCreateView, called directly instead of faking a swipe gesture.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        // The call goes through deleteEvent and notifyDataChanged, leaving the list empty and the
        // empty view shown again.
        swipe.onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.LEFT);
        assertTrue(events.isEmpty());
        assertEquals(View.VISIBLE, emptyView.getVisibility());
    }

    private static void layout(RecyclerView list) {
        // A fixed 480 by 800 size, large enough for the single row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void resumeSurvivesRecreation() {
        type(activity, R.id.input_name, "Ada");
        // The school is added to the list directly, without the edit flow, so only recreation is
        // under test.
        resume().schools.add(new School());
        // recreate saves state and builds a new activity, which takes the resume back from the
        // restored section.
        activity = controller.recreate().get();
        assertEquals("Ada", text(R.id.input_name));

        select(R.id.action_education);
        // The school came back through the saved state, so the education section lists it.
        assertEquals(1, resume().schools.size());
    }
}
