/*
 * Exercises the résumé-event list adapters under Robolectric by creating and binding view holders
 * directly against a FrameLayout parent, with no RecyclerView involved. ExperienceAdapter and
 * ProjectsAdapter are built from lists of items that wrap a ResumeEvent made by the event helper.
 * Each test then checks what the shared ResumeEventAdapterViewHolder shows. The last test calls
 * notifyDataSetChanged by hand to show how an attached empty view tracks the list object the
 * adapter was given.
 */
package com.brinodex.resumebuilder.adapters;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.brinodex.resumebuilder.datamodel.Experience;
import com.brinodex.resumebuilder.datamodel.Project;
import com.brinodex.resumebuilder.datamodel.ResumeEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResumeEventAdapterTest {

    /**
     * Parent handed to onCreateViewHolder so layouts can be inflated with a context; every test
     * reuses the same instance.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /**
     * Derives every text from the title, so "b" gives "b detail", "b subtitle" and "b
     * description", and a bound view shows which item it came from; both dates are null.
     */
    private static ResumeEvent event(String title) {
        return new ResumeEvent(title, title + " detail", title + " subtitle", title + " description", null, null);
    }

    @Test
    public void bindShowsTheEventAndTagsItsPosition() {
        List<Experience> jobs = Arrays.asList(new Experience(event("a")), new Experience(event("b")));
        ExperienceAdapter adapter = new ExperienceAdapter(jobs, null);
        ResumeEventAdapterViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        // Binds position 1, not 0, so the asserted tag and texts can only come from the second
        // item.
        adapter.onBindViewHolder(holder, 1);

        // The row's itemView is tagged with its adapter position as an Integer, and assertEquals
        // boxes the 1 to compare.
        assertEquals(1, holder.itemView.getTag());
        assertEquals("b", holder.titleView.getText().toString());
        assertEquals("b detail", holder.detailView.getText().toString());
        assertEquals("b subtitle", holder.subtitleView.getText().toString());
        assertEquals("b description", holder.descriptionView.getText().toString());
        // Experience rows keep the subtitle visible, unlike project rows.
        assertEquals(View.VISIBLE, holder.subtitleView.getVisibility());
    }

    @Test
    public void projectRowsKeepTheSubtitleHiddenAcrossBinds() {
        ProjectsAdapter adapter = new ProjectsAdapter(Arrays.asList(new Project(event("a")), new Project(event("b"))), null);
        ResumeEventAdapterViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding twice to one holder checks that reuse never makes the hidden subtitle visible
        // again.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.subtitleView.getVisibility());
    }

    @Test
    public void emptyViewFollowsTheListOnDataSetChanges() {
        List<Experience> jobs = new ArrayList<>();
        View emptyView = new View(parent.getContext());
        emptyView.setVisibility(View.GONE);
        // setEmptyView returns the adapter, so it can be chained onto the constructor.
        ResumeEventAdapter<Experience> adapter = new ExperienceAdapter(jobs, null).setEmptyView(emptyView);
        // Attaching the empty view alone leaves it as it was, GONE even though the list is empty,
        // so it only updates on a data change.
        assertEquals(View.GONE, emptyView.getVisibility());

        // An empty list turns the empty view VISIBLE.
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        // The adapter sees items added to the very list it was given; with one item the empty view
        // goes INVISIBLE, not GONE, so it keeps its layout space.
        jobs.add(new Experience());
        adapter.notifyDataSetChanged();
        assertEquals(View.INVISIBLE, emptyView.getVisibility());
    }
}
