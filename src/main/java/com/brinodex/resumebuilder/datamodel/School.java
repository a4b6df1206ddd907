/*
 * Education entry that keeps school name, location and degree in the base event's title, detail
 * and subtitle. The generic adapter therefore lists them as they are.
 */
package com.brinodex.resumebuilder.datamodel;

import android.os.Parcel;

/**
 * @desc School Model
 */

public class School extends ResumeEvent {
    /**
     * Parcelable
     */
    public static final Creator<School> CREATOR = new Creator<School>() {
        @Override
        public School createFromParcel(final Parcel source) {
            // Parcelled as a plain ResumeEvent, then copied into a new School so the concrete type
            // survives the round trip.
            return new School(new ResumeEvent(source));
        }

        @Override
        public School[] newArray(final int size) {
            return new School[size];
        }
    };

    public School() {
        super();
    }

    public School(final ResumeEvent entry) {
        super(entry);
    }

    public String getSchoolName() {
        return getTitle();
    }

    public void setSchoolName(final String school) {
        setTitle(school);
    }

    public String getLocation() {
        return getDetail();
    }

    public void setLocation(final String location) {
        setDetail(location);
    }

    public String getDegree() {
        return getSubtitle();
    }

    public void setDegree(final String degree) {
        setSubtitle(degree);
    }


}
