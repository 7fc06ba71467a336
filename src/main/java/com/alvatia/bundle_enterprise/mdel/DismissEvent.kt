/*
 * Empty class; an instance carries no data beyond its type.
 */
package com.alvatia.bundle_enterprise.mdel

class DismissEvent {

}
