/*
 * Work-experience entry that stores company, location and job title in the base event's title,
 * detail and subtitle fields. Because of this, the generic adapter shows them without extra code.
 */
package com.brinodex.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc Experience
 */

public class Experience extends ResumeEvent {
    /**
     * Parcelable
     */
    public static final Parcelable.Creator<Experience> CREATOR = new Parcelable.Creator<Experience>() {
        @Override
        public Experience createFromParcel(final Parcel source) {
            // Reads a plain ResumeEvent, then copies its fields into a new Experience; the Date
            // objects are shared, not duplicated.
            return new Experience(new ResumeEvent(source));
        }

        @Override
        public Experience[] newArray(final int size) {
            return new Experience[size];
        }
    };

    public Experience() {
        super();
    }

    public Experience(final ResumeEvent entry) {
        super(entry);
    }

    /**
     * The company is the title, so it appears as the row's main line.
     */
    public String getCompany() {
        return getTitle();
    }

    public void setCompany(final String company) {
        setTitle(company);
    }

    public String getLocation() {
        return getDetail();
    }

    public void setLocation(final String location) {
        setDetail(location);
    }

    public String getJobTitle() {
        return getSubtitle();
    }

    public void setJobTitle(final String jobTitle) {
        setSubtitle(jobTitle);
    }
}
