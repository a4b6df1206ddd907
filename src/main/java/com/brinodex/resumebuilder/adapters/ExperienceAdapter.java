/*
 * Binds a list of Experience entries to the shared resume-event row layout. It uses the base
 * adapter's default rendering and makes no view-holder changes.
 */
package com.brinodex.resumebuilder.adapters;

import androidx.annotation.NonNull;

import com.brinodex.resumebuilder.datamodel.Experience;

import java.util.List;

/**
 * @desc Work experience adapter
 */
public class ExperienceAdapter extends ResumeEventAdapter<Experience> {

    public ExperienceAdapter(@NonNull List<Experience> experience,
                             ResumeEventOnClickListener resumeEventOnClickListener) {
        super(experience, resumeEventOnClickListener);
    }
}
