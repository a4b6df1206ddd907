/*
 * Shared data model for a dated resume entry: four text fields plus a start and an end date. It is
 * Parcelable so entries can travel in intents and bundles, and it writes and reads its fields in
 * one fixed order. Subclasses add named aliases over the same fields and reuse the parcel
 * constructor through their own creators.
 */
package com.brinodex.resumebuilder.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * @desc Experience, Projects, Schools
 */
public class ResumeEvent implements Parcelable{
    /**
     * Title, detail, subtitle and description map to the four text views in each list row.
     */
    private String title;
    private String detail;
    private String subtitle;
    private String description;
    private Date fromDate;
    private Date toDate;
    /**
     * Parcelable
     */
    public static final Creator<ResumeEvent> CREATOR = new Creator<ResumeEvent>() {
        @Override
        public ResumeEvent createFromParcel(Parcel source) {
            return new ResumeEvent(source);
        }

        @Override
        public ResumeEvent[] newArray(int size) {
            return new ResumeEvent[size];
        }
    };


    /**
     * Leaves all six fields null.
     */
    public ResumeEvent(){

    }

    public ResumeEvent(final ResumeEvent re) {
        this.cloneThis(re);
    }

    /**
     * Shallow copy: strings and Date objects are shared with re, so mutating a Date later shows in
     * both. The edit flow uses it to update an existing list entry in place.
     */
    public void cloneThis(final ResumeEvent re) {
        this.title = re.title;
        this.detail = re.detail;
        this.subtitle = re.subtitle;
        this.description = re.description;
        this.fromDate = re.fromDate;
        this.toDate = re.toDate;
    }

    public ResumeEvent(final String title, final String detail, final String subtitle, final String description, final Date fromDate, final Date toDate) {
        this.title = title;
        this.detail = detail;
        this.subtitle = subtitle;
        this.description = description;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Must read in the same order writeToParcel writes, four strings and then the two dates; any
     * reordering would put values into the wrong fields.
     */
    public ResumeEvent(final Parcel source) {
        this.title = source.readString();
        this.detail = source.readString();
        this.subtitle = source.readString();
        this.description = source.readString();
        // Dates travel as Serializable, and a null date written as null reads back as null.
        this.fromDate = (Date) source.readSerializable();
        this.toDate = (Date) source.readSerializable();
    }

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.detail);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeSerializable(this.fromDate);
        dest.writeSerializable(this.toDate);

    }
}
