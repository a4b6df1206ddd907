/*
 * Project entry whose name is stored in the base event's title field. It is parcelled as a
 * ResumeEvent and rebuilt by copying into a Project.
 */
package com.brinodex.resumebuilder.datamodel;

import android.os.Parcel;

/**
 * @desc Project Model
 */

public class Project extends ResumeEvent {
    /**
     * Parcelable
     */
    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel source) {
            // Wrapping keeps the concrete type, so lists of Project stay typed after unparcelling.
            return new Project(new ResumeEvent(source));
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };

    public Project() {
        super();
    }

    public Project(final ResumeEvent entry) {
        super(entry);
    }

    public String getName() {
        return getTitle();
    }

    public void setName(String name) {
        setTitle(name);
    }
}
