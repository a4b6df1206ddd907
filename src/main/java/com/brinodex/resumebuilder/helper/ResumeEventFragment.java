/*
 * Base for the list sections. Subclasses supply the adapter and the add and delete steps. This
 * class builds a RecyclerView with an empty view, puts the add item in the options menu and wires
 * swipe-to-delete. Taps reach the subclass through ResumeEventAdapter.ResumeEventOnClickListener,
 * which it implements. notifyDataChanged uses the adapter made in onCreateView, so it needs the
 * view to exist first.
 */
package com.brinodex.resumebuilder.helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinodex.resumebuilder.adapters.ResumeEventAdapter;
import com.brinodex.resumebuilder.datamodel.ResumeEvent;
import com.brinodex.resumesender.R;

/**
 * @desc A resume section that lists events: the add item adds one, a tap edits one and a swipe
 * deletes one.
 */
public abstract class ResumeEventFragment<T extends ResumeEvent> extends ResumeFragment
        implements ResumeEventAdapter.ResumeEventOnClickListener {

    /**
     * Created in onCreateView and null until then.
     */
    private ResumeEventAdapter adapter;

    public abstract void addEvent();

    /**
     * Removes the event from the resume; the caller notifies the adapter.
     */
    public abstract void deleteEvent(int position);

    /**
     * Receives the empty view so the adapter can show or hide it as the list changes.
     */
    public abstract ResumeEventAdapter createAdapter(View emptyView);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu below is never called and the add item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final ViewGroup v = (ViewGroup) inflater.inflate(R.layout.recycler_view, container, false);
        // The empty view is inflated with the root only for layout params, then attached by
        // addView, which puts it after the recycler view.
        final View emptyView = inflater.inflate(R.layout.empty_view, v, false);
        v.addView(emptyView);

        final RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter(emptyView);
        recyclerView.setAdapter(adapter);
        // A drag flag of 0 turns off dragging; only left and right swipes are handled.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is read when the swipe happens. deleteEvent removes that entry from
                // the resume, then the whole list is redrawn.
                deleteEvent(viewHolder.getAdapterPosition());
                notifyDataChanged();
            }
        }).attachToRecyclerView(recyclerView);
        // The empty view follows the list from the first notification on.
        notifyDataChanged();
        return v;
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        inflater.inflate(R.menu.add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Any other item goes to the base class.
        if (item.getItemId() == R.id.action_add) {
            addEvent();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
