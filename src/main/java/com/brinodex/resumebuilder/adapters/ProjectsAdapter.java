/*
 * Shows Project entries in the shared resume-event row and hides the subtitle line, since a
 * project only names a title.
 */
package com.brinodex.resumebuilder.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.brinodex.resumebuilder.datamodel.Project;

import java.util.List;

/**
 * @desc Project Adapter
 */
public class ProjectsAdapter extends ResumeEventAdapter<Project> {

    public ProjectsAdapter(@NonNull List<Project> projects,
                           ResumeEventOnClickListener resumeEventOnClickListener) {
        super(projects, resumeEventOnClickListener);
    }

    @Override
    public final void customizeViewHolder(ResumeEventAdapterViewHolder holder) {
        // This runs once per created holder, so the subtitle stays hidden through every later
        // rebind even though onBindViewHolder still sets its text.
        holder.subtitleView.setVisibility(View.GONE);
    }
}
