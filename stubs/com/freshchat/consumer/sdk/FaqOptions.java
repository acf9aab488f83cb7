/*
 * Part of the Freshchat SDK stand-in (see Freshchat): what an FAQ screen shows. shown lists the
 * display options set to true; filters lists each filter given, as "TYPE 'title' [tags]".
 */
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FaqOptions {
    public enum FilterType { CATEGORY, ARTICLE }

    public final Set<String> shown = new LinkedHashSet<>();
    public final List<String> filters = new ArrayList<>();

    private FaqOptions show(String option, boolean show) {
        if (show) shown.add(option);
        return this;
    }

    public FaqOptions showFaqCategoriesAsGrid(boolean show) {
        return show("categoriesAsGrid", show);
    }

    public FaqOptions showContactUsOnAppBar(boolean show) {
        return show("contactUsOnAppBar", show);
    }

    public FaqOptions showContactUsOnFaqScreens(boolean show) {
        return show("contactUsOnFaqScreens", show);
    }

    public FaqOptions showContactUsOnFaqNotHelpful(boolean show) {
        return show("contactUsOnFaqNotHelpful", show);
    }

    public FaqOptions filterByTags(List<String> tags, String title, FilterType type) {
        filters.add(type + " '" + title + "' " + tags);
        return this;
    }

    public FaqOptions filterContactUsByTags(List<String> tags, String title) {
        filters.add("CONTACT_US '" + title + "' " + tags);
        return this;
    }
}
