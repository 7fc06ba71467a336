/*
 * Declares a class with no members, state or behaviour.
 */
package com.alvatia.bundle_basic.recommend

class AddGuessEvent {

}
