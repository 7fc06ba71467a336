package com.telnoren.statistics.database.data;

import com.telnoren.statistics.database.Table;

/**
 * Columns of the click table, in table order: the row id, the log's id (its time) and the
 * serialized log.
 */
public enum ClickField implements Table.Column {
    _id("INTEGER PRIMARY KEY AUTOINCREMENT"),
    clickid("TEXT"),
    content("TEXT");

    private final String definition;

    ClickField(String definition) {
        this.definition = definition;
    }

    @Override
    public String definition() {
        return definition;
    }

    /** The column's position in a row of the table. */
    public int index() {
        return ordinal();
    }
}
