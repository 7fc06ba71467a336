/*
 * Paged request that starts at page 1 with 10 items per page and also carries latitude and
 * longitude.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.BaseRequest;

public class FavoriteServiceListForPersonalRequest extends BaseRequest {
	public int page = 1;
	public int pageSize = 10;

	/**
	 * Moves on by one page, for example from 1 to 2; there is no upper limit.
	 */
	public void next() {
		page++;
	}

    public double lat;

    public double lng;
}
