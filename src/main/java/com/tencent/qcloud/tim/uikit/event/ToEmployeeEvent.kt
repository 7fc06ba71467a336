/*
 * Has no fields, so its type alone is the signal.
 */
package com.tencent.qcloud.tim.uikit.event

class ToEmployeeEvent {
}
