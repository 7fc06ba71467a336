/*
 * Empty class with no members or body; it holds no data.
 */
package com.alvatia.bundle_enterprise.mdel

class MemberManagerInfoBean
