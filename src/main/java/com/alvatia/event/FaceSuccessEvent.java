/*
 * Contains no fields; only the instance's type carries any meaning.
 */
package com.alvatia.event;

public class FaceSuccessEvent {
}
