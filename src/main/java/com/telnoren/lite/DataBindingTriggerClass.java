/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.telnoren.lite;

public class DataBindingTriggerClass {
}
