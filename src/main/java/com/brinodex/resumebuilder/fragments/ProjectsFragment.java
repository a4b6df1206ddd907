/*
 * Projects section that lists the resume's projects and runs adding and editing through
 * EditActivity. Request code 1 appends a new Project. Request code 2 updates the row whose
 * position comes back in the "id" extra. The fragment is the adapter's click listener and the
 * adapter holds the resume's own projects list, so changes to that list followed by
 * notifyDataChanged reach the screen.
 */
package com.brinodex.resumebuilder.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brinodex.resumebuilder.EditActivity;
import com.brinodex.resumebuilder.adapters.ProjectsAdapter;
import com.brinodex.resumebuilder.adapters.ResumeEventAdapter;
import com.brinodex.resumebuilder.datamodel.Project;
import com.brinodex.resumebuilder.datamodel.Resume;
import com.brinodex.resumebuilder.helper.ResumeEventFragment;
import com.brinodex.resumebuilder.helper.ResumeFragment;

/**
 * @desc Project Section
 */
public class ProjectsFragment extends ResumeEventFragment<Project> {

    public static ResumeFragment newInstance(final Resume resume) {
        final ResumeFragment f = new ProjectsFragment();
        f.setResume(resume);
        return f;
    }

    @Override
    public final void addEvent() {
        startActivityForResult(EditActivity.getProjectIntent(getContext()), 1);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Wrapping the returned event in a new Project keeps every list element a Project.
            this.getResume().projects.add(new Project(EditActivity.getEvent(data)));
            notifyDataChanged();
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            final int pos = data.getIntExtra("id", -1);
            // Copies into the existing Project so it keeps its place in the list.
            this.getResume().projects.get(pos).cloneThis(EditActivity.getEvent(data));
            notifyDataChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void deleteEvent(int position) {
        // Removes from the list the adapter shares, so the adapter sees the same contents.
        this.getResume().projects.remove(position);
    }

    @Override
    public final ResumeEventAdapter createAdapter(View emptyView) {
        return new ProjectsAdapter(this.getResume().projects, this).setEmptyView(emptyView);
    }

    @Override
    public void onClick(int position) {
        final Intent intent = EditActivity.getProjectIntent(getContext());
        EditActivity.setData(intent, position, this.getResume().projects.get(position));
        // Code 2 marks this launch as an edit of the row at position.
        startActivityForResult(intent, 2);
    }
}
