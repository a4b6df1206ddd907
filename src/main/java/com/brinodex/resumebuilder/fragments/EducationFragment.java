/*
 * Education section that lists the resume's schools and runs adding and editing through
 * EditActivity. Request code 1 means a new entry, which is appended to the list. Code 2 means an
 * edit of an existing row, whose position comes back in the "id" extra. The fragment is the
 * adapter's click listener and the adapter shares the resume's schools list, so list changes
 * followed by notifyDataChanged reach the screen.
 */
package com.brinodex.resumebuilder.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brinodex.resumebuilder.EditActivity;
import com.brinodex.resumebuilder.adapters.ResumeEventAdapter;
import com.brinodex.resumebuilder.adapters.SchoolsAdapter;
import com.brinodex.resumebuilder.datamodel.Resume;
import com.brinodex.resumebuilder.datamodel.School;
import com.brinodex.resumebuilder.helper.ResumeEventFragment;
import com.brinodex.resumebuilder.helper.ResumeFragment;

/**
 * @desc Education Section
 */
public class EducationFragment extends ResumeEventFragment<School> {

    public static ResumeFragment newInstance(final Resume resume) {
        final ResumeFragment f = new EducationFragment();
        f.setResume(resume);
        return f;
    }

    @Override
    public final void addEvent() {
        startActivityForResult(EditActivity.getSchoolIntent(getContext()), 1);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Wrapping the result in a new School keeps every list element a School.
            this.getResume().schools.add(new School(EditActivity.getEvent(data)));
            notifyDataChanged();
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            final int pos = data.getIntExtra("id", -1);
            // Copies into the existing object, keeping its place and identity in the list.
            this.getResume().schools.get(pos).cloneThis(EditActivity.getEvent(data));
            notifyDataChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void deleteEvent(int position) {
        // Removes from the shared list directly; the adapter sees the change because it holds the
        // same list.
        this.getResume().schools.remove(position);
    }

    @Override
    public final ResumeEventAdapter createAdapter(View emptyView) {
        return new SchoolsAdapter(this.getResume().schools, this).setEmptyView(emptyView);
    }

    @Override
    public void onClick(int position) {
        final Intent intent = EditActivity.getSchoolIntent(getContext());
        EditActivity.setData(intent, position, this.getResume().schools.get(position));
        startActivityForResult(intent, 2);
    }
}
