/*
 * Binds a list of School entries to the shared resume-event row. It uses the base adapter's
 * default rendering and makes no holder changes.
 */
package com.brinodex.resumebuilder.adapters;

import androidx.annotation.NonNull;

import com.brinodex.resumebuilder.datamodel.School;

import java.util.List;

/**
 * @desc Schools Adapter
 */
public class SchoolsAdapter extends ResumeEventAdapter<School> {

    public SchoolsAdapter(@NonNull List<School> schools,
                             ResumeEventOnClickListener resumeEventOnClickListener) {
        super(schools, resumeEventOnClickListener);
    }
}
