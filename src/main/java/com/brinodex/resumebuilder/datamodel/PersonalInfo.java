/*
 * Plain holder for the six contact fields of a resume, with getters and setters and no checks, so
 * any value, null included, is kept as given. It is not parcelable itself; Resume writes these
 * fields one by one and reads them back in the same order.
 */
package com.brinodex.resumebuilder.datamodel;

/**
 * @desc Personal info of a resume
 */
public class PersonalInfo {
    /**
     * All six fields start null until a setter runs.
     */
    private String name;
    private String jobTitle;
    private String addressLine1;
    private String addressLine2;
    private String phone;
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
