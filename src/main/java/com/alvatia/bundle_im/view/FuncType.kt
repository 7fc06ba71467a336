/*
 * The four function kinds; each picks the dialog's title text.
 */
package com.alvatia.bundle_im.view

enum class FuncType {
    TYPE_SERVICE,
    TYPE_CASE,
    TYPE_TASK,
    TYPE_ORDER
}
