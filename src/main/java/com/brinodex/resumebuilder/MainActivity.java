/*
 * Host screen of the builder. It owns one Resume and, whenever a menu item is chosen, swaps in a
 * section fragment built around that same object, so every section edits it in place. A fresh
 * start shows personal info. After recreation it makes no new Resume but takes back the one held
 * by the restored section, so the object stays shared.
 */
package com.brinodex.resumebuilder;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.brinodex.resumebuilder.datamodel.Resume;
import com.brinodex.resumebuilder.fragments.EducationFragment;
import com.brinodex.resumebuilder.fragments.EssentialsFragment;
import com.brinodex.resumebuilder.fragments.ExperienceFragment;
import com.brinodex.resumebuilder.fragments.PersonalInfoFragment;
import com.brinodex.resumebuilder.fragments.ProjectsFragment;
import com.brinodex.resumebuilder.helper.ResumeFragment;
import com.brinodex.resumesender.R;

/**
 * @desc Resume builder: one resume, one section at a time, picked from the menu.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Assigned only in onCreate and handed to every section this activity creates.
     */
    private Resume resume;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A null bundle means a fresh start; otherwise the fragment manager has already restored
        // the last section into the container.
        if (savedInstanceState == null) {
            resume = new Resume();
            show(PersonalInfoFragment.newInstance(resume));
        } else {
            // The restored section holds the resume in its arguments, so both keep sharing it.
            resume = ((ResumeFragment) getSupportFragmentManager().findFragmentById(R.id.container)).getResume();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_personal_info:
                show(PersonalInfoFragment.newInstance(resume));
                return true;
            case R.id.action_education:
                show(EducationFragment.newInstance(resume));
                return true;
            case R.id.action_experience:
                show(ExperienceFragment.newInstance(resume));
                return true;
            case R.id.action_projects:
                show(ProjectsFragment.newInstance(resume));
                return true;
            case R.id.action_essentials:
                show(EssentialsFragment.newInstance(resume));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * replace drops the previous section, so only one sits in the container; commit applies the
     * change later, not at once.
     */
    private void show(final ResumeFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
