/*
 * Forwards a chance id, an id and a checked flag to the activity's requestQQLoginFirst, with null
 * for the four arguments between them.
 */
package com.alvatia.bundle_shop.activities

class NewShopQQLoginAction(private val activity: ProviderInfoActivity) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(chanceId: String?, id: String?, isChecked: Boolean?) {
        activity.requestQQLoginFirst(
            chanceId,
            id,
            null,
            null,
            null,
            null,
            isChecked
        )
    }


}
