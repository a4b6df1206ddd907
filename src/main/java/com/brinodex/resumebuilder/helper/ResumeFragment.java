/*
 * Base fragment keeping a Resume as a Parcelable in its arguments, written by setResume and read
 * back by getResume.
 */
package com.brinodex.resumebuilder.helper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brinodex.resumebuilder.datamodel.Resume;

public abstract class ResumeFragment extends Fragment {

    public static final String ARGUMENT_RESUME = "resume";

    public Resume getResume() {

        final Bundle args = getArguments();

        // Without an earlier setResume call, args is null here.
        return args.getParcelable(ARGUMENT_RESUME);
    }

    public void setResume(final Resume resume) {

        final Bundle args = new Bundle();

        args.putParcelable(ARGUMENT_RESUME, resume);

        setArguments(args);
    }
}
