/*
 * A type with no fields or methods, so only its type carries meaning.
 */
package com.alvatia.bundle_recruit.events;

public class LastStepSuccessEvent {
}
