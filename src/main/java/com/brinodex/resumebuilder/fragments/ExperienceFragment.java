/*
 * Work-experience section that lists the resume's experience entries and runs adding and editing
 * through EditActivity. Request code 1 appends a new entry. Request code 2 updates the row whose
 * position comes back in the "id" extra. The fragment is the adapter's click listener and the
 * adapter holds the resume's own experience list, so edits to that list followed by
 * notifyDataChanged appear on screen.
 */
package com.brinodex.resumebuilder.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brinodex.resumebuilder.EditActivity;
import com.brinodex.resumebuilder.adapters.ExperienceAdapter;
import com.brinodex.resumebuilder.adapters.ResumeEventAdapter;
import com.brinodex.resumebuilder.datamodel.Experience;
import com.brinodex.resumebuilder.datamodel.Resume;
import com.brinodex.resumebuilder.helper.ResumeEventFragment;
import com.brinodex.resumebuilder.helper.ResumeFragment;

/**
 * @desc Work experience Section
 */

public class ExperienceFragment extends ResumeEventFragment<Experience> {

    public static ResumeFragment newInstance(final Resume resume) {
        final ResumeFragment f = new ExperienceFragment();
        f.setResume(resume);
        return f;
    }

    @Override
    public final void addEvent() {
        startActivityForResult(EditActivity.getExperienceIntent(getContext()), 1);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //Received Experience activity data
            this.getResume().experience.add(new Experience(EditActivity.getEvent(data)));
            notifyDataChanged();
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            //received Experience activity data modified
            final int pos = data.getIntExtra("id", -1);
            // Updates in place so the entry keeps its position and identity in the list.
            this.getResume().experience.get(pos).cloneThis(EditActivity.getEvent(data));
            notifyDataChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void deleteEvent(int position) {
        // Removes from the list the adapter also holds, so both see the same contents.
        this.getResume().experience.remove(position);
    }

    @Override
    public final ResumeEventAdapter createAdapter(View emptyView) {
        // Passing this makes the fragment receive row clicks through onClick below.
        return new ExperienceAdapter(this.getResume().experience, this).setEmptyView(emptyView);
    }

    @Override
    public void onClick(int position) {
        final Intent intent = EditActivity.getExperienceIntent(getContext());
        // The row's position is sent along with the entry so the edit result can name the item to
        // update.
        EditActivity.setData(intent, position, this.getResume().experience.get(position));
        startActivityForResult(intent, 2);
    }
}
