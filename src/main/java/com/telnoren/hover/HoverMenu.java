/*
 * Subclasses supply the sections, found by position or by SectionId. They call notifyMenuChanged
 * after a change so that each registered Runnable runs. Listeners run in the order they were
 * added; one added twice runs twice, and a single remove takes out one copy.
 */
package com.telnoren.hover;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of a floating menu: each one a tab view and the content it opens. Whoever shows the
 * menu listens for changes with addOnMenuChangedListener.
 */
public abstract class HoverMenu {

    private final List<Runnable> menuChangedListeners = new ArrayList<>();

    public abstract String getId();

    public abstract int getSectionCount();

    public abstract Section getSection(int index);

    public abstract Section getSection(SectionId sectionId);

    public abstract List<Section> getSections();

    public void addOnMenuChangedListener(Runnable listener) {
        menuChangedListeners.add(listener);
    }

    public void removeOnMenuChangedListener(Runnable listener) {
        menuChangedListeners.remove(listener);
    }

    /** Tells the listeners that the sections or their look changed. */
    public void notifyMenuChanged() {
        // Runs over a copy, so a listener may add or remove listeners while it runs without
        // causing a ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(menuChangedListeners)) {
            listener.run();
        }
    }

    /**
     * Compared by its string, so new SectionId("a") finds a section that was built with a
     * different SectionId("a") object; hashCode agrees with equals, so it works as a map key.
     */
    public static class SectionId {
        private final String id;

        public SectionId(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SectionId && id.equals(((SectionId) o).id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public static class Section {
        private final SectionId id;
        private final View tabView;
        private final Content content;

        public Section(SectionId id, View tabView, Content content) {
            this.id = id;
            this.tabView = tabView;
            this.content = content;
        }

        public SectionId getId() {
            return id;
        }

        public View getTabView() {
            return tabView;
        }

        public Content getContent() {
            return content;
        }
    }
}
