/*
 * Round-trips a fully filled Resume through an Android Parcel under Robolectric and checks that
 * every field comes back. The resume holds personal details, two schools, one experience and one
 * project, each built from a ResumeEvent, plus the free-text skills and languages strings. After
 * writeToParcel the parcel is rewound and read back through Resume.CREATOR. The asserts check that
 * the typed getters of School, Experience and Project still map onto the same ResumeEvent slots,
 * that nulls and dates survive, and that list entries keep their concrete classes and order.
 */
package com.brinodex.resumebuilder.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    @Test
    public void parcelKeepsEveryFieldAndEventTypeInOrder() {
        Resume resume = new Resume();
        resume.personalInfo.setName("Ada");
        resume.personalInfo.setJobTitle("Engineer");
        resume.personalInfo.setAddressLine1("1 Main St");
        resume.personalInfo.setAddressLine2("London");
        resume.personalInfo.setPhone("123");
        resume.personalInfo.setEmail("ada@example.com");
        // Every ResumeEvent slot is set, and the dates are the distinct millisecond values 1 and
        // 2, so a swapped from/to pair fails the date checks.
        resume.schools.add(new School(new ResumeEvent("School", "Place", "Degree", "Notes", new Date(1), new Date(2))));
        // A School with no event data checks that an all-empty entry is written and read back,
        // giving a null title.
        resume.schools.add(new School());
        // Leaves detail, description and the from date null; the copy must return null for
        // location, so nulls are not turned into empty strings.
        resume.experience.add(new Experience(new ResumeEvent("Company", null, "Title", null, null, new Date(3))));
        resume.projects.add(new Project(new ResumeEvent("Project", "Detail", null, "About", null, null)));
        resume.skills = "Java";
        resume.languages = "English";

        Parcel parcel = Parcel.obtain();
        resume.writeToParcel(parcel, 0);
        // Rewinds before reading, because writing leaves the position at the end of the data.
        parcel.setDataPosition(0);
        Resume copy = Resume.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Ada", copy.personalInfo.getName());
        assertEquals("Engineer", copy.personalInfo.getJobTitle());
        assertEquals("1 Main St", copy.personalInfo.getAddressLine1());
        assertEquals("London", copy.personalInfo.getAddressLine2());
        assertEquals("123", copy.personalInfo.getPhone());
        assertEquals("ada@example.com", copy.personalInfo.getEmail());

        School school = copy.schools.get(0);
        assertEquals("School", school.getSchoolName());
        // School maps the event's detail slot to location and its subtitle slot to degree.
        assertEquals("Place", school.getLocation());
        assertEquals("Degree", school.getDegree());
        assertEquals("Notes", school.getDescription());
        assertEquals(new Date(1), school.getFromDate());
        assertEquals(new Date(2), school.getToDate());
        assertNull(copy.schools.get(1).getTitle());

        Experience job = copy.experience.get(0);
        // assertSame on the class checks the exact type, so an entry read back as a plain
        // ResumeEvent or as another subclass fails.
        assertSame(Experience.class, job.getClass());
        assertEquals("Company", job.getCompany());
        assertNull(job.getLocation());
        // For Experience, the title slot is the company and the subtitle slot is the job title.
        assertEquals("Title", job.getJobTitle());
        assertEquals(new Date(3), job.getToDate());

        Project project = copy.projects.get(0);
        assertSame(Project.class, project.getClass());
        assertEquals("Project", project.getName());
        assertEquals("Detail", project.getDetail());
        assertEquals("About", project.getDescription());

        assertEquals("Java", copy.skills);
        assertEquals("English", copy.languages);
    }
}
