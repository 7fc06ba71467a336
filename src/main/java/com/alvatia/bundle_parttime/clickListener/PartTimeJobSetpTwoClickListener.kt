/*
 * Declares an empty class with no members or body.
 */
package com.alvatia.bundle_parttime.clickListener

class PartTimeJobSetpTwoClickListener
