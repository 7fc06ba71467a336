/*
 * Event carrying a list of category strings, null until assigned.
 */
package com.telnoren.platform.event;

import java.util.List;

public class FaqCategorySelectedEvent {
    public List<String> categoryList;
}
