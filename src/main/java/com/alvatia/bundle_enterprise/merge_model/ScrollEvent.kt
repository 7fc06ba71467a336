/*
 * Empty class with no fields; instances carry nothing beyond their type.
 */
package com.alvatia.bundle_enterprise.merge_model

class ScrollEvent {
}
