/*
 * Skills and languages form that edits two free-text fields of the resume in place. Each field is
 * loaded from the model, then a watcher copies every change back, so the resume always holds the
 * current text.
 */
package com.brinodex.resumebuilder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brinodex.resumebuilder.datamodel.Resume;
import com.brinodex.resumebuilder.helper.ResumeFragment;
import com.brinodex.resumebuilder.helper.TextChangeListener;
import com.brinodex.resumesender.R;

/**
 * @desc Skills and Language Section
 */
public class EssentialsFragment extends ResumeFragment {

    public static ResumeFragment newInstance(final Resume resume) {
        final ResumeFragment f = new EssentialsFragment();
        f.setResume(resume);
        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_essentials, container, false);
        // Captured by both watchers, which write its public fields directly.
        final Resume resume = getResume();

        final EditText skills_text = v.findViewById(R.id.input_skills);
        skills_text.setText(resume.skills);
        // Added after setText so the initial fill does not write back into the model.
        skills_text.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Each change replaces the whole stored string.
                resume.skills = s.toString();
            }
        });

        final EditText languages_text = v.findViewById(R.id.input_languages);
        languages_text.setText(resume.languages);
        // Same order as for skills: load first, then listen.
        languages_text.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                resume.languages = s.toString();
            }
        });

        return v;
    }
}
