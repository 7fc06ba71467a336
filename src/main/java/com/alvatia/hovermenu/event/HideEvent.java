package com.alvatia.hovermenu.event;

/**
 * Event signifying that the menu should be hidden.
 */
public class HideEvent {
}
