package com.alvatia.bundle_server_new.ui

// adds the service to favourites when mFavId is 0, otherwise removes it
class FavoriteToggleCallback(private val activity: ServiceDetailStandardActivity) : Function1<Boolean, Unit> {
    override fun invoke(data: Boolean) {
        if (data) {
            // A null mFavId also takes the cancel path, and a false flag does nothing.
            if ((activity.mFavId == null) || (activity.mFavId != 0)) {
                activity.cancelCollect()
            } else {
                activity.addCollect()
            }
        }
    }

}
