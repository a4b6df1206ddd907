/*
 * Single data object the builder edits: public fields and lists that the sections change in place,
 * plus Parcelable support so the whole resume can travel in a Bundle. writeToParcel flattens
 * personal info into six strings, then writes the three typed lists, then the two strings. The
 * Parcel constructor reads them back in that order and rebuilds PersonalInfo from the strings.
 */
package com.brinodex.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc Resume Model. The sections edit these fields and lists in place.
 */
public class Resume implements Parcelable {
    /**
     * Parcelable
     */
    public static final Creator<Resume> CREATOR = new Creator<Resume>() {
        @Override
        public Resume createFromParcel(Parcel source) {
            return new Resume(source);
        }

        @Override
        public Resume[] newArray(int size) {
            return new Resume[size];
        }
    };

    /**
     * These are set at declaration, so the Parcel constructor can fill personalInfo through its
     * setters and hand the lists to readTypedList.
     */
    public PersonalInfo personalInfo = new PersonalInfo();
    public List<School> schools = new ArrayList<>();
    public List<Experience> experience = new ArrayList<>();
    public List<Project> projects = new ArrayList<>();
    public String skills;
    public String languages;

    public Resume() {
    }

    /**
     * The read order must match writeToParcel exactly.
     */
    public Resume(final Parcel source) {
        personalInfo.setName(source.readString());
        personalInfo.setJobTitle(source.readString());
        personalInfo.setAddressLine1(source.readString());
        personalInfo.setAddressLine2(source.readString());
        personalInfo.setPhone(source.readString());
        personalInfo.setEmail(source.readString());
        // readTypedList fills each existing empty list with elements made by that class's CREATOR.
        source.readTypedList(schools, School.CREATOR);
        source.readTypedList(experience, Experience.CREATOR);
        source.readTypedList(projects, Project.CREATOR);
        skills = source.readString();
        languages = source.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(personalInfo.getName());
        dest.writeString(personalInfo.getJobTitle());
        dest.writeString(personalInfo.getAddressLine1());
        dest.writeString(personalInfo.getAddressLine2());
        dest.writeString(personalInfo.getPhone());
        dest.writeString(personalInfo.getEmail());
        // Each list goes out as its size followed by its elements, each written by the element's
        // own writeToParcel.
        dest.writeTypedList(schools);
        dest.writeTypedList(experience);
        dest.writeTypedList(projects);
        dest.writeString(skills);
        dest.writeString(languages);
    }
}
