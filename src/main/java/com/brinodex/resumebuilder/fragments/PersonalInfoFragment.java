/*
 * Personal-details form that edits the resume's PersonalInfo live. Each of six text fields is
 * filled from the model and then given a watcher that writes every change straight back. There is
 * no separate save step; the model reflects the text as it is typed.
 */
package com.brinodex.resumebuilder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brinodex.resumebuilder.datamodel.PersonalInfo;
import com.brinodex.resumebuilder.datamodel.Resume;
import com.brinodex.resumebuilder.helper.ResumeFragment;
import com.brinodex.resumebuilder.helper.TextChangeListener;
import com.brinodex.resumesender.R;

/**
 * @desc personal info fragment
 */

public class PersonalInfoFragment extends ResumeFragment {

    public static ResumeFragment newInstance(final Resume resume) {
        final ResumeFragment f = new PersonalInfoFragment();
        f.setResume(resume);
        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_personal_info, container, false);
        // Fetched once, and all watchers close over this object, so replacing resume.personalInfo
        // later would not reach this view.
        final PersonalInfo personalInfo = this.getResume().personalInfo;

        final EditText name_text = v.findViewById(R.id.input_name);
        // setText runs before the watcher is added, so filling the field does not echo back into
        // the model.
        name_text.setText(personalInfo.getName());
        name_text.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Fires on every keystroke; the whole current text replaces the stored name.
                personalInfo.setName(s.toString());
            }
        });

        final EditText job_title_text = v.findViewById(R.id.input_job_title);
        job_title_text.setText(personalInfo.getJobTitle());
        job_title_text.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Same pattern: the full text overwrites the job title on each change.
                personalInfo.setJobTitle(s.toString());
            }
        });

        final EditText address1_text = v.findViewById(R.id.input_address1);
        address1_text.setText(personalInfo.getAddressLine1());
        address1_text.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Each address line has its own setter; the two lines are never joined here.
                personalInfo.setAddressLine1(s.toString());
            }
        });

        final EditText address2_text = v.findViewById(R.id.input_address2);
        address2_text.setText(personalInfo.getAddressLine2());
        address2_text.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                personalInfo.setAddressLine2(s.toString());
            }
        });

        final EditText phone_text = v.findViewById(R.id.input_phone);
        phone_text.setText(personalInfo.getPhone());
        phone_text.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The phone number is kept as the raw string from the field.
                personalInfo.setPhone(s.toString());
            }
        });

        final EditText email_text = v.findViewById(R.id.input_email);
        email_text.setText(personalInfo.getEmail());
        email_text.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The email is likewise stored as the raw field text.
                personalInfo.setEmail(s.toString());
            }
        });
        // The returned view is not attached, because inflate used attachToRoot false and the
        // container adds it.
        return v;
    }
}
