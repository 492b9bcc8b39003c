/*
 * Connects the seven data-bound layouts to their generated binding classes, in both directions.
 * getDataBinder turns a layout resource id into a local code from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the matching
 * "layout/<name>_0" string before it builds the binding. getLayoutId goes the other way, from tag
 * to resource id, and convertBrIdToString names variable ids. The two nested holder classes fill
 * their tables only when their sKeys field is first touched. collectDependencies adds the base
 * adapters mapper alongside this one.
 */
package com.elsazo.kaksha;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsazo.kaksha.databinding.ActivityMySubjectsBindingImpl;
import com.elsazo.kaksha.databinding.ActivityQuizListingBindingImpl;
import com.elsazo.kaksha.databinding.CommunityItemBindingImpl;
import com.elsazo.kaksha.databinding.DoubtItemBindingImpl;
import com.elsazo.kaksha.databinding.ItemLoadingBindingImpl;
import com.elsazo.kaksha.databinding.ItemQuizSubjectBindingImpl;
import com.elsazo.kaksha.databinding.PollOptionRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
     * to mean "not one of ours".
     */
    private static final int LAYOUT_ACTIVITYMYSUBJECTS = 1;
    private static final int LAYOUT_ACTIVITYQUIZLISTING = 2;
    private static final int LAYOUT_COMMUNITYITEM = 3;
    private static final int LAYOUT_DOUBTITEM = 4;
    private static final int LAYOUT_ITEMLOADING = 5;
    private static final int LAYOUT_ITEMQUIZSUBJECT = 6;
    private static final int LAYOUT_POLLOPTIONROW = 7;
    /**
     * The capacity of 7 is one slot per data-bound layout. Each entry maps a resource id to one of
     * the local codes above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsazo.kaksha.R.layout.activity_my_subjects, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsazo.kaksha.R.layout.activity_quiz_listing, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsazo.kaksha.R.layout.community_item, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsazo.kaksha.R.layout.doubt_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsazo.kaksha.R.layout.item_loading, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsazo.kaksha.R.layout.item_quiz_subject, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.elsazo.kaksha.R.layout.poll_option_row, 7);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table gives 0, so control skips the whole block and
        // reaches the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Every known layout needs a tag on its root view. A null tag throws here instead of
            // returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_POLLOPTIONROW /*7*/:
                    // equals also rejects a tag that is not a String. For example, a
                    // poll_option_row view tagged "layout/doubt_item_0" throws
                    // IllegalArgumentException instead of getting the wrong binding.
                    if ("layout/poll_option_row_0".equals(tag)) {
                        return new PollOptionRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for poll_option_row is invalid. Received: " + tag);
                case LAYOUT_ITEMQUIZSUBJECT /*6*/:
                    if ("layout/item_quiz_subject_0".equals(tag)) {
                        return new ItemQuizSubjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quiz_subject is invalid. Received: " + tag);
                case LAYOUT_ITEMLOADING /*5*/:
                    if ("layout/item_loading_0".equals(tag)) {
                        return new ItemLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                case LAYOUT_DOUBTITEM /*4*/:
                    if ("layout/doubt_item_0".equals(tag)) {
                        return new DoubtItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for doubt_item is invalid. Received: " + tag);
                case LAYOUT_COMMUNITYITEM /*3*/:
                    if ("layout/community_item_0".equals(tag)) {
                        return new CommunityItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for community_item is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYQUIZLISTING /*2*/:
                    if ("layout/activity_quiz_listing_0".equals(tag)) {
                        return new ActivityQuizListingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_quiz_listing is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYMYSUBJECTS /*1*/:
                    if ("layout/activity_my_subjects_0".equals(tag)) {
                        return new ActivityMySubjectsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_subjects is invalid. Received: " + tag);
            }
        }
        // Null means this mapper has no binding for layoutId.
        return null;
    }

    /**
     * For the multi-root form, no binding is ever built: the method either throws or returns null.
     * Only the first view's tag is checked.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The && order matters: a null or empty array is ruled out before views[0] is read, and
        // unknown layouts skip the tag check.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public int getLayoutId(String tag) {
        // A null tag returns 0 without a lookup. For example, "layout/item_loading_0" yields
        // R.layout.item_loading, while any unlisted tag yields 0.
        Integer tmpVal = (tag == null) ? null : (Integer) InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        return (String) InnerBrLookup.sKeys.get(localId);
    }

    public List<DataBinderMapper> collectDependencies() {
        // A new list and a new base adapters mapper are created on each call.
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Because the holder class is initialized on first use, this map is only built the first time
     * getLayoutId runs.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap(7);

        static {
            // These keys must match, character for character, the tag strings checked in
            // getDataBinder, including the _0 suffix.
            sKeys.put("layout/activity_my_subjects_0", Integer.valueOf(com.elsazo.kaksha.R.layout.activity_my_subjects));
            sKeys.put("layout/activity_quiz_listing_0", Integer.valueOf(com.elsazo.kaksha.R.layout.activity_quiz_listing));
            sKeys.put("layout/community_item_0", Integer.valueOf(com.elsazo.kaksha.R.layout.community_item));
            sKeys.put("layout/doubt_item_0", Integer.valueOf(com.elsazo.kaksha.R.layout.doubt_item));
            sKeys.put("layout/item_loading_0", Integer.valueOf(com.elsazo.kaksha.R.layout.item_loading));
            sKeys.put("layout/item_quiz_subject_0", Integer.valueOf(com.elsazo.kaksha.R.layout.item_quiz_subject));
            sKeys.put("layout/poll_option_row_0", Integer.valueOf(com.elsazo.kaksha.R.layout.poll_option_row));
        }
    }

    /**
     * This table mirrors BR: id 0 maps to "_all".
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
