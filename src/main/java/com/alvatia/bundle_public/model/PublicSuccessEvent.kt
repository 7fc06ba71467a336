/*
 * Empty class that carries no fields, only its type.
 */
package com.alvatia.bundle_public.model

class PublicSuccessEvent {
}
